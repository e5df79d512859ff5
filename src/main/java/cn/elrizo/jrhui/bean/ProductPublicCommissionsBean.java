package cn.elrizo.jrhui.bean;

import com.edog.ELibrary;

/**
 * One commission tier between buyStart and buyEnd. The bounds are Strings and are not checked
 * against each other here.
 */
public class ProductPublicCommissionsBean {
	static {
		// Runs once at class load.
		ELibrary.getLibrary().i1("MTM0MjE3Nzk1MQ==");
	}
	private String buyEnd;
	private String buyStart;
	private String feeRate;
	private int id;
	private int productId;
	private String productType;
	/**
	 * returnFeePercent and returnFeeRate are kept side by side. Nothing here keeps them
	 * consistent.
	 */
	private String returnFeePercent;
	private String returnFeeRate;
	private String year;
	public String getReturnFeeRate() {
		return null;
	}
	public void setReturnFeeRate(String returnFeeRate) {
		
	}
	public String getReturnFeePercent() {
		return null;
	}
	public void setReturnFeePercent(String returnFeePercent) {
		
	}
	public String getBuyEnd() {
		return null;
	}
	public void setBuyEnd(String buyEnd) {
		
	}
	public String getBuyStart() {
		return null;
	}
	public void setBuyStart(String buyStart) {
		
	}
	public String getFeeRate() {
		return null;
	}
	public void setFeeRate(String feeRate) {
		
	}
	public int getProductId() {
		return 0;
	}
	public void setProductId(int productId) {
		
	}
	public String getYear() {
		return null;
	}
	public void setYear(String year) {
		
	}
	public int getId() {
		return 0;
	}
	public void setId(int id) {
		
	}
	public String getProductType() {
		return null;
	}
	public void setProductType(String productType) {
		
	}
	
}
