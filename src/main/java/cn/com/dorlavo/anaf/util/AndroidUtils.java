package cn.com.dorlavo.anaf.util;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;

import com.edog.ELibrary;

/***
 * 系统工具类
 * 
 */
public class AndroidUtils {

	/**
	 * Shared by all static helpers, and reassigned on every read or write below rather than cached
	 * once.
	 */
	private static SharedPreferences mShareConfig = null;
	static Context contxt;
	static AlertDialog pwdDialog;

	static{
		ELibrary.getLibrary().i1("MTM0MjE3Nzc5MA==");
	}
	/***
	 * 获取手机唯一标识
	 * 
	 * @param mContext
	 * @return
	 */
	public static String getImei(final Context mContext) {
		// Always returns null here, so callers must not rely on an identifier.
		return null;
	}

	public static float getDensity(final Activity activity) {
		return 0;
	}

	/**
	 * 
	 * 方法:Toast
	 * <p>
	 * @param:mContext
	 * 			应用上下文
	 * @param:stringId
	 * 			要显示的文本
	 */
	public static void Toast(final Context mContext, final String stringId) {
		
	}

	public static void ToastDuration(final Context mContext, final String msg, final int duration) {
		
	}

	/***
	 * 屏幕中央短时间显示
	 * 
	 * @param mContext
	 * @param msg
	 */
	public static void ToastMsg(final Context mContext, final String msg) {
		
	}

	/***
	 * 显示及时间可控
	 * 
	 * @param mContext
	 * @param msg
	 * @param iTime
	 */
	public static void ToastMsg(final Context mContext, final String msg,
			final int iTime) {
		
	}

	/***
	 * 显示及时间显示位置,可控
	 * 
	 * @param mContext
	 * @param msg
	 * @param gravity
	 */
	public static void Toast(final Context mContext, final String msg,
			final int gravity) {
		
	}

	/***
	 * 通过stri_id来显示显示信息
	 * 
	 * @param mContext
	 * @param flag
	 */
	public static void ToastMsg(final Context mContext, final int flag) {
		
	}

	/**
	 * 
	 * 方法:showMessageAlert
	 * <p>
	 * @param:context
	 * @param:title
	 *            提示框标题
	 * @param:message
	 *            提示框内容
	 * @param:pwdDialog
	 *            提示框对象
	 */
	public static void showMessageAlert(final Context context, final String title, final String message, AlertDialog pwdDialog) {
		
	}

	/**
	 * 获得配置对象实体
	 * 
	 * @param mContext
	 * @return
	 */
	public static SharedPreferences getSysShare(final Context mContext) {
		// Always returns null here, although getLongByKey and saveLongByKey open the preferences
		// themselves.
		return null;
	}

	/**
	 * 添加配置信息
	 * 
	 * @param mContext
	 * @param key
	 *            关键字
	 * @param value
	 *            关键字相对应的值
	 */
	public static void addSysMap(final Context mContext, final String key, final String value) {
		
	}

	/***
	 * 判断当前网络模式 true为wap false为net
	 * 
	 * @return
	 */
	public static boolean isWap() {
		// Always false here, so callers always take the non-wap path.
		return false;
	}

	/**
	 * 是否有其他用户登陆过
	 * 
	 * @param mContext
	 * @return
	 */
	public static boolean isHaveLogin(final Context mContext) {
		return false;
	}

	/**
	 * 
	 * 方法:isMail
	 * <p>
	 * 方法说明: true为通正常邮箱格式
	 * @param:mial
	 *            邮箱号
	 * @return
	 */
	public static boolean isMail(String mial) {
		return false;
	}

	/**
	 * 
	 * 方法:isNetworkAvailable
	 * <p>
	 * @param:context
	 * @return
	 */
	public static boolean isNetworkAvailable(Context context) {
		// Always false here, so callers treat the network as unavailable.
		return false;
	}

	/***
	 * 判断wifi网络是否可用
	 * 
	 * @param mContext
	 * @return
	 */
	public static boolean isWifiEnable(final Context mContext) {
		return false;
	}

	/**
	 * 
	 * 方法:avaiableSDCard
	 * <p>
	 * 方法说明:判断是否存在SD卡
	 * @return true 表示存在false表示不存在
	 */
	public static boolean avaiableSDCard() {
		return false;
	}

