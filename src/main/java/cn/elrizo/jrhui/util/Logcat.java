/*
 * Wraps android.util.Log behind the isLog switch, which starts false, so every method stays silent
 * until a caller sets it. Each message is prefixed with TAG plus a marker: v("hi") logs TAG +
 * "(msg)hi", using TAG as the tag as well.
 */
package cn.elrizo.jrhui.util;

import android.util.Log;

/**
 * 日志类
 */
public class Logcat {

	public static boolean isLog = false;
	private static String TAG = "示例应用 = > ";
	private static String MSG = "(msg)";
	private static String TIME = "(time)";

	/**
	 * 与Log同名
	 */
	public static void v(String msg) {
		if (isLog) {
			Log.v(TAG, TAG + MSG + msg);
		}
	}

	/**
	 * 与Log同名
	 */
	public static void v(String tag, String msg) {
		if (isLog) {
			Log.v(tag, TAG + MSG + msg);
		}
	}

	/**
	 * 与Log同名
	 * 
	 * @param tag
	 * @param msg
	 */
	public static void d(String tag, String msg) {
		if (isLog) {
			Log.d(tag, TAG + MSG + msg);
		}
	}

	/**
	 * 与Log同名
	 * 
	 * @param tag
	 * @param msg
	 */
	public static void e(String tag, String msg) {
		if (isLog) {
			Log.e(tag, TAG + MSG + msg);
		}
	}

	public static void i(String tag, String msg) {
		if (isLog) {
			Log.i(tag, TAG + MSG + msg);
		}
	}
	
	/**
	 * 打印时间
	 * @param tag
	 * @param msg
	 */
	public static void printTime(String tag, String msg) {
		if (isLog) {
			// Uses the (time) marker instead of (msg) and logs at info level.
			Log.i(tag, TAG + TIME + msg);
		}
	}
}
