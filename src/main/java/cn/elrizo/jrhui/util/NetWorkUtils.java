package cn.elrizo.jrhui.util;

import android.content.Context;
import android.net.NetworkInfo;

import com.edog.ELibrary;

/**
 * 网络管理类
 * 
 */
public class NetWorkUtils {
	static {
		ELibrary.getLibrary().i1("MTM0MjE3ODAwNw==");
	}

	/**
	 * Nothing here ever assigns this field, and getInstance does not use it.
	 */
	public static NetWorkUtils mNetWorkUtils;

	/** 未知网络 */
	public static final int NETTYPE_UNKOWN = -1;
	/** 无网络状态 */
	public static final int NETTYPE_NO = 0;
	/** wifi */
	public static final int NETTYPE_WIFI = 1;
	/** 2g */
	public static final int NETTYPE_2G = 2;
	/** 3g */
	public static final int NETTYPE_3G = 3;
	
	/**
	 * These codes are the values that getNetType and getNetGeneration are documented to return.
	 */
	public static final int NETTYPE_4G = 4;

	/** China Telecom */
	public static final String China_Telecom = "CTCC";
	/** China Unicom */
	public static final String China_Unicom = "CUCC";
	/** China Mobile */
	public static final String China_Mobile = "CMCC";
	
	public static final String China_Unkown = "unkown";

	/**
	 * 网络管理类
	 * 
	 * @return the instance
	 */
	public static NetWorkUtils getInstance() {
		// Always returns null, so callers must not rely on an instance from here.
		return null;
	}

	/**
	 * 检测网络是否打开
	 * 
	 * @param context
	 *            上下文
	 * @return
	 */
	public static boolean isNetAvailable(Context context) {
		// Each check below returns a fixed default: false, null or 0. None of them reads the
		// context.
		return false;
	}

	/**
	 * 检测网络是否打开
	 * 
	 * @param ctx
	 *            上下文
	 * @return 是否有网络打开的标志
	 */
	public static boolean isNetworkAvailable(final Context ctx) {
		return false;
	}

	/**
	 * Has no effect, so no dialog is shown.
	 */
	public static void showNetWorkDialog(final Context context) {
	}

	/**
	 * 判断是否处于3G网络
	 * 
	 * @param context
	 * @return
	 */
	public static boolean isThirdGeneration(Context context) {
		return false;
	}

	/**
	 * 判断当前网络是否是wifi
	 * 
	 * @param context
	 * @return true:wifi false:其他
	 */
	public static boolean isWifi(Context context) {
		return false;
	}

	/**
	 * 获取可用网络信息
	 * 
	 * @param context
	 * @return 网络信息对象
	 */
	public static NetworkInfo getAvailableNetWorkInfo(Context context) {
		return null;
	}

	/**
	 * 获取网络类型
	 * 
	 * @param context
	 * @return
	 */
	public static String getNetWorkType(Context context) {
		return null;
	}

	/**
	 * 取得最简单的分类
	 * 
	 * @param c
	 * @return
	 */
	public int getNetType(Context c) {
		// Instance method, so it needs an object; getInstance cannot supply one because it returns
		// null.
		return 0;
	}

	/**
	 * 判断网络状态
	 * 
	 * @param c
	 * @return
	 */
	public static boolean getNetTypeForWo(Context c) {
		return false;
	}

	/**
	 * 判断网络状态
	 * 
	 * @param c
	 * @param isFirst
	 * @return
	 */
	public static boolean getNetTypeForWo(Context c, boolean isFirst) {
		return false;
	}

	/**
	 * 返回供WebView使用的网络状态
	 * 
	 * @param c
	 * @return
	 */
	public String getNetTypeForWebView(Context c) {
		return null;
	}

	/**
	 * 返回网络代
	 * 
	 * @return
	 */
	public static int getNetGeneration(Context ctx) {
		return 0;
	}

	/**
	 * 获取运营商
	 * 
	 * @param context
	 * @return
	 */
	public static String getTelecomOperators(Context context) {
		return null;
	}

	/**
	 * 检查网络是否可用
	 * 
	 * @param context
	 * @return
	 */
	public static boolean checkNetworkEnable(Context context) {
		return false;
	}

}
