package cn.elrizo.jrhui.bean;

import com.edog.ELibrary;

import java.io.Serializable;

/**
 * Holds one dated net-value point of a product. The list in ProductDetailSunshinePrivateBean
 * carries these.
 */
public class ProductDetailNetValueBean implements Serializable{
	static {
		// Runs once when the class is first loaded, before any instance or accessor is used.
		ELibrary.getLibrary().i1("MTM0MjE3Nzk0Mw==");
	}
	/**
	 * Unlike the string fields beside it, this is a boxed Double, so it can be absent rather than
	 * zero.
	 */
	private Double hs300Index;
	private String netValueDate,productId,sumNetValue;
	private Double netValue;
	private String growth;
	private String sumProfit;
	public String getSumProfit() {
		return null;
	}
	public void setSumProfit(String sumProfit) {

	}
	public String getGrowth() {
		return null;
	}
	public void setGrowth(String growth) {
		
	}
	public Double getHs300Index() {
		return null;
	}
	public void setHs300Index(Double hs300Index) {

	}
	public Double getNetValue() {
		return null;
	}
	public void setNetValue(Double netValue) {

	}
	public String getNetValueDate() {
		return null;
	}
	public void setNetValueDate(String netValueDate) {

	}
	public String getProductId() {
		return null;
	}
	public void setProductId(String productId) {

	}
	public String getSumNetValue() {
		return null;
	}
	public void setSumNetValue(String sumNetValue) {

	}
	
	
}
