/*
 * Tests for null or zero length; whitespace-only strings count as non-empty.
 */
package cn.com.dorlavo.anaf.util;

public class StringUtils {

	/**
	 * null或空串
	 */
	public static boolean isEmpty(String str) {
		return str == null || str.length() == 0;
	}
}
