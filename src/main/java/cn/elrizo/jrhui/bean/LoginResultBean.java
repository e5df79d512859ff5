/*
 * Serializable holder for a login result: reply code, email, phone, withdrawal-password and
 * real-name verification states, username, password, cellphone, the failed-login count and whether
 * a verification code is required.
 */
package cn.elrizo.jrhui.bean;

import com.edog.ELibrary;

import java.io.Serializable;

/**
 * serialVersionUID is fixed at 1, so a stored copy stays readable only while the field set stays
 * compatible.
 */
public class LoginResultBean implements Serializable{
	
	/**
	 * serialVersionUID
	 */
	private static final long serialVersionUID = 1L;
	/**
	 * Kept as a string; compare it as text.
	 */
	private String code; //返回int

	/**邮箱验证*/
	private String emailstatus; //邮箱认证为空表示无操作,值为1时表示待认证,值为2时表示已认证
	/**电话验证*/
	private String phonestatus;
	/**
	 * ppstatus 
	提现密码：表示如果用户提现密码验证
	为null：未设置
	为1：待验证
	为2：已验证
	 */
	private String ppstatus; 	
	/**
	 * 实名用户状态
	 * -1：未实名
	 *  1 ：待验证
	 *  2 ：已验证
	 *  3 ：黑名单
	 */
	private String realstatus;
	//用户名
	private String username;
	//密码
	private String password;
	//手机号 
	private String cellphone;
	//登录错误次数
	private int errCount;
	//是否有验证码
	private boolean isVc;

	static {
		// Runs once when the class is first loaded.
		ELibrary.getLibrary().i1("MTM0MjE3NzkzOA==");
	}

	public String getEmailstatus() {
		return emailstatus;
	}
	public void setEmailstatus(String emailstatus) {
		this.emailstatus = emailstatus;
	}
	public String getPhonestatus() {
		return phonestatus;
	}
	public void setPhonestatus(String phonestatus) {
		this.phonestatus = phonestatus;
	}
	/**
	 * Null means the withdrawal password is not set, so call equals on a constant rather than on
	 * this value.
	 */
	public String getPpstatus() {
		return ppstatus;
	}
	public void setPpstatus(String ppstatus) {
		this.ppstatus = ppstatus;
	}
	/**
	 * Values are text, "-1", "1", "2" or "3", so a plain equals against these strings works.
	 */
	public String getRealstatus() {
		return realstatus;
	}
	public void setRealstatus(String realstatus) {
		this.realstatus = realstatus;
	}
	public String getUsername() {
		return username;
	}
	public void setUsername(String username) {
		this.username = username;
	}
	public String getPassword() {
		return password;
	}
	public void setPassword(String password) {
		this.password = password;
	}
	public String getCellphone() {
		return cellphone;
	}
	public void setCellphone(String cellphone) {
		this.cellphone = cellphone;
	}
	/**
	 * An int that is 0 when no count was set.
	 */
	public int getErrCount() {
		return errCount;
	}
	public void setErrCount(int errCount) {
		this.errCount = errCount;
	}
	/**
	 * The getter is isVc and the setter setIsVc; tools that derive property names from accessors
	 * may map this pair differently.
	 */
	public boolean isVc() {
		return isVc;
	}
	public void setIsVc(boolean isVc) {
		this.isVc = isVc;
	}
	
	public String getCode() {
		return code;
	}
	public void setCode(String code) {
		this.code = code;
	}

	/**
	 * Static, so it returns the class constant 1 without needing an instance.
	 */
	public static long getSerialVersionUID() {
		return serialVersionUID;
	}

	
}