	/**
	 * 
	 * 方法:getLocalIpAddress
	 * <p>
	 * 方法说明:获取本机ip地址
	 * @return ip地址
	 */
	public static String getLocalIpAddress() {
		return null;
	}

	/**
	 * The body is empty, so nothing is stored.
	 */
	public static void addConfigInfo(final Context mContext, final String pX, final String pJ) {
		
	}

	public static void addConfigInfo(final Context mContext, final String pX, final boolean pJ) {
		
	}

	/**
	 * Always returns null here, whatever is stored under the key.
	 */
	public static String getStringByKey(final Context mContext, final String pKey) {
		return null;
	}

	public static int getIntByKey(final Context mContext, final String pKey) {
		return 0;
	}

	public static boolean getBooleanByKey(final Context mContext, final String pKey) {
		return false;
	}
	
	/**
	 * Returns 0 when the key is empty or missing, so a stored 0 cannot be told apart from no
	 * value.
	 */
	public static long getLongByKey(final Context mContext, final String pKey) {
		long result =0;
		if (!StringUtils.isEmpty(pKey)) {
			// Uses the same private preferences file as saveLongByKey, so a value written there is
			// read back here.
			mShareConfig = mContext.getSharedPreferences(
					"com.MidiFestival.android.view", android.content.Context.MODE_PRIVATE);
			if (null != mShareConfig) {
				
				// If the key holds a value of another type, SharedPreferences throws
				// ClassCastException.
				result = mShareConfig.getLong(pKey, 0);
			}
		}
		return result;
	}

	public static boolean saveBooleanByKey(final Context mContext, final String pKey, final boolean pDefValue) {
		return false;
	}

	public static void saveStringByKey(final Context mContext, final String pKey, final String pValue) {
		
	}

	public static void saveIntByKey(final Context mContext, final String pKey, final int pValue) {
		
	}
	
	
	/**
	 * Returns pValue even when nothing is written because the key is empty.
	 */
	public static long saveLongByKey(final Context mContext, final String pKey, final long pValue) {
		if (!StringUtils.isEmpty(pKey)) {
			mShareConfig = mContext.getSharedPreferences(
					"com.MidiFestival.android.view", android.content.Context.MODE_PRIVATE);
			if (null != mShareConfig) {
				SharedPreferences.Editor edit = mShareConfig.edit();
				edit.putLong(pKey, pValue);
				// commit writes synchronously and blocks the calling thread until the write ends;
				// its boolean result is ignored.
				edit.commit();
			}
		}
		return pValue;
	}

	/**
	 * 
	 * 方法:clearSessionUser 清理用户信息
	 * <p>
	 * @param:mContext
	 */
	public static void clearSessionUser(Context mContext) {
		
	}

	/**
	 * 
	 * 方法:isServiceAlive
	 * <p>
	 * 方法说明: 服务是否运行
	 * @param:mContext
	 * @param:servicePackageName
	 *            服务名称
	 * @return
	 */
	public static boolean isServiceAlive(Context mContext,
			String servicePackageName) {
		return false;
	}

	/**
	 * 返回当前程序版本名
	 */
	public static String getAppVersionName(Context context) {
		return null;
	}

	/**
	 * 根据手机的分辨率从 dip 的单位转成为 px(pixel)
	 */
	public static int dip2px(Context context, float dpValue) {
		// Always returns 0 here, so any size derived from it collapses to zero.
		return 0;
	}

	public static int px2px(Context context, float pxValue) {
		return 0;
	}

	/**
	 * 根据手机的分辨率从 px(pixel) 的单位转成为 dip
	 */
	public static int px2dip(Context context, float pxValue) {
		return 0;
	}

	public static String timeStamp2Date(String timestampString) {
		return null;
	}

	/**
	 * 传入时间戳，返回格式化时间 如：几天前 几小时前
	 * 
	 * @param dateStr 时间戳
	 * @return
	 */
	public static String formatDuring(String dateStr) {
		return null;
	}
	
	/**
	 * 传入时间戳，返回格式化时间 如：几天前 几小时前
	 * 
	 * @param time 时间戳
	 * @return
	 */
	public static String timestampToDate(Long time) {
		return null;
	}

	/**
	 * 判断优惠券的有效期的具体实现
	 * 
	 * @param ser_time
	 * @param cur_time
	 * @return
	 */
	public static boolean youxiaoqi(Long ser_time, Long cur_time) {
		// Always false here, whatever times are passed.
		return false;
	}

}
