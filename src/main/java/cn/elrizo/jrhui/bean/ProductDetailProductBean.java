package cn.elrizo.jrhui.bean;

import com.edog.ELibrary;

import java.io.Serializable;

/**
 * Serializable with no serialVersionUID declared, so the serial form follows the field layout;
 * adding or removing fields changes it.
 */
@SuppressWarnings("serial")
public class ProductDetailProductBean implements Serializable{
	static {
		// Runs once at class load, ahead of any getter or setter call.
		ELibrary.getLibrary().i1("MTM0MjE3Nzk0NA==");
	}
	private String accountBank;
	private String accountCard;
	private String accountName;
	private String accountRemark;
	private String addtime;
	private String buyStartMoney;
	private String endTime;
	/**
	 * The id, status and type fields are primitive ints, so an unset value reads as 0, not null.
	 */
	private int id;
	/**
	 * The accessors are named isPubImmediately and setIsPubImmediately. A mapper that goes by bean
	 * naming may expect a different property name than the field's.
	 */
	private boolean isPubImmediately;
	private String name;
	private String parentId;
	private String paymentCount;
	private String paymentMoney;
	private String preorderCount;
	private String preorderMoney;
	private String preorderSuccCount;
	private String productClassify;
	private String productContractPath;
	private String productProperty;
	private String pubTime;
	private String returnCount;
	private String returnMoney;
	private int status;
	private String succTime;
	private int type;
	
	private String remark;
	private String maxFeeRate;
	
	/**
	 * The following fields carry their meaning in the trailing comments. Both returnDesc and
	 * returnStyleName are labelled as the repayment method.
	 */
	private String addAdmin;//产品经理
	private String dynamicComment;//产品描述
	private String statusName;//产品状态
	private String returnDesc;//回款方式
	private String returnStyleName;//回款方式
	/**
	 * The accessor pair is isFollow and setIsFollow, so the bean-style property names do not match
	 * each other.
	 */
	private boolean isFollow;
	private String productComment;//产品描述
	
	private String productNotePath;
	
	/**
	 * Rates and amounts here are Strings, so any arithmetic must parse them first.
	 */
	public String getMaxFeeRate() {
		return null;
	}
	public void setMaxFeeRate(String maxFeeRate) {

	}
	public String getRemark() {
		return null;
	}
	public void setRemark(String remark) {

	}
	public String getAddAdmin() {
		return null;
	}
	public void setAddAdmin(String addAdmin) {

	}
	public String getDynamicComment() {
		return null;
	}
	public void setDynamicComment(String dynamicComment) {

	}
	public String getStatusName() {
		return null;
	}
	public void setStatusName(String statusName) {

	}
	public String getReturnDesc() {
		return null;
	}
	public void setReturnDesc(String returnDesc) {

	}
	public String getReturnStyleName() {
		return null;
	}
	public void setReturnStyleName(String returnStyleName) {

	}
	public boolean isFollow() {
		return false;
	}
	public String getProductComment() {
		return null;
	}
	public String getProductNotePath() {
		return null;
	}
	public void setProductNotePath(String productNotePath) {

	}
	public void setProductComment(String productComment) {

	}
	public void setIsFollow(boolean isFollow) {

	}
	public String getAccountBank() {
		return null;
	}
	public void setAccountBank(String accountBank) {

	}
	public String getAccountCard() {
		return null;
	}
	public void setAccountCard(String accountCard) {

	}
	public String getAccountName() {
		return null;
	}
	public void setAccountName(String accountName) {

	}
	public String getAccountRemark() {
		return null;
	}
	public void setAccountRemark(String accountRemark) {

	}
	public String getAddtime() {
		return null;
	}
	public void setAddtime(String addtime) {

	}
	public String getBuyStartMoney() {
		return null;
	}
	public void setBuyStartMoney(String buyStartMoney) {

	}
	public String getEndTime() {
		return null;
	}
	public void setEndTime(String endTime) {

	}
	public int getId() {
		return 0;
	}
	public void setId(int id) {

	}
	public boolean isPubImmediately() {
		return false;
	}
	public void setIsPubImmediately(boolean isPubImmediately) {

	}
	public String getName() {
		return null;
	}
	public void setName(String name) {

	}
	public String getParentId() {
		return null;
	}
	public void setParentId(String parentId) {

	}
	public String getPaymentCount() {
		return null;
	}
	public void setPaymentCount(String paymentCount) {

	}
	public String getPaymentMoney() {
		return null;
	}
	public void setPaymentMoney(String paymentMoney) {

	}
	public String getPreorderCount() {
		return null;
	}
	public void setPreorderCount(String preorderCount) {

	}
	public String getPreorderMoney() {
		return null;
	}
	public void setPreorderMoney(String preorderMoney) {

	}
	public String getPreorderSuccCount() {
		return null;
	}
	public void setPreorderSuccCount(String preorderSuccCount) {

	}
	public String getProductClassify() {
		return null;
	}
	public void setProductClassify(String productClassify) {

	}
	public String getProductContractPath() {
		return null;
	}
	public void setProductContractPath(String productContractPath) {

	}
	public String getProductProperty() {
		return null;
	}
	public void setProductProperty(String productProperty) {

	}
	public String getPubTime() {
		return null;
	}
	public void setPubTime(String pubTime) {

	}
	public String getReturnCount() {
		return null;
	}
	public void setReturnCount(String returnCount) {

	}
	public String getReturnMoney() {
		return null;
	}
	public void setReturnMoney(String returnMoney) {

	}
	public int getStatus() {
		return 0;
	}
	public void setStatus(int status) {

	}
	public String getSuccTime() {
		return null;
	}
	public void setSuccTime(String succTime) {

	}
	public int getType() {
		return 0;
	}
	public void setType(int type) {

	}
	
}
