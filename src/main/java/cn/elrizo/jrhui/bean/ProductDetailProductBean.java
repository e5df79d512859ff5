/*
 * Carries the general record of one product: receiving-account details, preorder, payment and
 * return counts and totals, timing texts, the numeric id, status and type, display texts and a
 * follow flag. Each field is written and read only through its own getter and setter, with no
 * checks or conversions, so values keep exactly the text or number they were given. Counts and
 * money amounts are Strings, so any arithmetic or comparison on them depends on the caller parsing
 * them first.
 */
package cn.elrizo.jrhui.bean;

import com.edog.ELibrary;

import java.io.Serializable;

/**
 * The annotation only hides the warning about the missing serialVersionUID. The JVM still derives
 * one from the class structure, so adding, removing or retyping a field stops earlier serialized
 * instances from deserializing.
 */
@SuppressWarnings("serial")
public class ProductDetailProductBean implements Serializable{
	static {
		// Runs once at class initialization and hands this class's constant to the library's i1
		// call; each bean shown here passes a different constant.
		ELibrary.getLibrary().i1("MTM0MjE3Nzk0NA==");
	}
	/**
	 * The four account fields are set independently, so a record can hold some of them and not
	 * others.
	 */
	private String accountBank;
	private String accountCard;
	private String accountName;
	private String accountRemark;
	private String addtime;
	/**
	 * Minimum purchase amount kept as text: compared as Strings, "100000" sorts before "50000"
	 * because '1' is less than '5', so it must be parsed before numeric checks.
	 */
	private String buyStartMoney;
	private String endTime;
	/**
	 * A primitive int, so an unset id reads as 0 rather than null, and 0 cannot be told apart from
	 * a real id of 0.
	 */
	private int id;
	/**
	 * A primitive boolean, false until a setter assigns it.
	 */
	private boolean isPubImmediately;
	private String name;
	private String parentId;
	/**
	 * Counts are text as well, so joining paymentCount "3" and returnCount "2" with + gives "32",
	 * not 5; parse each first.
	 */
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
	/**
	 * status and type are plain int codes with no mapping in this class; statusName holds a
	 * separate text, and this class does not keep it in step with status.
	 */
	private int status;
	private String succTime;
	private int type;
	
	private String remark;
	/**
	 * Fee rate held as text with no range or format check on assignment.
	 */
	private String maxFeeRate;
	
	private String addAdmin;//产品经理
	/**
	 * dynamicComment and productComment carry the same label but are separate fields, each with
	 * its own accessor pair.
	 */
	private String dynamicComment;//产品描述
	private String statusName;//产品状态
	/**
	 * returnDesc and returnStyleName share one label yet are independent; setting one leaves the
	 * other unchanged.
	 */
	private String returnDesc;//回款方式
	private String returnStyleName;//回款方式
	private boolean isFollow;
	private String productComment;//产品描述
	
	private String productNotePath;
	
