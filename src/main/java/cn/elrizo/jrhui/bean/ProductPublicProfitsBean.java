package cn.elrizo.jrhui.bean;

import com.edog.ELibrary;

/**
 * One profit tier between buyStart and buyEnd. The bounds and rates are Strings, to be parsed by
 * callers.
 */
public class ProductPublicProfitsBean {
	static {
		// Runs once at class load, before any instance.
		ELibrary.getLibrary().i1("MTM0MjE3Nzk1Mg==");
	}
	private String buyEnd;
	private String buyStart;
	private String feeRate;
	private int id;
	private int productId;
	private String productType;
	private String profitRate;
	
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
	public String getProfitRate() {
		return null;
	}
	public void setProfitRate(String profitRate) {
		
	}
}
