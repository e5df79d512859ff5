/*
 * Keeps one shared instance bound to the application context and shows short toasts through it.
 */
package cn.elrizo.jrhui.util;

import android.content.Context;
import android.widget.Toast;

/**
 * 统一的提示 Toast
 */
public class CustomToastUtil {

	private static CustomToastUtil instance;
	private final Context context;

	private CustomToastUtil(Context context) {
		// Only the application context is kept, so the shared instance never holds on to an
		// Activity.
		this.context = context.getApplicationContext();
	}

	public static CustomToastUtil getInstances(Context context) {
		// The instance is rebuilt when the caller's application context is a different object,
		// compared by identity.
		if (instance == null || instance.context != context.getApplicationContext()) {
			instance = new CustomToastUtil(context);
		}
		return instance;
	}

	public void showMyToast(String msg) {
		Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
	}
}