	public String getMaxFeeRate() {
		return maxFeeRate;
	}
	public void setMaxFeeRate(String maxFeeRate) {
		this.maxFeeRate = maxFeeRate;
	}
	public String getRemark() {
		return remark;
	}
	public void setRemark(String remark) {
		this.remark = remark;
	}
	public String getAddAdmin() {
		return addAdmin;
	}
	public void setAddAdmin(String addAdmin) {
		this.addAdmin = addAdmin;
	}
	public String getDynamicComment() {
		return dynamicComment;
	}
	public void setDynamicComment(String dynamicComment) {
		this.dynamicComment = dynamicComment;
	}
	public String getStatusName() {
		return statusName;
	}
	public void setStatusName(String statusName) {
		this.statusName = statusName;
	}
	public String getReturnDesc() {
		return returnDesc;
	}
	public void setReturnDesc(String returnDesc) {
		this.returnDesc = returnDesc;
	}
	public String getReturnStyleName() {
		return returnStyleName;
	}
	public void setReturnStyleName(String returnStyleName) {
		this.returnStyleName = returnStyleName;
	}
	public boolean isFollow() {
		return isFollow;
	}
	public String getProductComment() {
		return productComment;
	}
	public String getProductNotePath() {
		return productNotePath;
	}
	public void setProductNotePath(String productNotePath) {
		this.productNotePath = productNotePath;
	}
	public void setProductComment(String productComment) {
		this.productComment = productComment;
	}
	public void setIsFollow(boolean isFollow) {
		this.isFollow = isFollow;
	}
	public String getAccountBank() {
		return accountBank;
	}
	public void setAccountBank(String accountBank) {
		this.accountBank = accountBank;
	}
	public String getAccountCard() {
		return accountCard;
	}
	public void setAccountCard(String accountCard) {
		this.accountCard = accountCard;
	}
	public String getAccountName() {
		return accountName;
	}
	public void setAccountName(String accountName) {
		this.accountName = accountName;
	}
	public String getAccountRemark() {
		return accountRemark;
	}
	public void setAccountRemark(String accountRemark) {
		this.accountRemark = accountRemark;
	}
	public String getAddtime() {
		return addtime;
	}
	public void setAddtime(String addtime) {
		this.addtime = addtime;
	}
	public String getBuyStartMoney() {
		return buyStartMoney;
	}
	public void setBuyStartMoney(String buyStartMoney) {
		this.buyStartMoney = buyStartMoney;
	}
	public String getEndTime() {
		return endTime;
	}
	public void setEndTime(String endTime) {
		this.endTime = endTime;
	}
	public int getId() {
		return id;
	}
	public void setId(int id) {
		this.id = id;
	}
	public boolean isPubImmediately() {
		return isPubImmediately;
	}
	public void setIsPubImmediately(boolean isPubImmediately) {
		this.isPubImmediately = isPubImmediately;
	}
	public String getName() {
		return name;
	}
	public void setName(String name) {
		this.name = name;
	}
	public String getParentId() {
		return parentId;
	}
	public void setParentId(String parentId) {
		this.parentId = parentId;
	}
	public String getPaymentCount() {
		return paymentCount;
	}
	public void setPaymentCount(String paymentCount) {
		this.paymentCount = paymentCount;
	}
	public String getPaymentMoney() {
		return paymentMoney;
	}
	public void setPaymentMoney(String paymentMoney) {
		this.paymentMoney = paymentMoney;
	}
	public String getPreorderCount() {
		return preorderCount;
	}
	public void setPreorderCount(String preorderCount) {
		this.preorderCount = preorderCount;
	}
	public String getPreorderMoney() {
		return preorderMoney;
	}
	public void setPreorderMoney(String preorderMoney) {
		this.preorderMoney = preorderMoney;
	}
	public String getPreorderSuccCount() {
		return preorderSuccCount;
	}
	public void setPreorderSuccCount(String preorderSuccCount) {
		this.preorderSuccCount = preorderSuccCount;
	}
	public String getProductClassify() {
		return productClassify;
	}
	public void setProductClassify(String productClassify) {
		this.productClassify = productClassify;
	}
	public String getProductContractPath() {
		return productContractPath;
	}
	public void setProductContractPath(String productContractPath) {
		this.productContractPath = productContractPath;
	}
	public String getProductProperty() {
		return productProperty;
	}
	public void setProductProperty(String productProperty) {
		this.productProperty = productProperty;
	}
	public String getPubTime() {
		return pubTime;
	}
	public void setPubTime(String pubTime) {
		this.pubTime = pubTime;
	}
	public String getReturnCount() {
		return returnCount;
	}
	public void setReturnCount(String returnCount) {
		this.returnCount = returnCount;
	}
	public String getReturnMoney() {
		return returnMoney;
	}
	public void setReturnMoney(String returnMoney) {
		this.returnMoney = returnMoney;
	}
	public int getStatus() {
		return status;
	}
	public void setStatus(int status) {
		this.status = status;
	}
	public String getSuccTime() {
		return succTime;
	}
	public void setSuccTime(String succTime) {
		this.succTime = succTime;
	}
	public int getType() {
		return type;
	}
	public void setType(int type) {
		this.type = type;
	}
	
}
