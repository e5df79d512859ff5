/*
 * Collects device and app values at startup. init stores the screen size in ConstantUtil and the
 * version name in VariateData.version. It then logs the version, the channel and a device id that
 * getMyUUID derives from ANDROID_ID and the IMEI.
 */
package cn.elrizo.jrhui.util;

import android.content.Context;
import android.content.pm.PackageManager;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.util.DisplayMetrics;

import cn.elrizo.jrhui.data.VariateData;

import com.edog.ELibrary;

import java.util.UUID;

/**
 * 初始化App相关数据的工具类
 */
public class InitAppData {
	static {
		ELibrary.getLibrary().i1("MTM0MjE3ODAwNA==");
	}

	private Context context;

	public InitAppData(Context context) {
		this.context = context;
	}

	/**
	 * 初始化
	 */
	public void init() {
		getScreenSize();
		// AppCheckUpdateUtil sends VariateData.version to the server, so init should run before
		// any update check.
		VariateData.version = getAppVersionName();
		LogUtils.lengLog("INFO", "version=" + VariateData.version + " channel=" + getChannelId()
				+ " uuid=" + getMyUUID());
	}

	/**
	 * 获取屏幕的宽和高
	 */
	public void getScreenSize() {
		DisplayMetrics metrics = context.getResources().getDisplayMetrics();
		ConstantUtil.mScreenWidth = metrics.widthPixels;
		ConstantUtil.mScreenHeight = metrics.heightPixels;
	}

	/**
	 * 获取无线装备唯一识别码
	 * 
	 * @return 唯一标示
	 */
	public String getMyUUID() {
		// 由ANDROID_ID和IMEI得出，同一台设备每次相同
		String androidId = Settings.Secure.getString(context.getContentResolver(),
				Settings.Secure.ANDROID_ID);
		// nameUUIDFromBytes builds an MD5-based version 3 UUID, so the same ANDROID_ID with an
		// empty IMEI always gives one fixed value. A null ANDROID_ID enters the string as the text
		// "null".
		return UUID.nameUUIDFromBytes((androidId + getPhoneMIEI()).getBytes()).toString();
	}

	/**
	 * 获取手机IMEI
	 * 
	 * @return
	 */
	public String getPhoneMIEI() {
		// 没有READ_PHONE_STATE权限（或新系统不再给出IMEI）时返回空串
		try {
			TelephonyManager manager = (TelephonyManager) context
					.getSystemService(Context.TELEPHONY_SERVICE);
			String imei = manager == null ? null : manager.getDeviceId();
			return imei == null ? "" : imei;
		} catch (SecurityException e) {
			return "";
		}
	}

	/**
	 * 获取App版本名称
	 * 
	 * @return
	 */
	public String getAppVersionName() {
		try {
			String name = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
			// An empty string stands for unknown in both the null case and the not-found case.
			return name == null ? "" : name;
		} catch (PackageManager.NameNotFoundException e) {
			return "";
		}
	}

	/**
	 * 获取渠道号Id
	 * 
	 * @return
	 */
	public String getChannelId() {
		return ChannelUtil.getChannel().getChannelId();
	}

}
