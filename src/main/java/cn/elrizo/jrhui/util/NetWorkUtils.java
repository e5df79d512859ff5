/*
 * Reports the device's connectivity: whether a connected network exists, whether it is Wi-Fi, its
 * mobile generation and the SIM operator. Every query starts from getAvailableNetWorkInfo, which
 * returns the active NetworkInfo only while it is connected, so a network that is still connecting
 * counts as none. Most helpers are static; getNetType and getNetTypeForWebView are instance
 * methods reached through getInstance. isNetworkAvailable and getNetTypeForWo(c, true) also open a
 * dialog whose right button leads to the wireless settings.
 */
package cn.elrizo.jrhui.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;

import cn.elrizo.jrhui.view.dialog.WarmDialog2;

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
	 * 单例，由getInstance创建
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
	 * Returned by getNetGeneration for the LTE and IWLAN subtypes.
	 */
	public static final int NETTYPE_4G = 4;

	/** China Telecom */
	public static final String China_Telecom = "CTCC";
	/** China Unicom */
	public static final String China_Unicom = "CUCC";
	/** China Mobile */
	public static final String China_Mobile = "CMCC";
	
	/**
	 * Returned when there is no operator code, or when the code matches none of the listed ones.
	 */
	public static final String China_Unkown = "unkown";

	/**
	 * 网络管理类
	 * 
	 * @return the instance
	 */
	public static NetWorkUtils getInstance() {
		// The instance is created on first call. The class has no instance fields, so every
		// instance behaves the same.
		if (mNetWorkUtils == null) {
			mNetWorkUtils = new NetWorkUtils();
		}
		return mNetWorkUtils;
	}

	/**
	 * 检测网络是否打开
	 * 
	 * @param context
	 *            上下文
	 * @return
	 */
	public static boolean isNetAvailable(Context context) {
		// Checks only, and never shows a dialog.
		return getAvailableNetWorkInfo(context) != null;
	}

	/**
	 * 检测网络是否打开
	 * 
	 * @param ctx
	 *            上下文
	 * @return 是否有网络打开的标志
	 */
	public static boolean isNetworkAvailable(final Context ctx) {
		// 没有网络时提示用户去设置
		boolean available = isNetAvailable(ctx);
		if (!available) {
			showNetWorkDialog(ctx);
		}
		return available;
	}

	/**
	 * 提示网络不可用，右按钮打开无线和网络设置（NetWorkUtilsSettingDialogListener）
	 */
	public static void showNetWorkDialog(final Context context) {
		WarmDialog2 dialog = new WarmDialog2(context, "网络不可用，请检查网络设置", "取消", "设置");
		dialog.show(new NetWorkUtilsSettingDialogListener(context));
	}

	/**
	 * 判断是否处于3G网络
	 * 
	 * @param context
	 * @return
	 */
	public static boolean isThirdGeneration(Context context) {
		return getNetGeneration(context) == NETTYPE_3G;
	}

	/**
	 * 判断当前网络是否是wifi
	 * 
	 * @param context
	 * @return true:wifi false:其他
	 */
	public static boolean isWifi(Context context) {
		NetworkInfo info = getAvailableNetWorkInfo(context);
		// Gives false on a connected mobile network and false when there is no connected network.
		return info != null && info.getType() == ConnectivityManager.TYPE_WIFI;
	}

	/**
	 * 获取可用网络信息
	 * 
	 * @param context
	 * @return 网络信息对象
	 */
	public static NetworkInfo getAvailableNetWorkInfo(Context context) {
		ConnectivityManager manager = (ConnectivityManager) context
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		// With no connectivity service the result is treated as no network.
		NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
		// A network that is active but not yet connected gives null, the same as no network.
		if (info != null && info.isConnected()) {
			return info;
		}
		return null;
	}

	/**
	 * 获取网络类型
	 * 
	 * @param context
	 * @return
	 */
	public static String getNetWorkType(Context context) {
		// 如 "WIFI"、"MOBILE"；无网络时为null
		NetworkInfo info = getAvailableNetWorkInfo(context);
		return info == null ? null : info.getTypeName();
	}

	/**
	 * 取得最简单的分类
	 * 
	 * @param c
	 * @return
	 */
	public int getNetType(Context c) {
		if (getAvailableNetWorkInfo(c) == null) {
			return NETTYPE_NO;
		}
		// Wi-Fi is tested before the generation because getNetGeneration reads only the subtype
		// and cannot tell Wi-Fi apart.
		if (isWifi(c)) {
			return NETTYPE_WIFI;
		}
		// A connected network whose subtype is not listed in getNetGeneration gives NETTYPE_UNKOWN
		// (-1).
		return getNetGeneration(c);
	}

	/**
	 * 判断网络状态
	 * 
	 * @param c
	 * @return
	 */
	public static boolean getNetTypeForWo(Context c) {
		return getNetTypeForWo(c, false);
	}

	/**
	 * 判断网络状态
	 * 
	 * @param c
	 * @param isFirst
	 * @return
	 */
	public static boolean getNetTypeForWo(Context c, boolean isFirst) {
		// 沃（联通）：只有联通的移动网络返回true；isFirst时无网络会提示设置
		if (!isNetAvailable(c)) {
			if (isFirst) {
				showNetWorkDialog(c);
			}
			return false;
		}
		// Gives true only on a connected network that is not Wi-Fi and whose SIM code maps to
		// China_Unicom. A Unicom SIM on Wi-Fi gives false.
		return !isWifi(c) && China_Unicom.equals(getTelecomOperators(c));
	}

	/**
	 * 返回供WebView使用的网络状态
	 * 
	 * @param c
	 * @return
	 */
	public String getNetTypeForWebView(Context c) {
		// NETTYPE_UNKOWN (-1) is not listed, so it falls to "unknown".
		switch (getNetType(c)) {
		case NETTYPE_NO:
			return "none";
		case NETTYPE_WIFI:
			return "wifi";
		case NETTYPE_2G:
			return "2g";
		case NETTYPE_3G:
			return "3g";
		case NETTYPE_4G:
			return "4g";
		default:
			return "unknown";
		}
	}

	/**
	 * 返回网络代
	 * 
	 * @return
	 */
	public static int getNetGeneration(Context ctx) {
		NetworkInfo info = getAvailableNetWorkInfo(ctx);
		if (info == null) {
			return NETTYPE_NO;
		}
		// Maps the NetworkInfo subtype to a generation: HSPA gives NETTYPE_3G and LTE gives
		// NETTYPE_4G. Any other subtype, such as NETWORK_TYPE_UNKNOWN, gives NETTYPE_UNKOWN.
		switch (info.getSubtype()) {
		case TelephonyManager.NETWORK_TYPE_GPRS:
		case TelephonyManager.NETWORK_TYPE_EDGE:
		case TelephonyManager.NETWORK_TYPE_CDMA:
		case TelephonyManager.NETWORK_TYPE_1xRTT:
		case TelephonyManager.NETWORK_TYPE_IDEN:
		case TelephonyManager.NETWORK_TYPE_GSM:
			return NETTYPE_2G;
		case TelephonyManager.NETWORK_TYPE_UMTS:
		case TelephonyManager.NETWORK_TYPE_EVDO_0:
		case TelephonyManager.NETWORK_TYPE_EVDO_A:
		case TelephonyManager.NETWORK_TYPE_HSDPA:
		case TelephonyManager.NETWORK_TYPE_HSUPA:
		case TelephonyManager.NETWORK_TYPE_HSPA:
		case TelephonyManager.NETWORK_TYPE_EVDO_B:
		case TelephonyManager.NETWORK_TYPE_EHRPD:
		case TelephonyManager.NETWORK_TYPE_HSPAP:
		case TelephonyManager.NETWORK_TYPE_TD_SCDMA:
			return NETTYPE_3G;
		case TelephonyManager.NETWORK_TYPE_LTE:
		case TelephonyManager.NETWORK_TYPE_IWLAN:
			return NETTYPE_4G;
		default:
			return NETTYPE_UNKOWN;
		}
	}

	/**
	 * 获取运营商
	 * 
	 * @param context
	 * @return
	 */
	public static String getTelecomOperators(Context context) {
		TelephonyManager manager = (TelephonyManager) context
				.getSystemService(Context.TELEPHONY_SERVICE);
		// MCC+MNC of the SIM, e.g. 46000
		String operator = manager == null ? null : manager.getSimOperator();
		// A missing telephony service gives null here and so also ends as China_Unkown.
		if (operator == null) {
			return China_Unkown;
		}
		if (operator.equals("46000") || operator.equals("46002") || operator.equals("46004")
				|| operator.equals("46007") || operator.equals("46008")) {
			return China_Mobile;
		}
		if (operator.equals("46001") || operator.equals("46006") || operator.equals("46009")) {
			return China_Unicom;
		}
		if (operator.equals("46003") || operator.equals("46005") || operator.equals("46011")) {
			return China_Telecom;
		}
		return China_Unkown;
	}

	/**
	 * 检查网络是否可用
	 * 
	 * @param context
	 * @return
	 */
	public static boolean checkNetworkEnable(Context context) {
		// Same result as isNetAvailable, with no dialog.
		return isNetAvailable(context);
	}

}
