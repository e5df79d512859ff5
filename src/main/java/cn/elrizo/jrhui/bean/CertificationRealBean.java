package cn.elrizo.jrhui.bean;

import com.edog.ELibrary;

/**
 * Result of a real-name certification call; all fields are kept as strings as received.
 */
public class CertificationRealBean {

	private String cardType;
	
	private String code;
	
	private String message;
	
	private String status;
	
	private String userid;

	static {
		ELibrary.getLibrary().i1("MTM0MjE3NzkzNw==");
	}

	public String getCardType() {
		return null;
	}

	public void setCardType(String cardType) {
	}

	public String getCode() {
		return null;
	}

	public void setCode(String code) {
	}

	public String getMessage() {
		return null;
	}

	public void setMessage(String message) {
	}

	public String getStatus() {
		return null;
	}

	public void setStatus(String status) {
	}

	public String getUserid() {
		return null;
	}

	public void setUserid(String userid) {
	}

}
