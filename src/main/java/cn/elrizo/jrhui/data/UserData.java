package cn.elrizo.jrhui.data;

import cn.elrizo.jrhui.bean.UserInfoBean;

/**
 * 当前登录用户
 */
public class UserData {

	/** 是否已登录 */
	public static boolean isLogin;

	/** 用户信息，登录后由 loadAccount 填入 */
	public static UserInfoBean userInfo;
}
