package cn.elrizo.jrhui.util;

import android.content.Context;

import com.edog.ELibrary;

/**
 * 初始化App相关数据的工具类
 */
public class InitAppData {
	static {
		// Runs once on first class load, before the constructor.
		ELibrary.getLibrary().i1("MTM0MjE3ODAwNA==");
	}

	private Context context;

	/**
	 * The context is held for the lifetime of this object.
	 */
	public InitAppData(Context context) {
		this.context = context;
	}

	/**
	 * 初始化
	 */
	public void init() {
	}

	/**
	 * 获取屏幕的宽和高
	 */
	public void getScreenSize() {
	}

	/**
	 * 获取无线装备唯一识别码
	 * 
	 * @return 唯一标示
	 */
	public String getMyUUID() {
		return null;
	}

	/**
	 * 获取手机IMEI
	 * 
	 * @return
	 */
	public String getPhoneMIEI() {
		return null;
	}

	/**
	 * 获取App版本名称
	 * 
	 * @return
	 */
	public String getAppVersionName() {
		return null;
	}

	/**
	 * 获取渠道号Id
	 * 
	 * @return
	 */
	public String getChannelId() {
		return null;
	}

}
