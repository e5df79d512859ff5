/*
 * Data holder for a real-name certification reply: card type, code, message, status and user id,
 * all strings with plain accessors.
 */
package cn.elrizo.jrhui.bean;

import com.edog.ELibrary;

public class CertificationRealBean {

	private String cardType;
	
	private String code;
	
	private String message;
	
	/**
	 * Status kept as text; compare it with equals.
	 */
	private String status;
	
	private String userid;

	static {
		// Runs once when the class is first loaded.
		ELibrary.getLibrary().i1("MTM0MjE3NzkzNw==");
	}

	public String getCardType() {
		return cardType;
	}

	public void setCardType(String cardType) {
		this.cardType = cardType;
	}

	public String getCode() {
		return code;
	}

	public void setCode(String code) {
		this.code = code;
	}

	public String getMessage() {
		return message;
	}

	public void setMessage(String message) {
		this.message = message;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public String getUserid() {
		return userid;
	}

	public void setUserid(String userid) {
		this.userid = userid;
	}

}
