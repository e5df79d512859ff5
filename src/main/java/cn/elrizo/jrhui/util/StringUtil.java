/*
 * Treats null or whitespace-only strings as empty. Unlike FunctionUtil.strNotNull, it counts the
 * text "null" as content.
 */
package cn.elrizo.jrhui.util;

/**
 * 字符串工具
 */
public class StringUtil {

	public static boolean isNullOrEmpty(String str) {
		return str == null || str.trim().length() == 0;
	}
}
