/*
 * Validates form fields before they are used. Each public method reads the field's trimmed text
 * and runs one or two checks joined with &&, so it stops at the first failure. check shows that
 * failure's message as a toast and returns false, and an empty field therefore reports its "please
 * enter" message rather than the format message.
 */
package cn.elrizo.jrhui.util;

import android.content.Context;
import android.widget.EditText;

import cn.elrizo.jrhui.data.UserData;
import cn.elrizo.jrhui.utils.RegExpValidatorUtils;

import com.edog.ELibrary;

/**
 * 本类提供一些独立的方法用于对视图进行判断或校验。<br>
 * </br> 包含方法如下<br>
 * </br> (1) 验证 用户名<br>
 * (2) 验证 手机号<br>
 * (3) 判断密码有效性<br>
 * (4) 验证手机号 （用于注册界面）<br>
 * (5) 判断两次输入的手机号是否相同<br>
 * (6) 验证手机号（用于忘记密码页面）<br>
 * </br>
 * 
 */
public class PublicVerifyUtil {
	static {
		ELibrary.getLibrary().i1("MTM0MjE3ODAwOA==");
	}

	/**
	 * Each check reads the field's trimmed text; when it fails, a toast tells why and false is
	 * returned.
	 */
	public static boolean verifyUsername(Context context, EditText tvUserName) {
		return check(context, text(tvUserName).length() > 0, "请输入用户名");
	}

	public static boolean verifyPhone(Context context, EditText tvPhone) {
		// The phone number must be 11 digits starting with 1: "13812345678" passes and
		// "23812345678" fails.
		return check(context, text(tvPhone).length() > 0, "请输入手机号")
				&& check(context, text(tvPhone).matches("1\\d{10}"), "请输入正确的手机号");
	}

	public static boolean verifyPhoneFromRegister(Context context,
			EditText tvPhone) {
		return verifyPhone(context, tvPhone);
	}

	public static boolean verifyPhoneOfForgetPwdPage(Context context,
			EditText tvPhoneOfForgetPwd) {
		return verifyPhone(context, tvPhoneOfForgetPwd);
	}

	public static boolean isPhoneChange(Context context, EditText tvPhone) {
		// With no logged-in user the check passes. Otherwise the new number must differ from the
		// stored one.
		return check(context, UserData.userInfo == null || !text(tvPhone).equals(UserData.userInfo.getPhone()),
				"新手机号不能与原手机号相同");
	}

	public static boolean verifyPassword(Context context, EditText etPassword) {
		// 6 to 16 printable ASCII characters without spaces: "abc123" passes and "abc 123" fails.
		return check(context, text(etPassword).length() > 0, "请输入密码")
				&& check(context, text(etPassword).matches("[\\x21-\\x7e]{6,16}"), "密码为6-16位字母、数字或符号");
	}

	public static boolean verifyLoginPassword(Context context,
			EditText etPassword) {
		// Only emptiness is checked here; no length or character rule applies at login.
		return check(context, text(etPassword).length() > 0, "请输入密码");
	}

	public static boolean verifyVerificationCode(Context context,
			EditText etVerificationCode) {
		// Exactly six digits: "12345" and "12345a" both fail.
		return check(context, text(etVerificationCode).length() > 0, "请输入验证码")
				&& check(context, text(etVerificationCode).matches("\\d{6}"), "请输入6位数字验证码");
	}

	public static boolean verifyEmail(Context context, EditText etEmail) {
		return check(context, text(etEmail).length() > 0, "请填写邮箱地址")
				&& check(context, new RegExpValidatorUtils().IsEmail(text(etEmail)), "请填写正确的邮箱地址");
	}

	public static boolean verifyRealName(Context context, EditText mEtRealName) {
		// Accepts 2 to 15 CJK characters or middle dots, or 2 to 30 Latin letters and spaces. A
		// name that mixes the two scripts fails.
		return check(context, text(mEtRealName).length() > 0, "请输入真实姓名")
				&& check(context, text(mEtRealName).matches("[\\u4e00-\\u9fa5·]{2,15}|[A-Za-z ]{2,30}"), "请输入正确的姓名");
	}

	private static String text(EditText editText) {
		return editText.getText().toString().trim();
	}

	/**
	 * Returns ok unchanged so calls can be chained with &&, and only a failure shows a toast.
	 */
	private static boolean check(Context context, boolean ok, String message) {
		if (!ok) {
			CustomToastUtil.getInstances(context).showMyToast(message);
		}
		return ok;
	}
}
