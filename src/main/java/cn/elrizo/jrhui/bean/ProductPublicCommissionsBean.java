/*
 * Holds one commission tier of a product. It has a purchase range from buyStart to buyEnd, a year,
 * a fee rate, and the returned fee as both a rate and a percent, keyed by id, productId and
 * productType. It is not Serializable.
 */
package cn.elrizo.jrhui.bean;

import com.edog.ELibrary;

public class ProductPublicCommissionsBean {
	static {
		ELibrary.getLibrary().i1("MTM0MjE3Nzk1MQ==");
	}
	/**
	 * The range bounds are Strings, so matching an amount to a tier means parsing them: "0" and
	 * "100" contain 50 once parsed. Nothing here checks that start does not exceed end or that
	 * tiers do not overlap.
	 */
	private String buyEnd;
	private String buyStart;
	private String feeRate;
	private int id;
	private int productId;
	private String productType;
	private String returnFeePercent;
	private String returnFeeRate;
	private String year;
	public String getReturnFeeRate() {
		return returnFeeRate;
	}
	public void setReturnFeeRate(String returnFeeRate) {
		this.returnFeeRate = returnFeeRate;
	}
	public String getReturnFeePercent() {
		return returnFeePercent;
	}
	public void setReturnFeePercent(String returnFeePercent) {
		this.returnFeePercent = returnFeePercent;
	}
	public String getBuyEnd() {
		return buyEnd;
	}
	public void setBuyEnd(String buyEnd) {
		this.buyEnd = buyEnd;
	}
	public String getBuyStart() {
		return buyStart;
	}
	public void setBuyStart(String buyStart) {
		this.buyStart = buyStart;
	}
	public String getFeeRate() {
		return feeRate;
	}
	public void setFeeRate(String feeRate) {
		this.feeRate = feeRate;
	}
	public int getProductId() {
		return productId;
	}
	public void setProductId(int productId) {
		this.productId = productId;
	}
	public String getYear() {
		return year;
	}
	public void setYear(String year) {
		this.year = year;
	}
	public int getId() {
		return id;
	}
	public void setId(int id) {
		this.id = id;
	}
	public String getProductType() {
		return productType;
	}
	public void setProductType(String productType) {
		this.productType = productType;
	}
	
}
