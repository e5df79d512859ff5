/*
 * Formats doubles with a fixed locale and bounded fraction digits, and reduces a comparison to -1,
 * 0 or 1.
 */
package cn.elrizo.jrhui.util;

import java.math.RoundingMode;
import java.text.NumberFormat;
import java.util.Locale;

/**
 * 数字格式化
 */
public class MathUtil {

	/**
	 * 按小数位数格式化（最多 maxFractionDigits 位，至少 minFractionDigits 位，四舍五入，不分组）
	 */
	public static String numberFormat(double value, int maxFractionDigits, int minFractionDigits) {
		// Locale.CHINA fixes '.' as the decimal separator whatever the device locale. For example,
		// numberFormat(1.5, 0, 0) gives "2" under HALF_UP and numberFormat(3, 2, 2) gives "3.00".
		NumberFormat format = NumberFormat.getNumberInstance(Locale.CHINA);
		format.setGroupingUsed(false);
		format.setRoundingMode(RoundingMode.HALF_UP);
		format.setMaximumFractionDigits(maxFractionDigits);
		format.setMinimumFractionDigits(minFractionDigits);
		return format.format(value);
	}

	/**
	 * 与 reference 比较：大于为 1，等于为 0，小于为 -1
	 */
	public static int getDegree(double value, int reference) {
		// The int reference widens to double. Double.compare ranks NaN above every number, so a
		// NaN value yields 1, and getDegree(2.5, 3) yields -1.
		return Double.compare(value, reference) > 0 ? 1 : Double.compare(value, reference) < 0 ? -1 : 0;
	}
}
