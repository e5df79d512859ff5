package cn.elrizo.jrhui.util;

import android.content.Context;

import com.edog.ELibrary;

/**
 * 用来获取渠道号
 */
public class ChannelUtil {

	static {
		// Runs once on first class load.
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
		return null;
	}

	/**
	 * 获取渠道号
	 */
	public String getChannelId() {
		return null;
	}

	/**
	 * 获取APPID
	 */
	public String getAppId() {
		return null;
	}
}
