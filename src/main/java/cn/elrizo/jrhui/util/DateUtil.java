/*
 * Reformats a date string by parsing it with one SimpleDateFormat and formatting the result with
 * another, both under Locale.CHINA, and returns the input unchanged when that fails.
 */
package cn.elrizo.jrhui.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * 日期格式转换
 */
public class DateUtil {

	public static final String PATTERN_YYYYMMDD_EN = "yyyy-MM-dd";
	public static final String PATTERN_YYYYMMDD_9 = "yyyy年MM月dd日";

	/**
	 * 把 fromPattern 格式的日期改为 toPattern 格式；无法解析时原样返回
	 */
	public static String changeDateStringFormat(String date, String fromPattern, String toPattern) {
		try {
			// New formatters are built on each call, so no formatter state is shared between
			// threads. parse(String) stops where a match ends, so trailing text is ignored, and
			// leniency lets out-of-range fields roll over instead of failing.
			return new SimpleDateFormat(toPattern, Locale.CHINA)
					.format(new SimpleDateFormat(fromPattern, Locale.CHINA).parse(date));
		} catch (ParseException e) {
			return date;
		} catch (NullPointerException e) {
			// A null date or null pattern lands here and returns date as given, which is null for
			// a null date.
			return date;
		}
	}
}
