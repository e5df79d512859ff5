/*
 * Serializable data holder for the company shown on a product detail page. It covers when the
 * company was added and last updated, its summary, its teams and managers, when it was founded,
 * its scale and funds, its profitable product and that product's share, a logo link, a recommend
 * flag, a comment and a type. id and status are ints; every other field is a string kept as
 * received. The class declares no serialVersionUID, so the JVM computes one from the class shape;
 * adding or removing a member changes it, and copies serialized before the change then fail to
 * read. It has only plain getters and setters, with no checks or conversion.
 */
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
		// Runs once when the class is first loaded.
		ELibrary.getLibrary().i1("MTM0MjE3Nzk0MQ==");
	}

	/**
	 * Time as text; it is not parsed here.
	 */
	public String getAddtime() {
		return addtime;
	}
	public void setAddtime(String addtime) {
		this.addtime = addtime;
	}
	public String getCompanySummary() {
		return companySummary;
	}
	public void setCompanySummary(String companySummary) {
		this.companySummary = companySummary;
	}
	public String getCoreIntroduce() {
		return coreIntroduce;
	}
	public void setCoreIntroduce(String coreIntroduce) {
		this.coreIntroduce = coreIntroduce;
	}
	public String getCoreManager() {
		return coreManager;
	}
	public void setCoreManager(String coreManager) {
		this.coreManager = coreManager;
	}
	/**
	 * Founding date as text, with no date parsing.
	 */
	public String getEstablishDate() {
		return establishDate;
	}
	public void setEstablishDate(String establishDate) {
		this.establishDate = establishDate;
	}
	public String getHits() {
		return hits;
	}
	public void setHits(String hits) {
		this.hits = hits;
	}
	/**
	 * An int that defaults to 0, so a missing id can't be told apart from a real 0.
	 */
	public int getId() {
		return id;
	}
	public void setId(int id) {
		this.id = id;
	}
	public String getInvestTeam() {
		return investTeam;
	}
	public void setInvestTeam(String investTeam) {
		this.investTeam = investTeam;
	}
	public String getInvestTheory() {
		return investTheory;
	}
	public void setInvestTheory(String investTheory) {
		this.investTheory = investTheory;
	}
	public String getLastUptime() {
		return lastUptime;
	}
	public void setLastUptime(String lastUptime) {
		this.lastUptime = lastUptime;
	}
	/**
	 * Logo link exactly as sent; nothing here joins it to a host.
	 */
	public String getLogoPic() {
		return logoPic;
	}
	public void setLogoPic(String logoPic) {
		this.logoPic = logoPic;
	}
	public String getManageFunds() {
		return manageFunds;
	}
	public void setManageFunds(String manageFunds) {
		this.manageFunds = manageFunds;
	}
	/**
	 * Scale and funds are free text and are not parsed into numbers.
	 */
	public String getManageScale() {
		return manageScale;
	}
	public void setManageScale(String manageScale) {
		this.manageScale = manageScale;
	}
	public String getManagers() {
		return managers;
	}
	public void setManagers(String managers) {
		this.managers = managers;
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
	 * The percentage is text; strip any sign and parse it before doing arithmetic with it.
	 */
	public String getProfitProductPersent() {
		return profitProductPersent;
	}
	public void setProfitProductPersent(String profitProductPersent) {
		this.profitProductPersent = profitProductPersent;
	}
	/**
	 * "0" means not recommended and "1" recommended; compare it as text.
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
	/**
	 * Comment text as received, returned unchanged.
	 */
	public String getElrizoComment() {
		return elrizoComment;
	}
	public void setElrizoComment(String elrizoComment) {
		this.elrizoComment = elrizoComment;
	}
	/**
	 * Type kept as text.
	 */
	public String getType() {
		return type;
	}
	public void setType(String type) {
		this.type = type;
	}
	
	
	
}
