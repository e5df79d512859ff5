package cn.elrizo.jrhui.bean;

import com.edog.ELibrary;

import java.io.Serializable;
import java.util.List;

/**
 * Serializable. Every element of fundNetvalues must also be Serializable, which
 * ProductDetailNetValueBean is.
 */
public class ProductDetailSunshinePrivateBean implements Serializable{
	static {
		// Runs once at class load, before any accessor.
		ELibrary.getLibrary().i1("MTM0MjE3Nzk0Ng==");
	}
	
	
	/**
	 * A list of net-value points. The order is whatever the source supplies; this class does not
	 * sort it.
	 */
	private List<ProductDetailNetValueBean> fundNetvalues;
	/**
	 * These are String values, while ProductDetailNetValueBean keeps netValue as a Double. Convert
	 * before comparing the two.
	 */
	private String latestSumNav,latestNav;
	
	private String sumProfit;
	public String getLatestNav() {
		return null;
	}

	public String getLatestSumNav() {
		return null;
	}

	public void setLatestSumNav(String latestSumNav) {

	}

	public void setLatestNav(String latestNav) {

	}

	/**
	 * Accessors come before their fields here. The matching fields are declared further down.
	 */
	public String getApplyFee() {
		return null;
	}

	public void setApplyFee(String applyFee) {

	}

	public String getBondsCompany() {
		return null;
	}

	public void setBondsCompany(String bondsCompany) {

	}

	public String getBuyFee() {
		return null;
	}

	public void setBuyFee(String buyFee) {

	}

	public String getCooperativeInst() {
		return null;
	}

	public void setCooperativeInst(String cooperativeInst) {

	}

	/**
	 * Both ids are primitive ints, so a missing id reads as 0.
	 */
	public int getFundCompanyId() {
		return 0;
	}

	public void setFundCompanyId(int fundCompanyId) {

	}

	public int getFundMangerId() {
		return 0;
	}

	public void setFundMangerId(int fundMangerId) {

	}

	public String getFundNature() {
		return null;
	}

	public void setFundNature(String fundNature) {

	}

	public String getFundProperity() {
		return null;
	}

	public void setFundProperity(String fundProperity) {

	}

	public String getInvestScope() {
		return null;
	}

	public void setInvestScope(String investScope) {

	}

	public String getInvestStrategy() {
		return null;
	}

	public void setInvestStrategy(String investStrategy) {

	}

	public String getInvestType() {
		return null;
	}

	public void setInvestType(String investType) {

	}

	public String getLastUpdime() {
		return null;
	}

	public void setLastUpdime(String lastUpdime) {

	}

	public String getManageFee() {
		return null;
	}

	public void setManageFee(String manageFee) {

	}

	public String getNetValueDate() {
		return null;
	}

	public void setNetValueDate(String netValueDate) {

	}

	public int getProductId() {
		return 0;
	}

	public void setProductId(int productId) {

	}

	public String getProductPeriod() {
		return null;
	}

	public void setProductPeriod(String productPeriod) {

	}

	public String getProjectBeginDate() {
		return null;
	}

	public void setProjectBeginDate(String projectBeginDate) {

	}

	public String getProjectCloseDate() {
		return null;
	}

	public void setProjectCloseDate(String projectCloseDate) {

	}

	public String getProjectEndDate() {
		return null;
	}

	public void setProjectEndDate(String projectEndDate) {

	}

	public String getProjectPubDate() {
		return null;
	}

	public void setProjectPubDate(String projectPubDate) {

	}

	public String getPublishPlatform() {
		return null;
	}

	public void setPublishPlatform(String publishPlatform) {

	}

	public String getPushMoney() {
		return null;
	}

	public void setPushMoney(String pushMoney) {

	}

	public String getQuitFee() {
		return null;
	}

	public void setQuitFee(String quitFee) {

	}

	public String getRecordNo() {
		return null;
	}

	public void setRecordNo(String recordNo) {

	}

	public List<ProductDetailNetValueBean> getFundNetvalues() {
		return null;
	}

	public void setFundNetvalues(List<ProductDetailNetValueBean> fundNetvalues) {

	}

	/**
	 * Field declarations placed after the accessors. Order has no effect on behaviour, but it does
	 * affect default serialization only through names.
	 */
	private String applyFee;
	private String bondsCompany;
	private String buyFee;
	private String cooperativeInst;
	private int fundCompanyId;
	private int fundMangerId;
	private String fundNature;
	private String fundProperity;
	private String investScope;
	private String investStrategy;
	private String investType;
	private String lastUpdime;
	private String manageFee;
	private String netValueDate;
	private int productId;
	private String productPeriod;
	private String projectBeginDate;
	private String projectCloseDate;
	private String projectEndDate;
	private String projectPubDate;
	private String publishPlatform;
	private String pushMoney;
	private String quitFee;
	private String recordNo;
	public String getSumProfit() {
		return null;
	}
	public void setSumProfit(String sumProfit) {

	}
}
