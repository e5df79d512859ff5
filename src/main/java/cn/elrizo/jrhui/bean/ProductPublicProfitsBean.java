/*
 * Holds one return tier of a product, with the same range, fee-rate, id and product keys as
 * ProductPublicCommissionsBean but a profitRate in place of the returned-fee fields. The two
 * classes share no supertype, so a change to one is not reflected in the other.
 */
package cn.elrizo.jrhui.bean;

import com.edog.ELibrary;

public class ProductPublicProfitsBean {
	static {
		ELibrary.getLibrary().i1("MTM0MjE3Nzk1Mg==");
	}
	private String buyEnd;
	private String buyStart;
	private String feeRate;
	private int id;
	private int productId;
	private String productType;
	/**
	 * The profit rate is text and must be parsed before any arithmetic.
	 */
	private String profitRate;
	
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
	public String getProfitRate() {
		return profitRate;
	}
	public void setProfitRate(String profitRate) {
		this.profitRate = profitRate;
	}
}
