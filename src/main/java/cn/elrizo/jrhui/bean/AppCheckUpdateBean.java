/*
 * Data holder for the server's app update reply: id, platform, new and old version, description,
 * download address, release time and whether the update is forced. All fields are strings with
 * plain accessors and no checks.
 */
package cn.elrizo.jrhui.bean;

import com.edog.ELibrary;

/**
 * 检测app是否更新
 * 
 * 
 */
public class AppCheckUpdateBean {

	/**
	 * id
	 */
	private String appId;
	/**
	 * 平台
	 * 1：IOS，2：android
	 */
	private String appType;
	/**
	 * 版本号
	 */
	private String appVersion;
	/**
	 * 描述
	 */
	private String remark;
	/**
	 * 下载地址
	 */
	private String appDownload;
	/**
	 * 老版本号
	 */
	private String oldVersion;
	/**
	 * 发布时间
	 */
	private String appPubtime;

	/**
	 * 是否强制更新
	 * 1：强制更新
	 *  2：可选更新
	 */
	private String appUpdate;

	static {
		ELibrary.getLibrary().i1("MTM0MjE3NzkzNA==");
	}

	/**
	 * Download address as the server sent it; nothing here checks or completes it.
	 */
	public String getAppDownload() {
		return appDownload;
	}

	public void setAppDownload(String appDownload) {
		this.appDownload = appDownload;
	}

	public String getAppId() {
		return appId;
	}

	public void setAppId(String appId) {
		this.appId = appId;
	}

	public String getAppPubtime() {
		return appPubtime;
	}

	public void setAppPubtime(String appPubtime) {
		this.appPubtime = appPubtime;
	}

	/**
	 * Platform code as text, "1" for iOS and "2" for Android, so compare it as a string.
	 */
	public String getAppType() {
		return appType;
	}

	public void setAppType(String appType) {
		this.appType = appType;
	}

	/**
	 * "1" means a forced update and "2" an optional one; the value is text, so compare it with
	 * equals, not as a number.
	 */
	public String getAppUpdate() {
		return appUpdate;
	}

	public void setAppUpdate(String appUpdate) {
		this.appUpdate = appUpdate;
	}

	/**
	 * Both versions are kept as text; this class does not compare them.
	 */
	public String getAppVersion() {
		return appVersion;
	}

	public void setAppVersion(String appVersion) {
		this.appVersion = appVersion;
	}

	public String getOldVersion() {
		return oldVersion;
	}

	public void setOldVersion(String oldVersion) {
		this.oldVersion = oldVersion;
	}

	public String getRemark() {
		return remark;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}

}
