/*
 * Holds one net-value point of a product. The net value and the hs300Index reading are nullable
 * Doubles; the date, cumulative net value, growth and profit are text, all reached only through
 * plain accessor pairs.
 */
package cn.elrizo.jrhui.bean;

import com.edog.ELibrary;

import java.io.Serializable;

public class ProductDetailNetValueBean implements Serializable{
	static {
		// Runs once, when the class is first initialized and before any instance exists. It passes
		// this class's own string constant to the library's i1 call.
		ELibrary.getLibrary().i1("MTM0MjE3Nzk0Mw==");
	}
	/**
	 * A boxed Double, so a missing reading stays null; unboxing a null into a primitive double
	 * throws NullPointerException.
	 */
	private Double hs300Index;
	private String netValueDate,productId,sumNetValue;
	private Double netValue;
	private String growth;
	private String sumProfit;
	public String getSumProfit() {
		return sumProfit;
	}
	public void setSumProfit(String sumProfit) {
		this.sumProfit = sumProfit;
	}
	public String getGrowth() {
		return growth;
	}
	public void setGrowth(String growth) {
		this.growth = growth;
	}
	public Double getHs300Index() {
		return hs300Index;
	}
	public void setHs300Index(Double hs300Index) {
		this.hs300Index = hs300Index;
	}
	public Double getNetValue() {
		return netValue;
	}
	public void setNetValue(Double netValue) {
		this.netValue = netValue;
	}
	public String getNetValueDate() {
		return netValueDate;
	}
	public void setNetValueDate(String netValueDate) {
		this.netValueDate = netValueDate;
	}
	public String getProductId() {
		return productId;
	}
	public void setProductId(String productId) {
		this.productId = productId;
	}
	public String getSumNetValue() {
		return sumNetValue;
	}
	public void setSumNetValue(String sumNetValue) {
		this.sumNetValue = sumNetValue;
	}
	
	
}
