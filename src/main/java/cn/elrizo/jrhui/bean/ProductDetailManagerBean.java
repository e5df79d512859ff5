/*
 * Serializable data holder for the manager shown on a product detail page. It covers the manager's
 * school, education, previous company, work background, years worked and resume, along with the
 * funds managed, the profitable product and that product's share, a recommend flag and a status.
 * companyId, id and status are ints; every other field is a string kept as received. The class
 * declares no serialVersionUID, so the JVM derives one from the class shape, and any member change
 * breaks reading older serialized copies. It has only plain getters and setters with no checks.
 */
package cn.elrizo.jrhui.bean;

import com.edog.ELibrary;

import java.io.Serializable;

/**
 * 
 * 产品详情 实体信息（产品经理）
 */

public class ProductDetailManagerBean implements Serializable {

	/**
	 * 添加时间
	 */
	private String addtime ;
	/**
	 * 学校
	 */
	private String college;
	/**
	 *公司id
	 */
	private int companyId;
	/**
	 *教育
	 */
	private String education;
	/**
	 * hits
	 */
	private String hits ;
	/**
	 * id
	 */
	private int id;
	
	/**
	 * 最近更新时间
	 */
	private String lastUptime;
	/**
	 * 管理资金
	 */
	private String manageFunds;
	/**
	 * 名字
	 */
	private String name;
	/**
	 *盈利产品 
	 */
	private String profitProduct;
	/**
	 *盈利百分比
	 */
	private String profitProductPersent;
	/**
	 * 以前公司
	 */
	private String proviousCompany ;
	/**
	 * 推荐位
	 * 0 为否 1为是
	 */
	private String recommendPos;
	/**
	 * 代表(产品)
	 */
	private	String represent;
	/**
	 * 状态
	 */
	private int status;
	
	/**
	 *  工作经历
	 */
	private String workingBackground ;
	/**
	 * 工作年限
	 */
	private String workingYear;
	/**
	 *简历
	 */
	private String resume;

	static {
		// Runs once when the class is first loaded.
		ELibrary.getLibrary().i1("MTM0MjE3Nzk0Mg==");
	}

	public String getAddtime() {
		return addtime;
	}
	public void setAddtime(String addtime) {
		this.addtime = addtime;
	}
	public String getCollege() {
		return college;
	}
	public void setCollege(String college) {
		this.college = college;
	}
	/**
	 * An int, the same type as ProductDetailCompanyBean's id, so the two compare with ==; it is 0
	 * when absent.
	 */
	public int getCompanyId() {
		return companyId;
	}
	public void setCompanyId(int companyId) {
		this.companyId = companyId;
	}
	public String getEducation() {
		return education;
	}
	public void setEducation(String education) {
		this.education = education;
	}
	public String getHits() {
		return hits;
	}
	public void setHits(String hits) {
		this.hits = hits;
	}
	/**
	 * An int that defaults to 0 when absent.
	 */
	public int getId() {
		return id;
	}
	public void setId(int id) {
		this.id = id;
	}
	/**
	 * Time as text; it is not parsed here.
	 */
	public String getLastUptime() {
		return lastUptime;
	}
	public void setLastUptime(String lastUptime) {
		this.lastUptime = lastUptime;
	}
	public String getManageFunds() {
		return manageFunds;
	}
	public void setManageFunds(String manageFunds) {
		this.manageFunds = manageFunds;
	}
	public String getName() {
		return name;
	}
	public void setName(String name) {
		this.name = name;
	}
	public String getProfitProduct() {
		return profitProduct;
	}
	public void setProfitProduct(String profitProduct) {
		this.profitProduct = profitProduct;
	}
	/**
	 * The percentage is text; parse it before doing any arithmetic with it.
	 */
	public String getProfitProductPersent() {
		return profitProductPersent;
	}
	public void setProfitProductPersent(String profitProductPersent) {
		this.profitProductPersent = profitProductPersent;
	}
	/**
	 * The accessor name follows the field's spelling, so bean tools see the property as
	 * proviousCompany.
	 */
	public String getProviousCompany() {
		return proviousCompany;
	}
	public void setProviousCompany(String proviousCompany) {
		this.proviousCompany = proviousCompany;
	}
	/**
	 * "0" means no and "1" yes; compare it as text.
	 */
	public String getRecommendPos() {
		return recommendPos;
	}
	public void setRecommendPos(String recommendPos) {
		this.recommendPos = recommendPos;
	}
	public String getRepresent() {
		return represent;
	}
	public void setRepresent(String represent) {
		this.represent = represent;
	}
	/**
	 * An int defaulting to 0, so a missing status reads as 0.
	 */
	public int getStatus() {
		return status;
	}
	public void setStatus(int status) {
		this.status = status;
	}
	public String getWorkingBackground() {
		return workingBackground;
	}
	public void setWorkingBackground(String workingBackground) {
		this.workingBackground = workingBackground;
	}
	/**
	 * Years worked kept as text, not a number.
	 */
	public String getWorkingYear() {
		return workingYear;
	}
	public void setWorkingYear(String workingYear) {
		this.workingYear = workingYear;
	}
	/**
	 * Resume text returned unchanged.
	 */
	public String getResume() {
		return resume;
	}
	public void setResume(String resume) {
		this.resume = resume;
	}
	
	
}
