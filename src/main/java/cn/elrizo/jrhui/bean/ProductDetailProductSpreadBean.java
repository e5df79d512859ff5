/*
 * Holds the promotion and search data linked to a product: comments, evaluation level, hit count,
 * product type, recommend position, SEO title, keywords and description, and share text. It does
 * not implement Serializable. Any object graph that reaches an instance therefore fails Java
 * serialization with NotSerializableException.
 */
package cn.elrizo.jrhui.bean;

import com.edog.ELibrary;

public class ProductDetailProductSpreadBean {
	static {
		// Runs once at class initialization, passing this class's constant to the library's i1
		// call.
		ELibrary.getLibrary().i1("MTM0MjE3Nzk0NQ==");
	}
	private String dynamicComment;
	private String evaluateLevel;
	/**
	 * The hit count is text, so incrementing it means parsing "41" to 41, adding one and writing
	 * back "42".
	 */
	private String hits;
	private int id;
	private String productComment;
	/**
	 * productId is an int here but a String in ProductDetailNetValueBean, so matching them needs a
	 * conversion such as String.valueOf(7) equals "7".
	 */
	private int productId;
	private String productType;
	private String recommendPos;
	private String seoDesc;
	private String seoKeyword;
	private String seoTitle;
	private String shareSpread;

	public String getDynamicComment() {
		return dynamicComment;
	}

	

	public void setDynamicComment(String dynamicComment) {
		this.dynamicComment = dynamicComment;
	}



	public String getEvaluateLevel() {
		return evaluateLevel;
	}



	public void setEvaluateLevel(String evaluateLevel) {
		this.evaluateLevel = evaluateLevel;
	}



	public String getHits() {
		return hits;
	}



	public void setHits(String hits) {
		this.hits = hits;
	}



	public int getId() {
		return id;
	}



	public void setId(int id) {
		this.id = id;
	}



	public String getProductComment() {
		return productComment;
	}



	public void setProductComment(String productComment) {
		this.productComment = productComment;
	}



	public int getProductId() {
		return productId;
	}



	public void setProductId(int productId) {
		this.productId = productId;
	}



	public String getProductType() {
		return productType;
	}



	public void setProductType(String productType) {
		this.productType = productType;
	}



	public String getRecommendPos() {
		return recommendPos;
	}



	public void setRecommendPos(String recommendPos) {
		this.recommendPos = recommendPos;
	}



	public String getSeoDesc() {
		return seoDesc;
	}



	public void setSeoDesc(String seoDesc) {
		this.seoDesc = seoDesc;
	}



	public String getSeoKeyword() {
		return seoKeyword;
	}



	public void setSeoKeyword(String seoKeyword) {
		this.seoKeyword = seoKeyword;
	}



	public String getSeoTitle() {
		return seoTitle;
	}



	public void setSeoTitle(String seoTitle) {
		this.seoTitle = seoTitle;
	}



	public String getShareSpread() {
		return shareSpread;
	}



	public void setShareSpread(String shareSpread) {
		this.shareSpread = shareSpread;
	}
	

}
