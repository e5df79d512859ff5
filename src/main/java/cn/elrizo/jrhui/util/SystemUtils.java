/*
 * Status bar helpers: one colors the bar drawn behind the window's content, the other reads the
 * platform's status_bar_height dimension.
 */
package cn.elrizo.jrhui.util;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.view.Window;
import android.view.WindowManager;

/**
 * 状态栏
 */
public class SystemUtils {

	/**
	 * 让内容延伸到状态栏下并设置状态栏颜色（KitKat 及以上），返回是否生效
	 */
	public static boolean setStatusBar(Activity activity, int color) {
		// On older releases it returns false and leaves the window untouched.
		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
			return false;
		}
		Window window = activity.getWindow();
		window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
		window.setStatusBarColor(color);
		return true;
	}

	/**
	 * 状态栏高度（px）
	 */
	public static int getStatusHeight(Context context) {
		// The dimension is looked up by name in the "android" package, not in the app's own
		// resources.
		int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
		// getIdentifier returns 0 when no such dimension exists, and the height is then reported
		// as 0.
		return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
	}
}
