/*
 * Download locations: the installer APK file and its directory, both built from
 * FileUtil.DOWNLOAD_PATH.
 */
package cn.elrizo.jrhui;

import java.io.File;

import cn.elrizo.jrhui.util.FileUtil;

/**
 * 下载文件位置
 */
public class Constants {

	/** 下载的安装包 */
	public static final String APK_DOWNLOAD_FILE = FileUtil.DOWNLOAD_PATH + "jrhui.apk";

	/** 下载目录 */
	public static File GetDownloadFileDir() {
		// A new File object on each call; nothing is created on disk here.
		return new File(FileUtil.DOWNLOAD_PATH);
	}
}
