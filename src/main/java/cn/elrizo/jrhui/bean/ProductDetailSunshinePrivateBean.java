/*
 * Describes a privately offered fund product: fee texts, company and manager ids, investment
 * scope, strategy and type, project dates, publishing details and a history of net-value points.
 * The history is a list of ProductDetailNetValueBean. The latest net values and the cumulative
 * profit sit beside it as plain text. Every member is a plain accessor without validation, and the
 * field declarations after the methods work because Java does not tie field use to declaration
 * position when no initializers are involved.
 */
package cn.elrizo.jrhui.bean;

import com.edog.ELibrary;

import java.io.Serializable;
import java.util.List;

public class ProductDetailSunshinePrivateBean implements Serializable{
	static {
		// Runs once at class initialization and passes this class's constant to the library's i1
		// call.
		ELibrary.getLibrary().i1("MTM0MjE3Nzk0Ng==");
	}
	
	
	/**
	 * The list is held by reference: setFundNetvalues stores the caller's list and
	 * getFundNetvalues returns that same object, so edits through either side change the bean.
	 * Java serialization succeeds only if the List implementation is serializable; the element
	 * type implements Serializable. A null list and an empty list stay distinct.
	 */
	private List<ProductDetailNetValueBean> fundNetvalues;
	/**
	 * Both latest values are Strings while each list element stores netValue as a Double, so
	 * comparing them needs Double.parseDouble, turning "1.0523" into 1.0523.
	 */
	private String latestSumNav,latestNav;
	
	/**
	 * Separate from the sumProfit of each list element; setting one never updates the others.
	 */
	private String sumProfit;
	public String getLatestNav() {
		return latestNav;
	}

	public String getLatestSumNav() {
		return latestSumNav;
	}

	public void setLatestSumNav(String latestSumNav) {
		this.latestSumNav = latestSumNav;
	}

	public void setLatestNav(String latestNav) {
		this.latestNav = latestNav;
	}

	public String getApplyFee() {
		return applyFee;
	}

	public void setApplyFee(String applyFee) {
		this.applyFee = applyFee;
	}

	public String getBondsCompany() {
		return bondsCompany;
	}

	public void setBondsCompany(String bondsCompany) {
		this.bondsCompany = bondsCompany;
	}

	public String getBuyFee() {
		return buyFee;
	}

	public void setBuyFee(String buyFee) {
		this.buyFee = buyFee;
	}

	public String getCooperativeInst() {
		return cooperativeInst;
	}

	public void setCooperativeInst(String cooperativeInst) {
		this.cooperativeInst = cooperativeInst;
	}

	public int getFundCompanyId() {
		return fundCompanyId;
	}

	public void setFundCompanyId(int fundCompanyId) {
		this.fundCompanyId = fundCompanyId;
	}

	public int getFundMangerId() {
		return fundMangerId;
	}

	public void setFundMangerId(int fundMangerId) {
		this.fundMangerId = fundMangerId;
	}

	public String getFundNature() {
		return fundNature;
	}

	public void setFundNature(String fundNature) {
		this.fundNature = fundNature;
	}

	public String getFundProperity() {
		return fundProperity;
	}

	public void setFundProperity(String fundProperity) {
		this.fundProperity = fundProperity;
	}

	public String getInvestScope() {
		return investScope;
	}

	public void setInvestScope(String investScope) {
		this.investScope = investScope;
	}

	public String getInvestStrategy() {
		return investStrategy;
	}

	public void setInvestStrategy(String investStrategy) {
		this.investStrategy = investStrategy;
	}

	public String getInvestType() {
		return investType;
	}

	public void setInvestType(String investType) {
		this.investType = investType;
	}

	public String getLastUpdime() {
		return lastUpdime;
	}

	public void setLastUpdime(String lastUpdime) {
		this.lastUpdime = lastUpdime;
	}

	public String getManageFee() {
		return manageFee;
	}

	public void setManageFee(String manageFee) {
		this.manageFee = manageFee;
	}

	public String getNetValueDate() {
		return netValueDate;
	}

	public void setNetValueDate(String netValueDate) {
		this.netValueDate = netValueDate;
	}

	public int getProductId() {
		return productId;
	}

	public void setProductId(int productId) {
		this.productId = productId;
	}

	public String getProductPeriod() {
		return productPeriod;
	}

	public void setProductPeriod(String productPeriod) {
		this.productPeriod = productPeriod;
	}

	public String getProjectBeginDate() {
		return projectBeginDate;
	}

	public void setProjectBeginDate(String projectBeginDate) {
		this.projectBeginDate = projectBeginDate;
	}

	public String getProjectCloseDate() {
		return projectCloseDate;
	}

	public void setProjectCloseDate(String projectCloseDate) {
		this.projectCloseDate = projectCloseDate;
	}

	public String getProjectEndDate() {
		return projectEndDate;
	}

	public void setProjectEndDate(String projectEndDate) {
		this.projectEndDate = projectEndDate;
	}

	public String getProjectPubDate() {
		return projectPubDate;
	}

	public void setProjectPubDate(String projectPubDate) {
		this.projectPubDate = projectPubDate;
	}

	public String getPublishPlatform() {
		return publishPlatform;
	}

	public void setPublishPlatform(String publishPlatform) {
		this.publishPlatform = publishPlatform;
	}

	public String getPushMoney() {
		return pushMoney;
	}

	public void setPushMoney(String pushMoney) {
		this.pushMoney = pushMoney;
	}

	public String getQuitFee() {
		return quitFee;
	}

	public void setQuitFee(String quitFee) {
		this.quitFee = quitFee;
	}

	public String getRecordNo() {
		return recordNo;
	}

	public void setRecordNo(String recordNo) {
		this.recordNo = recordNo;
	}

	public List<ProductDetailNetValueBean> getFundNetvalues() {
		return fundNetvalues;
	}

	public void setFundNetvalues(List<ProductDetailNetValueBean> fundNetvalues) {
		this.fundNetvalues = fundNetvalues;
	}

	private String applyFee;
	private String bondsCompany;
	private String buyFee;
	private String cooperativeInst;
	/**
	 * fundCompanyId, fundMangerId and productId are primitive ints, so an absent value reads as 0.
	 */
	private int fundCompanyId;
	private int fundMangerId;
	private String fundNature;
	private String fundProperity;
	private String investScope;
	private String investStrategy;
	private String investType;
	private String lastUpdime;
	private String manageFee;
	/**
	 * A single string on the bean, independent of the netValueDate held by each list element.
	 */
	private String netValueDate;
	private int productId;
	private String productPeriod;
	/**
	 * Project dates are Strings, so sorting them as text matches time order only when every value
	 * uses the same fixed-width layout.
	 */
	private String projectBeginDate;
	private String projectCloseDate;
	private String projectEndDate;
	private String projectPubDate;
	private String publishPlatform;
	private String pushMoney;
	private String quitFee;
	private String recordNo;
	public String getSumProfit() {
		return sumProfit;
	}
	public void setSumProfit(String sumProfit) {
		this.sumProfit = sumProfit;
	}
}
