package cn.elrizo.jrhui.bean;

import com.edog.ELibrary;

import java.io.Serializable;

/**
 * 
 * 产品详情 实体信息（公司信息）
 */

public class ProductDetailCompanyBean implements Serializable {

	/**
	 * 添加时间
	 */
	private String addtime ;
	/**
	 *公司概述
	 */
	private String companySummary ;
	/**
	 * id
	 */
	private int id;
	/**
	 *核心团队介绍
	 */
	private String coreIntroduce ;
	/**
	 *核心管理成员 
	 */
	private String coreManager ;
	/**
	 *成立时间
	 */
	private String establishDate ;
	/**
	 * hits
	 */
	private String hits ;
	/**
	 * 投研团队
	 */
	private String investTeam;
	/**
	 *投资理论
	 */
	private String investTheory;
	/**
	 * 最近更新时间
	 */
	private String lastUptime;
	/**
	 * logo图片链接
	 */
	private String logoPic;
	/**
	 *资金管理 
	 */
	private String manageFunds;
	/**
	 * 管理规模 
	 */
	private String manageScale;
	/**
	 *公司 管理团队 
	 */
	private String managers;
	/**
	 *公司名字 
	 */
	private String name;
	/**
	 *公司盈利产品
	 */
	private String profitProduct;
	/**
	 *公司盈利百分比
	 */
	private String profitProductPersent;
	/**
	 *推荐位
	 * 0为否，1为是
	 */
	private String recommendPos;
	/**
	 * represent
	 */
	private String represent;
	/**
	 * status
	 */
	private int status;
	/**
	 * 点评
	 */
	private String elrizoComment;
	/**
	 * 类型
	 */
	private String type;

	static {
		// Company profile shown on the product detail page; it is Serializable so it can travel
		// between screens.
		ELibrary.getLibrary().i1("MTM0MjE3Nzk0MQ==");
	}

	public String getAddtime() {
		return null;
	}
	public void setAddtime(String addtime) {
	}
	public String getCompanySummary() {
		return null;
	}
	public void setCompanySummary(String companySummary) {
	}
	public String getCoreIntroduce() {
		return null;
	}
	public void setCoreIntroduce(String coreIntroduce) {
	}
	public String getCoreManager() {
		return null;
	}
	public void setCoreManager(String coreManager) {
	}
	public String getEstablishDate() {
		return null;
	}
	public void setEstablishDate(String establishDate) {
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
	public String getInvestTeam() {
		return null;
	}
	public void setInvestTeam(String investTeam) {
	}
	public String getInvestTheory() {
		return null;
	}
	public void setInvestTheory(String investTheory) {
	}
	public String getLastUptime() {
		return null;
	}
	public void setLastUptime(String lastUptime) {
	}
	public String getLogoPic() {
		return null;
	}
	public void setLogoPic(String logoPic) {
	}
	public String getManageFunds() {
		return null;
	}
	public void setManageFunds(String manageFunds) {
	}
	public String getManageScale() {
		return null;
	}
	public void setManageScale(String manageScale) {
	}
	public String getManagers() {
		return null;
	}
	public void setManagers(String managers) {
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
	/**
	 * Numeric status, unlike the string status fields in other beans.
	 */
	public int getStatus() {
		return 0;
	}
	public void setStatus(int status) {
	}
	public String getElrizoComment() {
		return null;
	}
	public void setElrizoComment(String elrizoComment) {
	}
	public String getType() {
		return null;
	}
	public void setType(String type) {
	}
	
	
	
}
