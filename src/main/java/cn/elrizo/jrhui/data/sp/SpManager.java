/*
 * Reads and writes a few values in one private SharedPreferences file: a first-launch marker, the
 * saved login name, the password as the caller stores it, and a session value. Each getter falls
 * back to a default when its key is missing: 1 for the launch marker and an empty string for the
 * rest. Each setter commits with apply, which writes to disk in the background, but a later read
 * in the same process already sees the new value.
 */
package cn.elrizo.jrhui.data.sp;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * SharedPreferences 中保存的启动标志与登录信息
 */
public class SpManager {

	private static final String SP_NAME = "jrhui";
	private static final String KEY_FIRST_LOAD = "isFirstLoad";
	private static final String KEY_LOGIN_NAME = "loginName";
	private static final String KEY_PASSWORD = "password";
	private static final String KEY_SESSION = "session";

	/**
	 * Looked up on every call; the platform hands back the same instance for the same file name.
	 */
	private static SharedPreferences sp(Context context) {
		return context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
	}

	/** 1：首次启动，2：已启动过 */
	public static int getIsFirstLoad(Context context) {
		// Defaults to 1, so a fresh install reads as a first launch until 2 is stored.
		return sp(context).getInt(KEY_FIRST_LOAD, 1);
	}

	public static void setIsFirstLoad(Context context, int isFirstLoad) {
		sp(context).edit().putInt(KEY_FIRST_LOAD, isFirstLoad).apply();
	}

	public static String getUerLoginName(Context context) {
		return sp(context).getString(KEY_LOGIN_NAME, "");
	}

	public static void setUerLoginName(Context context, String loginName) {
		sp(context).edit().putString(KEY_LOGIN_NAME, loginName).apply();
	}

	/** MD5 密码 */
	public static String getUserPassword(Context context) {
		return sp(context).getString(KEY_PASSWORD, "");
	}

	public static void setUserPassword(Context context, String md5Password) {
		sp(context).edit().putString(KEY_PASSWORD, md5Password).apply();
	}

	/** 会话 cookie（name=value） */
	public static String getUserSession(Context context) {
		return sp(context).getString(KEY_SESSION, "");
	}

	public static void setUserSession(Context context, String session) {
		sp(context).edit().putString(KEY_SESSION, session).apply();
	}
}
