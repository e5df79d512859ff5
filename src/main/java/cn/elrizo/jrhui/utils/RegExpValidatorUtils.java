/*
 * Checks email syntax with one precompiled pattern.
 */
package cn.elrizo.jrhui.utils;

import java.util.regex.Pattern;

/**
 * 正则校验
 */
public class RegExpValidatorUtils {

	private static final Pattern EMAIL = Pattern.compile("^[\\w.+-]+@[\\w-]+(\\.[\\w-]+)*\\.[A-Za-z]{2,}$");

	/**
	 * 是否为合法的邮箱地址
	 */
	public boolean IsEmail(CharSequence str) {
		// Null is rejected, and surrounding whitespace is trimmed before the whole string must
		// match.
		return str != null && EMAIL.matcher(str.toString().trim()).matches();
	}
}
