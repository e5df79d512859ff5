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
		// Fund manager profile on the product detail page; companyId links it to a company
		// profile.
		ELibrary.getLibrary().i1("MTM0MjE3Nzk0Mg==");
	}

	public String getAddtime() {
		return null;
	}
	public void setAddtime(String addtime) {
	}
	public String getCollege() {
		return null;
	}
	public void setCollege(String college) {
	}
	public int getCompanyId() {
		return 0;
	}
	public void setCompanyId(int companyId) {
	}
	public String getEducation() {
		return null;
	}
	public void setEducation(String education) {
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
	public String getLastUptime() {
		return null;
	}
	public void setLastUptime(String lastUptime) {
	}
	public String getManageFunds() {
		return null;
	}
	public void setManageFunds(String manageFunds) {
	}
	public String getName() {
		return null;
	}
	public void setName(String name) {
	}
	public String getProfitProduct() {
		return null;
	}
	public void setProfitProduct(String profitProduct) {
	}
	public String getProfitProductPersent() {
		return null;
	}
	public void setProfitProductPersent(String profitProductPersent) {
	}
	public String getProviousCompany() {
		return null;
	}
	public void setProviousCompany(String proviousCompany) {
	}
	/**
	 * "0" means not recommended and "1" means recommended.
	 */
	public String getRecommendPos() {
		return null;
	}
	public void setRecommendPos(String recommendPos) {
	}
	public String getRepresent() {
		return null;
	}
	public void setRepresent(String represent) {
	}
	public int getStatus() {
		return 0;
	}
	public void setStatus(int status) {
	}
	public String getWorkingBackground() {
		return null;
	}
	public void setWorkingBackground(String workingBackground) {
	}
	public String getWorkingYear() {
		return null;
	}
	public void setWorkingYear(String workingYear) {
	}
	public String getResume() {
		return null;
	}
	public void setResume(String resume) {
	}
	
	
}
