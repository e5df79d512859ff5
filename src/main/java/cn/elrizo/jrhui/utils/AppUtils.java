/*
 * Static helpers reached through JrhApplication.getInstance() that read preferences and display
 * metrics, check external storage and delete a single file.
 */
package cn.elrizo.jrhui.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Environment;

import java.io.File;

import cn.elrizo.jrhui.app.JrhApplication;

/**
 * 应用范围的小工具：偏好设置、SD 卡、删除文件、屏幕参数
 */
public class AppUtils {

	/**
	 * Every call opens the same private preferences file, "jrhui_settings". The framework hands
	 * back the same SharedPreferences object for the same name.
	 */
	public static SharedPreferences get() {
		return JrhApplication.getInstance().getSharedPreferences("jrhui_settings", Context.MODE_PRIVATE);
	}

	public static boolean CheckSDcard() {
		// True only for the mounted state. A read-only mount reports a different state and gives
		// false.
		return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
	}

	public static boolean delFile(String path) {
		File file = new File(path);
		// Only regular files are deleted. A directory or a missing path gives false without any
		// delete attempt.
		return file.isFile() && file.delete();
	}

	/**
	 * scaledDensity includes the user's font scale, unlike density.
	 */
	public static float getScaledDensity() {
		return JrhApplication.getInstance().getResources().getDisplayMetrics().scaledDensity;
	}

	public static int getWindowHeight() {
		return JrhApplication.getInstance().getResources().getDisplayMetrics().heightPixels;
	}
}
