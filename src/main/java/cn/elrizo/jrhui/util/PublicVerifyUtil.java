package cn.elrizo.jrhui.util;

import android.content.Context;
import android.widget.EditText;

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
	 * Every check in this class returns false whatever the field contains, so any form that relies
	 * on these checks cannot pass them. None of the methods reads the context or the EditText
	 * passed in.
	 */
	public static boolean verifyUsername(Context context, EditText tvUserName) {
		return false;
	}

	public static boolean verifyPhone(Context context, EditText tvPhone) {
		return false;
	}

	public static boolean verifyPhoneFromRegister(Context context,
			EditText tvPhone) {
		return false;
	}

	public static boolean verifyPhoneOfForgetPwdPage(Context context,
			EditText tvPhoneOfForgetPwd) {
		return false;
	}

	public static boolean isPhoneChange(Context context, EditText tvPhone) {
		return false;
	}

	public static boolean verifyPassword(Context context, EditText etPassword) {
		return false;
	}

	public static boolean verifyLoginPassword(Context context,
			EditText etPassword) {
		return false;
	}

	public static boolean verifyVerificationCode(Context context,
			EditText etVerificationCode) {
		return false;
	}

	public static boolean verifyEmail(Context context, EditText etEmail) {
		return false;
	}

	public static boolean verifyRealName(Context context, EditText mEtRealName) {
		return false;
	}
}
