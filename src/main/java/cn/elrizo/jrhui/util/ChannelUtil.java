/*
 * Lazily created singleton that reports the install channel and the application id. getChannel
 * fills the shared static context from JrhApplication on first use. getChannelId reads manifest
 * metadata and falls back to BuildConfig.FLAVOR.
 */
package cn.elrizo.jrhui.util;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import cn.elrizo.jrhui.BuildConfig;
import cn.elrizo.jrhui.app.JrhApplication;

import com.edog.ELibrary;

/**
 * 用来获取渠道号
 */
public class ChannelUtil {

	static {
		ELibrary.getLibrary().i1("MTM0MjE3ODAwMg==");
	}

	/**
	 * 接收到的上下文对象
	 */
	private static Context mContext;
	private static ChannelUtil channel;

	/**
	 * 私有构造
	 */
	private ChannelUtil() {

	}

	/**
	 * 获得对象
	 */
	public static ChannelUtil getChannel() {
		if (channel == null) {
			channel = new ChannelUtil();
		}
		// The context is filled only here, so an instance can reach it only after getChannel has
		// run.
		if (mContext == null) {
			mContext = JrhApplication.getInstance();
		}
		return channel;
	}

	/**
	 * 获取渠道号
	 */
	public String getChannelId() {
		// 清单里的meta-data UMENG_CHANNEL；没有时用打包时的渠道（BuildConfig.FLAVOR）
		if (mContext != null) {
			try {
				ApplicationInfo info = mContext.getPackageManager().getApplicationInfo(
						mContext.getPackageName(), PackageManager.GET_META_DATA);
				// Any metadata value type is accepted and turned into text; for example, a numeric
				// channel 1001 becomes "1001".
				if (info.metaData != null && info.metaData.get("UMENG_CHANNEL") != null) {
					return String.valueOf(info.metaData.get("UMENG_CHANNEL"));
				}
			} catch (PackageManager.NameNotFoundException e) {
				LogUtils.lengLog("WARN", "getChannelId: " + e.getMessage());
			}
		}
		return BuildConfig.FLAVOR;
	}

	/**
	 * 获取APPID
	 */
	public String getAppId() {
		return BuildConfig.APPLICATION_ID;
	}
}
