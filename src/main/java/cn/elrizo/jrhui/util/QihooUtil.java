package cn.elrizo.jrhui.util;

import android.content.Context;

/**
 * Wrapper of the Qihoo analytics service, which this tree doesn't carry: a plain stand-in that logs
 * each call through LogUtils.
 */
public class QihooUtil {

	public static void initStatisticsData(Context context) {
		// context.getClass() makes a null context throw NullPointerException here and in onResume
		// and onPause. initStats does not read context.
		LogUtils.lengLog("DEBUG", "qihoo init " + context.getClass().getSimpleName());
	}

	public static void initStats(Context context, String eventId) {
		LogUtils.lengLog("DEBUG", "qihoo event " + eventId);
	}

	public static void onResume(Context context) {
		LogUtils.lengLog("DEBUG", "qihoo resume " + context.getClass().getSimpleName());
	}

	public static void onPause(Context context) {
		LogUtils.lengLog("DEBUG", "qihoo pause " + context.getClass().getSimpleName());
	}
}
