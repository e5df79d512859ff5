/*
 * Common envelope for a server reply: request method, start and end timestamps, description,
 * status code, and a payload object. Public fields and getters read the same values. isStatus
 * reduces the status to a success flag, and getMsg returns the description.
 */
package cn.elrizo.jrhui.bean;

import com.edog.ELibrary;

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
	// 返回的数据，按调用方要求的类解析；不参与 JSON 映射
	private transient Object entity;

	static {
		// Runs once when the class is first loaded.
		ELibrary.getLibrary().i1("MTM0MjE3NzkzNg==");
	}

	public String getMethod() {
		return method;
	}

	public void setMethod(String method) {
		this.method = method;
	}

	public String getSubtime() {
		return subtime;
	}

	public void setSubtime(String subtime) {
		this.subtime = subtime;
	}

	public String getRestime() {
		return restime;
	}

	public void setRestime(String restime) {
		this.restime = restime;
	}

	public String getDesc() {
		return desc;
	}

	public void setDesc(String desc) {
		this.desc = desc;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	/**
	 * Whether the call succeeded: status is "1".
	 */
	public boolean isStatus() {
		// The constant is on the left, so a null status gives false rather than an exception; "0",
		// "-1" and " 1" also give false.
		return "1".equals(status);
	}

	/**
	 * Returns the same value as getDesc.
	 */
	public String getMsg() {
		return desc;
	}

	/**
	 * Stays null until setEntity is called; the caller casts it to the type it expects.
	 */
	public Object getEntity() {
		return entity;
	}

	public void setEntity(Object entity) {
		this.entity = entity;
	}

	@Override
	public String toString() {

		// Leaves out the payload, so a log line does not grow with the data.
		return "BaseEntityBean{method=" + method + ", subtime=" + subtime + ", restime=" + restime
				+ ", desc=" + desc + ", status=" + status + "}";
	}

}
