/*
 * Converts dp to pixels by multiplying by the display density and adding 0.5 before truncation, so
 * 3dp at density 1.5 gives 4.5 + 0.5 = 5.
 */
package cn.elrizo.jrhui.util;

import android.content.Context;

/**
 * 尺寸换算
 */
public class CommonUtil {

	/**
	 * dp 转 px
	 */
	public static int dip2px(Context context, int dpValue) {
		return (int) (dpValue * context.getResources().getDisplayMetrics().density + 0.5f);
	}
}
