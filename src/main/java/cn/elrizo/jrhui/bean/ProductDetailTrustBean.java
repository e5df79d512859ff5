/*
 * Describes a trust-type product: use of funds, risk control, guarantee and repayment texts,
 * fundraising amounts and progress, the expected return range, term, issuer details and status.
 * Every field is a String, including amounts, rates, flags and status, so the bean keeps exactly
 * what it receives and leaves parsing to callers. The fields declared before the labelled block
 * have getter and setter pairs. The eight labelled fields after them have only getters.
 */
package cn.elrizo.jrhui.bean;

import com.edog.ELibrary;

import java.io.Serializable;

public class ProductDetailTrustBean implements Serializable{
	static {
		// Runs once at class initialization and passes this class's constant to the library's i1
		// call.
		ELibrary.getLibrary().i1("MTM0MjE3Nzk0Nw==");
	}
	private String assetUse;
	private String riskControl;
	private String repaymentMeasure;
	private String projectDesc;
	private String guaranty;
	private String pubArea;
	private String pubRemark;
	private String profitDistribute;
	private String addtime;
	private String collectDesc;
	private String collectProgress;
	/**
	 * The expected return is a min and max pair of Strings. Nothing here checks that either parses
	 * as a number or that min does not exceed max. Parsed, "6.5" and "8.0" give 6.5 and 8.0.
	 */
	private String predictProfitRateMin;
	private String predictProfitRateMax;
	private String guarantyRate;
	private String investField;
	private String investStyle;
	/**
	 * A flag kept as text, so tests must compare strings. Calling isMoneyLimit.equals(...) on a
	 * null value throws NullPointerException, while "x".equals(null) just returns false.
	 */
	private String isMoneyLimit;
	private String lastUptime;
	private String payInterestStyle;
	private String productEndTime;
	private String productId;
	private String productPubTime;
	/**
	 * Fundraising amounts are text. Progress computed from them needs floating-point division:
	 * collected "300" of total "1200" gives 300.0 / 1200 = 0.25, but Integer.parseInt on both and
	 * int division gives 0. collectProgress is stored separately, and this class does not keep it
	 * consistent with these amounts.
	 */
	private String projectCollectMoney;
	private String projectEndMoney;
	/**
	 * The term value, its type and month are three separate Strings that this class never combines
	 * or cross-checks.
	 */
	private String projectLimit;
	private String projectLimitType;
	private String month;
	private String projectStartMoney;
	private String projectTotalMoney;
	private String pubScale;
	private String ratio;
	private String trustCompany;
	private String trustCompanyDesc;
	private String trustType;
	/**
	 * status is a String here but an int in ProductDetailProductBean, so comparing them needs a
	 * conversion such as Integer.parseInt("2") == 2.
	 */
	private String status;
	private String subtime;
	// 托管商
	private String trustName;
	// 发行规模
	private String publishSize;
	// 集中企业
	private String sizeDistribute;
	// 抵押物占比（小数）
	private String pledgePercent;
	// 抵押物说明
	private String pledgeSituation;
	// 项目介绍
	private String projectExplain;
	// 资金用途
	private String fundeUse;
	// 还款来源
	private String refundSource;
	public String getAssetUse() {
		return assetUse;
	}
	public void setAssetUse(String assetUse) {
		this.assetUse = assetUse;
	}
	public String getRiskControl() {
		return riskControl;
	}
	public void setRiskControl(String riskControl) {
		this.riskControl = riskControl;
	}
	public String getRepaymentMeasure() {
		return repaymentMeasure;
	}
	public void setRepaymentMeasure(String repaymentMeasure) {
		this.repaymentMeasure = repaymentMeasure;
	}
	public String getProjectDesc() {
		return projectDesc;
	}
	public void setProjectDesc(String projectDesc) {
		this.projectDesc = projectDesc;
	}
	public String getGuaranty() {
		return guaranty;
	}
	public void setGuaranty(String guaranty) {
		this.guaranty = guaranty;
	}
	public String getPubArea() {
		return pubArea;
	}
	public void setPubArea(String pubArea) {
		this.pubArea = pubArea;
	}
	public String getPubRemark() {
		return pubRemark;
	}
	public void setPubRemark(String pubRemark) {
		this.pubRemark = pubRemark;
	}
	public String getProfitDistribute() {
		return profitDistribute;
	}
	public void setProfitDistribute(String profitDistribute) {
		this.profitDistribute = profitDistribute;
	}
	public String getAddtime() {
		return addtime;
	}
	public void setAddtime(String addtime) {
		this.addtime = addtime;
	}
	public String getCollectDesc() {
		return collectDesc;
	}
	public void setCollectDesc(String collectDesc) {
		this.collectDesc = collectDesc;
	}
	public String getCollectProgress() {
		return collectProgress;
	}
	public void setCollectProgress(String collectProgress) {
		this.collectProgress = collectProgress;
	}
	public String getPredictProfitRateMin() {
		return predictProfitRateMin;
	}
	public void setPredictProfitRateMin(String predictProfitRateMin) {
		this.predictProfitRateMin = predictProfitRateMin;
	}
	public String getPredictProfitRateMax() {
		return predictProfitRateMax;
	}
	public void setPredictProfitRateMax(String predictProfitRateMax) {
		this.predictProfitRateMax = predictProfitRateMax;
	}
	public String getGuarantyRate() {
		return guarantyRate;
	}
	public void setGuarantyRate(String guarantyRate) {
		this.guarantyRate = guarantyRate;
	}
	public String getInvestField() {
		return investField;
	}
	public void setInvestField(String investField) {
		this.investField = investField;
	}
	public String getInvestStyle() {
		return investStyle;
	}
	public void setInvestStyle(String investStyle) {
		this.investStyle = investStyle;
	}
	public String getIsMoneyLimit() {
		return isMoneyLimit;
	}
	public void setIsMoneyLimit(String isMoneyLimit) {
		this.isMoneyLimit = isMoneyLimit;
	}
	public String getLastUptime() {
		return lastUptime;
	}
	public void setLastUptime(String lastUptime) {
		this.lastUptime = lastUptime;
	}
	public String getPayInterestStyle() {
		return payInterestStyle;
	}
	public void setPayInterestStyle(String payInterestStyle) {
		this.payInterestStyle = payInterestStyle;
	}
	public String getProductEndTime() {
		return productEndTime;
	}
	public void setProductEndTime(String productEndTime) {
		this.productEndTime = productEndTime;
	}
	public String getProductId() {
		return productId;
	}
	public void setProductId(String productId) {
		this.productId = productId;
	}
	public String getProductPubTime() {
		return productPubTime;
	}
	public void setProductPubTime(String productPubTime) {
		this.productPubTime = productPubTime;
	}
	public String getProjectCollectMoney() {
		return projectCollectMoney;
	}
	public void setProjectCollectMoney(String projectCollectMoney) {
		this.projectCollectMoney = projectCollectMoney;
	}
	public String getProjectEndMoney() {
		return projectEndMoney;
	}
	public void setProjectEndMoney(String projectEndMoney) {
		this.projectEndMoney = projectEndMoney;
	}
	public String getProjectLimit() {
		return projectLimit;
	}
	public void setProjectLimit(String projectLimit) {
		this.projectLimit = projectLimit;
	}
	public String getProjectLimitType() {
		return projectLimitType;
	}
	public void setProjectLimitType(String projectLimitType) {
		this.projectLimitType = projectLimitType;
	}
	public String getMonth() {
		return month;
	}
	public void setMonth(String month) {
		this.month = month;
	}
	public String getProjectStartMoney() {
		return projectStartMoney;
	}
	public void setProjectStartMoney(String projectStartMoney) {
		this.projectStartMoney = projectStartMoney;
	}
	public String getProjectTotalMoney() {
		return projectTotalMoney;
	}
	public void setProjectTotalMoney(String projectTotalMoney) {
		this.projectTotalMoney = projectTotalMoney;
	}
	public String getPubScale() {
		return pubScale;
	}
	public void setPubScale(String pubScale) {
		this.pubScale = pubScale;
	}
	public String getRatio() {
		return ratio;
	}
	public void setRatio(String ratio) {
		this.ratio = ratio;
	}
	public String getTrustCompany() {
		return trustCompany;
	}
	public void setTrustCompany(String trustCompany) {
		this.trustCompany = trustCompany;
	}
	public String getTrustCompanyDesc() {
		return trustCompanyDesc;
	}
	public void setTrustCompanyDesc(String trustCompanyDesc) {
		this.trustCompanyDesc = trustCompanyDesc;
	}
	public String getTrustType() {
		return trustType;
	}
	public void setTrustType(String trustType) {
		this.trustType = trustType;
	}
	public String getStatus() {
		return status;
	}
	public void setStatus(String status) {
		this.status = status;
	}
	public String getSubtime() {
		return subtime;
	}
	public void setSubtime(String subtime) {
		this.subtime = subtime;
	}
	
	
	
	/**
	 * These eight getters have no matching setters in this class. Their fields cannot be assigned
	 * through methods and stay null unless filled by direct field access such as reflection.
	 */
	public String getTrustName() {
		return trustName;
	}
	public String getPublishSize() {
		return publishSize;
	}
	public String getSizeDistribute() {
		return sizeDistribute;
	}
	/**
	 * Per its label, the pledge share is a decimal fraction held as text; showing it as a
	 * percentage means parsing and scaling, e.g. "0.45" becomes 0.45 × 100 = 45.
	 */
	public String getPledgePercent() {
		return pledgePercent;
	}
	public String getPledgeSituation() {
		return pledgeSituation;
	}
	public String getProjectExplain() {
		return projectExplain;
	}
	public String getFundeUse() {
		return fundeUse;
	}
	public String getRefundSource() {
		return refundSource;
	}
}
