package cn.elrizo.jrhui.bean;

import com.edog.ELibrary;

/**
 * Common response header; status 1 is normal, 0 is an error and -1 is a system-level error, with
 * desc holding the message.
 */
public class BaseEntityBean {
	// 当前调用的接口的请求方式
	public String method;
	// 接口请求开始的时间标记，时间戳
	public String subtime;
	// 接口请求结束的时间标记，时间戳
	public String restime;
	// 错误描述
	public String desc;
	// 请求状态，1：正常状态。0：异常状态。-1：系统级别的错误
	public String status;

	static {
		ELibrary.getLibrary().i1("MTM0MjE3NzkzNg==");
	}

	public String getMethod() {
		return null;
	}

	public void setMethod(String method) {
	}

	public String getSubtime() {
		return null;
	}

	public void setSubtime(String subtime) {
	}

	public String getRestime() {
		return null;
	}

	public void setRestime(String restime) {
	}

	public String getDesc() {
		return null;
	}

	public void setDesc(String desc) {
	}

	/**
	 * String codes "1", "0" and "-1", so compare them as text, not as numbers.
	 */
	public String getStatus() {
		return null;
	}

	public void setStatus(String status) {
	}

	@Override
	public String toString() {

		return null;
	}

}
