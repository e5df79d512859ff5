/*
 * Routes messages to Logcat under a tag of "jrhui-" plus a fixed caller suffix, choosing the Log
 * method from a level string. It also exposes a java.util.logging Logger named "jrhui", which the
 * Logcat path does not use.
 */
package cn.elrizo.jrhui.util;

import android.util.Log;

import java.util.logging.Logger;

/**
 * 日志工具：按级别（"DEBUG"、"INFO"、"WARN"、"ERROR"）写入 Logcat
 */
public class LogUtils {

	private static final String TAG = "jrhui";
	private static final Logger LOGGER = Logger.getLogger(TAG);

	public static Logger getLogger() {
		return LOGGER;
	}

	public static void lengLog(String level, String msg) {
		log("leng", level, msg);
	}

	public static void yuanLog(String level, String msg) {
		log("yuan", level, msg);
	}

	private static void log(String who, String level, String msg) {
		String tag = TAG + "-" + who;
		// Comparing from the constant side keeps a null level valid. Null or any unlisted level,
		// including lowercase "error", falls through to Log.d.
		if ("ERROR".equals(level)) {
			Log.e(tag, msg);
		} else if ("WARN".equals(level)) {
			Log.w(tag, msg);
		} else if ("INFO".equals(level)) {
			Log.i(tag, msg);
		} else {
			Log.d(tag, msg);
		}
	}
}
