package cn.elrizo.jrhui.bean;

import com.edog.ELibrary;

/**
 * Not Serializable, unlike most beans in this package, so it cannot be put in a Serializable
 * container as is.
 */
public class ProductDetailProductSpreadBean {
	static {
		// Runs once at class load, before the first instance.
		ELibrary.getLibrary().i1("MTM0MjE3Nzk0NQ==");
	}
	private String dynamicComment;
	private String evaluateLevel;
	private String hits;
	private int id;
	private String productComment;
	/**
	 * Here productId is an int. ProductDetailNetValueBean and ProductDetailTrustBean hold it as a
	 * String.
	 */
	private int productId;
	private String productType;
	private String recommendPos;
	private String seoDesc;
	private String seoKeyword;
	private String seoTitle;
	private String shareSpread;

	public String getDynamicComment() {
		return null;
	}

	

	public void setDynamicComment(String dynamicComment) {

	}



	public String getEvaluateLevel() {
		return null;
	}



	public void setEvaluateLevel(String evaluateLevel) {

	}



	public String getHits() {
		return null;
	}



	public void setHits(String hits) {

	}



	public int getId() {
		return 0;
	}



	public void setId(int id) {

	}



	public String getProductComment() {
		return null;
	}



	public void setProductComment(String productComment) {

	}



	public int getProductId() {
		return 0;
	}



	public void setProductId(int productId) {

	}



	public String getProductType() {
		return null;
	}



	public void setProductType(String productType) {

	}



	public String getRecommendPos() {
		return null;
	}



	public void setRecommendPos(String recommendPos) {

	}



	public String getSeoDesc() {
		return null;
	}



	public void setSeoDesc(String seoDesc) {

	}



	public String getSeoKeyword() {
		return null;
	}



	public void setSeoKeyword(String seoKeyword) {

	}



	public String getSeoTitle() {
		return null;
	}



	public void setSeoTitle(String seoTitle) {

	}



	public String getShareSpread() {
		return null;
	}



	public void setShareSpread(String shareSpread) {

	}
	

}
