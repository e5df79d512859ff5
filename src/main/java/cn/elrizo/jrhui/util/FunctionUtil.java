/*
 * Two string checks that accept null.
 */
package cn.elrizo.jrhui.util;

/**
 * 常用判断
 */
public class FunctionUtil {

	/**
	 * 字符串是否有内容（非 null、非空白、不是 "null"）
	 */
	public static boolean strNotNull(String str) {
		// Trims before both checks, so " NULL " and "   " are both false.
		return str != null && str.trim().length() > 0 && !"null".equalsIgnoreCase(str.trim());
	}

	/**
	 * 是否全部为数字
	 */
	public static boolean isNumer(String str) {
		// At least one digit is needed, so "" is false. By default \d matches ASCII digits only.
		return str != null && str.matches("\\d+");
	}
}
