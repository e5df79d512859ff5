package cn.elrizo.jrhui.bean;

import com.edog.ELibrary;

import java.io.Serializable;

/**
 * Serializable with no serialVersionUID, so changing the fields changes the stream form.
 */
public class ProductDetailTrustBean implements Serializable{
	static {
		// Runs once at class load, ahead of any instance.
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
	 * The min and max predicted rates are separate Strings. Nothing here enforces min <= max.
	 */
	private String predictProfitRateMin;
	private String predictProfitRateMax;
	private String guarantyRate;
	private String investField;
	private String investStyle;
	/**
	 * A String rather than a boolean, so callers must compare its text to decide the flag.
	 */
	private String isMoneyLimit;
	private String lastUptime;
	private String payInterestStyle;
	private String productEndTime;
	/**
	 * productId is a String in this bean. Other beans use an int, so joining them needs a
	 * conversion.
	 */
	private String productId;
	private String productPubTime;
	private String projectCollectMoney;
	private String projectEndMoney;
	private String projectLimit;
	/**
	 * projectLimit and projectLimitType are stored separately. The limit needs its type to be read
	 * correctly.
	 */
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
	 * status is a String here, while ProductDetailProductBean keeps it as an int.
	 */
	private String status;
	private String subtime;
	public String getAssetUse() {
		return null;
	}
	public void setAssetUse(String assetUse) {

	}
	public String getRiskControl() {
		return null;
	}
	public void setRiskControl(String riskControl) {

	}
	public String getRepaymentMeasure() {
		return null;
	}
	public void setRepaymentMeasure(String repaymentMeasure) {

	}
	public String getProjectDesc() {
		return null;
	}
	public void setProjectDesc(String projectDesc) {

	}
	public String getGuaranty() {
		return null;
	}
	public void setGuaranty(String guaranty) {

	}
	public String getPubArea() {
		return null;
	}
	public void setPubArea(String pubArea) {

	}
	public String getPubRemark() {
		return null;
	}
	public void setPubRemark(String pubRemark) {

	}
	public String getProfitDistribute() {
		return null;
	}
	public void setProfitDistribute(String profitDistribute) {

	}
	public String getAddtime() {
		return null;
	}
	public void setAddtime(String addtime) {

	}
	public String getCollectDesc() {
		return null;
	}
	public void setCollectDesc(String collectDesc) {

	}
	public String getCollectProgress() {
		return null;
	}
	public void setCollectProgress(String collectProgress) {

	}
	public String getPredictProfitRateMin() {
		return null;
	}
	public void setPredictProfitRateMin(String predictProfitRateMin) {

	}
	public String getPredictProfitRateMax() {
		return null;
	}
	public void setPredictProfitRateMax(String predictProfitRateMax) {

	}
	public String getGuarantyRate() {
		return null;
	}
	public void setGuarantyRate(String guarantyRate) {

	}
	public String getInvestField() {
		return null;
	}
	public void setInvestField(String investField) {

	}
	public String getInvestStyle() {
		return null;
	}
	public void setInvestStyle(String investStyle) {

	}
	public String getIsMoneyLimit() {
		return null;
	}
	public void setIsMoneyLimit(String isMoneyLimit) {

	}
	public String getLastUptime() {
		return null;
	}
	public void setLastUptime(String lastUptime) {

	}
	public String getPayInterestStyle() {
		return null;
	}
	public void setPayInterestStyle(String payInterestStyle) {

	}
	public String getProductEndTime() {
		return null;
	}
	public void setProductEndTime(String productEndTime) {

	}
	public String getProductId() {
		return null;
	}
	public void setProductId(String productId) {

	}
	public String getProductPubTime() {
		return null;
	}
	public void setProductPubTime(String productPubTime) {

	}
	public String getProjectCollectMoney() {
		return null;
	}
	public void setProjectCollectMoney(String projectCollectMoney) {

	}
	public String getProjectEndMoney() {
		return null;
	}
	public void setProjectEndMoney(String projectEndMoney) {

	}
	public String getProjectLimit() {
		return null;
	}
	public void setProjectLimit(String projectLimit) {

	}
	public String getProjectLimitType() {
		return null;
	}
	public void setProjectLimitType(String projectLimitType) {

	}
	public String getMonth() {
		return null;
	}
	public void setMonth(String month) {

	}
	public String getProjectStartMoney() {
		return null;
	}
	public void setProjectStartMoney(String projectStartMoney) {

	}
	public String getProjectTotalMoney() {
		return null;
	}
	public void setProjectTotalMoney(String projectTotalMoney) {

	}
	public String getPubScale() {
		return null;
	}
	public void setPubScale(String pubScale) {

	}
	public String getRatio() {
		return null;
	}
	public void setRatio(String ratio) {

	}
	public String getTrustCompany() {
		return null;
	}
	public void setTrustCompany(String trustCompany) {

	}
	public String getTrustCompanyDesc() {
		return null;
	}
	public void setTrustCompanyDesc(String trustCompanyDesc) {

	}
	public String getTrustType() {
		return null;
	}
	public void setTrustType(String trustType) {

	}
	public String getStatus() {
		return null;
	}
	public void setStatus(String status) {

	}
	public String getSubtime() {
		return null;
	}
	public void setSubtime(String subtime) {

	}
	
	
	
}
