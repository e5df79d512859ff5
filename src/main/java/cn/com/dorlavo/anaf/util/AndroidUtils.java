/*
 * Static helpers for an Android app: toasts and an alert dialog, network and storage checks,
 * device and app details, dp and px conversion, time text, and stored settings. All the settings
 * helpers use one private SharedPreferences file named after the package. Each getter and saver
 * does nothing for an empty key; getters then give null, 0 or false, and savers commit before
 * returning. The static fields hold the last preferences object fetched and the alert now open,
 * which AlertClickListener clears when OK is pressed.
 */
package cn.com.dorlavo.anaf.util;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Environment;
import android.telephony.TelephonyManager;
import android.util.Patterns;
import android.view.Gravity;
import android.widget.Toast;

import com.edog.ELibrary;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.Date;

/***
 * 系统工具类
 * 
 */
public class AndroidUtils {

	/**
	 * Reassigned on every getSysShare, getLongByKey and saveLongByKey call, so it always holds the
	 * latest lookup.
	 */
	private static SharedPreferences mShareConfig = null;
	/**
	 * Set by showMessageAlert and kept until the OK button's listener sets it back to null.
	 */
	static Context contxt;
	static AlertDialog alertDialog;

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
		// null without READ_PHONE_STATE, or where the system no longer gives it
		try {
			return ((TelephonyManager) mContext.getSystemService(Context.TELEPHONY_SERVICE)).getDeviceId();
		} catch (SecurityException e) {
			return null;
		}
	}

	/**
	 * Display density, the ratio of screen pixels to dp, e.g. 2.0 on a screen with 320 dots per
	 * inch.
	 */
	public static float getDensity(final Activity activity) {
		return activity.getResources().getDisplayMetrics().density;
	}

	/**
	 * 
	 * 方法:Toast
	 * <p>
	 * @param:mContext
	 * 			应用上下文
	 * @param:msg
	 * 			要显示的文本
	 */
	public static void Toast(final Context mContext, final String msg) {
		Toast.makeText(mContext, msg, Toast.LENGTH_SHORT).show();
	}

	/**
	 * duration goes straight to Toast.makeText, so it should be Toast.LENGTH_SHORT or
	 * Toast.LENGTH_LONG.
	 */
	public static void ToastDuration(final Context mContext, final String msg, final int duration) {
		Toast.makeText(mContext, msg, duration).show();
	}

	/***
	 * 屏幕中央短时间显示
	 * 
	 * @param mContext
	 * @param msg
	 */
	public static void ToastMsg(final Context mContext, final String msg) {
		// Delegates to the overload below with LENGTH_SHORT, so the toast is also centred.
		ToastMsg(mContext, msg, Toast.LENGTH_SHORT);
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
		Toast toast = Toast.makeText(mContext, msg, iTime);
		// Zero x and y offsets place it exactly at the screen centre.
		toast.setGravity(Gravity.CENTER, 0, 0);
		toast.show();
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
		// Unlike ToastMsg with an int, the int here is a gravity, not a duration; the duration is
		// always short.
		Toast toast = Toast.makeText(mContext, msg, Toast.LENGTH_SHORT);
		toast.setGravity(gravity, 0, 0);
		toast.show();
	}

	/***
	 * 通过stri_id来显示显示信息
	 * 
	 * @param mContext
	 * @param stringId
	 */
	public static void ToastMsg(final Context mContext, final int stringId) {
		// stringId must be a string resource; getString throws Resources.NotFoundException
		// otherwise.
		ToastMsg(mContext, mContext.getString(stringId));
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
	 * @param:oldDialog
	 *            提示框对象
	 */
	public static void showMessageAlert(final Context context, final String title, final String message, AlertDialog oldDialog) {
		// 先关掉传入的旧提示框
		if (oldDialog != null && oldDialog.isShowing()) {
			// Only the dialog passed in is closed; one kept in alertDialog by an earlier call
			// stays open unless it is the one passed.
			oldDialog.dismiss();
		}
		// The context stays referenced for as long as the dialog is open.
		contxt = context;
		alertDialog = new AlertDialog.Builder(context).setTitle(title).setMessage(message)
				.setPositiveButton(android.R.string.ok, new AlertClickListener()).show();
	}

	/**
	 * 获得配置对象实体
	 * 
	 * @param mContext
	 * @return
	 */
	public static SharedPreferences getSysShare(final Context mContext) {
		// The same private preferences file as getLongByKey and saveLongByKey.
		mShareConfig = mContext.getSharedPreferences(mContext.getPackageName(), Context.MODE_PRIVATE);
		// Each call looks the file up again and does not reuse the earlier value of mShareConfig.
		return mShareConfig;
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
		// Same effect as saveStringByKey: an empty key stores nothing.
		saveStringByKey(mContext, key, value);
	}

	/***
	 * 判断当前网络模式 true为wap false为net
	 * 
	 * @return
	 */
	public static boolean isWap() {
		// wap接入时系统设有代理
		return !StringUtils.isEmpty(System.getProperty("http.proxyHost"));
	}

	/**
	 * 是否有其他用户登陆过
	 * 
	 * @param mContext
	 * @return
	 */
	public static boolean isHaveLogin(final Context mContext) {
		// True as long as "userName" holds a non-empty value; clearSessionUser removes it, which
		// makes this false.
		return !StringUtils.isEmpty(getStringByKey(mContext, "userName"));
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
		// The empty check runs first, so null or "" gives false without reaching the matcher;
		// matches() needs the whole string to be an address.
		return !StringUtils.isEmpty(mial) && Patterns.EMAIL_ADDRESS.matcher(mial).matches();
	}

	/**
	 * 
	 * 方法:isNetworkAvailable
	 * <p>
	 * @param:context
	 * @return
	 */
	public static boolean isNetworkAvailable(Context context) {
		NetworkInfo info = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE))
				.getActiveNetworkInfo();
		// getActiveNetworkInfo is null when there is no default network, which counts as
		// unavailable.
		return info != null && info.isConnected();
	}

	/***
	 * 判断wifi网络是否可用
	 * 
	 * @param mContext
	 * @return
	 */
	public static boolean isWifiEnable(final Context mContext) {
		NetworkInfo info = ((ConnectivityManager) mContext.getSystemService(Context.CONNECTIVITY_SERVICE))
				.getActiveNetworkInfo();
		// Only the active network counts: a connected mobile network with Wi-Fi off gives false.
		return info != null && info.isConnected() && info.getType() == ConnectivityManager.TYPE_WIFI;
	}

	/**
	 * 
	 * 方法:avaiableSDCard
	 * <p>
	 * 方法说明:判断是否存在SD卡
	 * @return true 表示存在false表示不存在
	 */
	public static boolean avaiableSDCard() {
		// Only a read-write mount counts; a card mounted read-only gives false.
		return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
	}

	/**
	 * 
	 * 方法:getLocalIpAddress
	 * <p>
	 * 方法说明:获取本机ip地址
	 * @return ip地址
	 */
	public static String getLocalIpAddress() {
		// 第一个非回环的IPv4地址，没有则为null
		try {
			// Interfaces and addresses are scanned in the order the system lists them; IPv6 and
			// loopback addresses are skipped.
			for (NetworkInterface ni : Collections.list(NetworkInterface.getNetworkInterfaces())) {
				for (InetAddress address : Collections.list(ni.getInetAddresses())) {
					if (!address.isLoopbackAddress() && address instanceof Inet4Address) {
						return address.getHostAddress();
					}
				}
			}
		} catch (SocketException e) {
			// The error is only printed, and the method falls through to null.
			e.printStackTrace();
		}
		return null;
	}

	/**
	 * Stores the value under the key, as saveStringByKey does.
	 */
	public static void addConfigInfo(final Context mContext, final String pKey, final String pValue) {
		saveStringByKey(mContext, pKey, pValue);
	}

	/**
	 * Delegates to saveBooleanByKey and drops its return value.
	 */
	public static void addConfigInfo(final Context mContext, final String pKey, final boolean pValue) {
		saveBooleanByKey(mContext, pKey, pValue);
	}

	/**
	 * Returns null when the key is empty or missing.
	 */
	public static String getStringByKey(final Context mContext, final String pKey) {
		return StringUtils.isEmpty(pKey) ? null : getSysShare(mContext).getString(pKey, null);
	}

	public static int getIntByKey(final Context mContext, final String pKey) {
		// A missing key and a stored 0 both give 0.
		return StringUtils.isEmpty(pKey) ? 0 : getSysShare(mContext).getInt(pKey, 0);
	}

	public static boolean getBooleanByKey(final Context mContext, final String pKey) {
		return !StringUtils.isEmpty(pKey) && getSysShare(mContext).getBoolean(pKey, false);
	}
	
	public static long getLongByKey(final Context mContext, final String pKey) {
		long result =0;
		if (!StringUtils.isEmpty(pKey)) {
			// The same file as getSysShare, fetched here directly.
			mShareConfig = mContext.getSharedPreferences(
					mContext.getPackageName(), Context.MODE_PRIVATE);
			if (null != mShareConfig) {
				
				result = mShareConfig.getLong(pKey, 0);
			}
		}
		return result;
	}

	/**
	 * Returns pDefValue, as saveLongByKey returns its value.
	 */
	public static boolean saveBooleanByKey(final Context mContext, final String pKey, final boolean pDefValue) {
		if (!StringUtils.isEmpty(pKey)) {
			// commit writes synchronously, so the value is on disk before this returns.
			getSysShare(mContext).edit().putBoolean(pKey, pDefValue).commit();
		}
		// Returned even when the key is empty and nothing was stored.
		return pDefValue;
	}

	public static void saveStringByKey(final Context mContext, final String pKey, final String pValue) {
		if (!StringUtils.isEmpty(pKey)) {
			getSysShare(mContext).edit().putString(pKey, pValue).commit();
		}
	}

	public static void saveIntByKey(final Context mContext, final String pKey, final int pValue) {
		if (!StringUtils.isEmpty(pKey)) {
			getSysShare(mContext).edit().putInt(pKey, pValue).commit();
		}
	}
	
	
	public static long saveLongByKey(final Context mContext, final String pKey, final long pValue) {
		if (!StringUtils.isEmpty(pKey)) {
			mShareConfig = mContext.getSharedPreferences(
					mContext.getPackageName(), Context.MODE_PRIVATE);
			if (null != mShareConfig) {
				SharedPreferences.Editor edit = mShareConfig.edit();
				edit.putLong(pKey, pValue);
				edit.commit();
			}
		}
		// pValue comes back unchanged whether or not it was saved.
		return pValue;
	}

	/**
	 * 
	 * 方法:clearSessionUser 清理用户信息
	 * <p>
	 * @param:mContext
	 */
	public static void clearSessionUser(Context mContext) {
		// Removes only "userName"; every other stored key stays.
		getSysShare(mContext).edit().remove("userName").commit();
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
		ActivityManager manager = (ActivityManager) mContext.getSystemService(Context.ACTIVITY_SERVICE);
		// MAX_VALUE asks for every running service; the match is on the full class name, so
		// servicePackageName must be fully qualified. On newer Android versions this list holds
		// only the app's own services.
		for (ActivityManager.RunningServiceInfo info : manager.getRunningServices(Integer.MAX_VALUE)) {
			if (info.service.getClassName().equals(servicePackageName)) {
				return true;
			}
		}
		return false;
	}

	/**
	 * 返回当前程序版本名
	 */
	public static String getAppVersionName(Context context) {
		try {
			return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
		} catch (PackageManager.NameNotFoundException e) {
			// Null if the package manager cannot find the app's own package.
			return null;
		}
	}

	/**
	 * 根据手机的分辨率从 dip 的单位转成为 px(pixel)
	 */
	public static int dip2px(Context context, float dpValue) {
		// Adding 0.5 before the cast rounds positive values: 10 dp at density 3.0 gives 30.5,
		// which becomes 30; 10.3 dp gives 31.4, which becomes 31.
		return (int) (dpValue * context.getResources().getDisplayMetrics().density + 0.5f);
	}

	/**
	 * 按用户字体缩放调整像素值
	 */
	public static int px2px(Context context, float pxValue) {
		android.util.DisplayMetrics dm = context.getResources().getDisplayMetrics();
		// scaledDensity / density is the user's font scale: 20 px with density 2.0 and
		// scaledDensity 2.4 gives 20 × 1.2 + 0.5 = 24.5, which becomes 24.
		return (int) (pxValue * dm.scaledDensity / dm.density + 0.5f);
	}

	/**
	 * 根据手机的分辨率从 px(pixel) 的单位转成为 dip
	 */
	public static int px2dip(Context context, float pxValue) {
		// 45 px at density 2.0 gives 22.5 + 0.5 = 23.
		return (int) (pxValue / context.getResources().getDisplayMetrics().density + 0.5f);
	}

	/**
	 * 毫秒时间戳转为 yyyy-MM-dd HH:mm:ss
	 */
	public static String timeStamp2Date(String timestampString) {
		// The string must be milliseconds since the epoch; a non-numeric or null string throws
		// NumberFormatException. The output uses the device's time zone.
		return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(Long.parseLong(timestampString)));
	}

	/**
	 * 传入时间戳，返回格式化时间 如：几天前 几小时前
	 * 
	 * @param dateStr 时间戳
	 * @return
	 */
	public static String formatDuring(String dateStr) {
		// Whole minutes are truncated, e.g. 90 minutes gives "1小时前" and 3000 minutes gives "2天前".
		// Anything under one minute, or a timestamp in the future, gives "刚刚".
		long during = System.currentTimeMillis() - Long.parseLong(dateStr);
		long minutes = during / 60000;
		if (minutes >= 24 * 60) {
			return minutes / (24 * 60) + "天前";
		} else if (minutes >= 60) {
			return minutes / 60 + "小时前";
		} else if (minutes > 0) {
			return minutes + "分钟前";
		}
		return "刚刚";
	}
	
	/**
	 * 传入时间戳，返回格式化时间 如：几天前 几小时前
	 * 
	 * @param time 时间戳
	 * @return
	 */
	public static String timestampToDate(Long time) {
		// A null time becomes the text "null", which formatDuring cannot parse, so it throws
		// NumberFormatException.
		return formatDuring(String.valueOf(time));
	}

	/**
	 * 判断优惠券的有效期的具体实现
	 * 
	 * @param ser_time
	 * @param cur_time
	 * @return
	 */
	public static boolean youxiaoqi(Long ser_time, Long cur_time) {
		// 有效：当前时间未过有效期 ser_time
		return ser_time != null && cur_time != null && cur_time <= ser_time;
	}

}
