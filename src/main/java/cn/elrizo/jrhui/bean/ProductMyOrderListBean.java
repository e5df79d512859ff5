/*
 * Represents one row of an order list: image paths for card and contract evidence, cancel and
 * picture-submission flags, order id, number, money and log, payment and order status, and the
 * product's id, name and type. The accessors pass values in and out unchanged. toString renders
 * every field as one line of text.
 */
package cn.elrizo.jrhui.bean;

import com.edog.ELibrary;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the JVM computes one from the class shape; changing the
 * fields stops older serialized copies from deserializing.
 */
public class ProductMyOrderListBean implements Serializable {
	static {
		ELibrary.getLibrary().i1("MTM0MjE3Nzk0OQ==");
	}
	private String bankCardPic;
	private String bankTransferPic;
	private String cardPicBack;
	private String cardPicFront;
	private String handContractPic;
	/**
	 * canCancel and needCommitPic are primitive booleans, false until set.
	 */
	private boolean canCancel;
	private String customerRealname;
	private String logTime;
	private boolean needCommitPic;
	private int orderId;
	private String orderLog;
	/**
	 * The order amount is text, so sums and comparisons need parsing; "900" + "100" concatenates
	 * to "900100".
	 */
	private String orderMoney;
	private String orderNo;
	/**
	 * paymentStatus and status are two independent int codes; this class maps neither to text and
	 * both read 0 when unset.
	 */
	private int paymentStatus;
	private String preorderTime;
	private int productId;
	private String productName;
	private String productType;
	private int status;
	public int getProductId() {
		return productId;
	}
	public void setProductId(int productId) {
		this.productId = productId;
	}
	public String getProductType() {
		return productType;
	}
	public void setProductType(String productType) {
		this.productType = productType;
	}
	public String getBankCardPic() {
		return bankCardPic;
	}
	public void setBankCardPic(String bankCardPic) {
		this.bankCardPic = bankCardPic;
	}
	public String getBankTransferPic() {
		return bankTransferPic;
	}
	public void setBankTransferPic(String bankTransferPic) {
		this.bankTransferPic = bankTransferPic;
	}
	public String getCardPicBack() {
		return cardPicBack;
	}
	public void setCardPicBack(String cardPicBack) {
		this.cardPicBack = cardPicBack;
	}
	public String getCardPicFront() {
		return cardPicFront;
	}
	public void setCardPicFront(String cardPicFront) {
		this.cardPicFront = cardPicFront;
	}
	public String getHandContractPic() {
		return handContractPic;
	}
	public void setHandContractPic(String handContractPic) {
		this.handContractPic = handContractPic;
	}
	public boolean isCanCancel() {
		return canCancel;
	}
	public void setCanCancel(boolean canCancel) {
		this.canCancel = canCancel;
	}
	public String getCustomerRealname() {
		return customerRealname;
	}
	public void setCustomerRealname(String customerRealname) {
		this.customerRealname = customerRealname;
	}
	public String getLogTime() {
		return logTime;
	}
	public void setLogTime(String logTime) {
		this.logTime = logTime;
	}
	public boolean isNeedCommitPic() {
		return needCommitPic;
	}
	public void setNeedCommitPic(boolean needCommitPic) {
		this.needCommitPic = needCommitPic;
	}
	public int getOrderId() {
		return orderId;
	}
	public void setOrderId(int orderId) {
		this.orderId = orderId;
	}
	public String getOrderLog() {
		return orderLog;
	}
	public void setOrderLog(String orderLog) {
		this.orderLog = orderLog;
	}
	public String getOrderMoney() {
		return orderMoney;
	}
	public void setOrderMoney(String orderMoney) {
		this.orderMoney = orderMoney;
	}
	public String getOrderNo() {
		return orderNo;
	}
	public void setOrderNo(String orderNo) {
		this.orderNo = orderNo;
	}
	public int getPaymentStatus() {
		return paymentStatus;
	}
	public void setPaymentStatus(int paymentStatus) {
		this.paymentStatus = paymentStatus;
	}
	public String getPreorderTime() {
		return preorderTime;
	}
	public void setPreorderTime(String preorderTime) {
		this.preorderTime = preorderTime;
	}
	public String getProductName() {
		return productName;
	}
	public void setProductName(String productName) {
		this.productName = productName;
	}
	public int getStatus() {
		return status;
	}
	public void setStatus(int status) {
		this.status = status;
	}
	@Override
	public String toString() {
		// Concatenates each field in declaration order. Null Strings print as "null" and unset
		// primitives as 0 or false, so a fresh instance yields "...canCancel=false, ... orderId=0,
		// ... status=0}". A newly added field appears only if added here too. The image paths and
		// customer name are part of the output, so whatever prints it prints them as well.
		return "ProductMyOrderListBean{bankCardPic=" + bankCardPic
				+ ", bankTransferPic=" + bankTransferPic + ", cardPicBack=" + cardPicBack
				+ ", cardPicFront=" + cardPicFront + ", handContractPic=" + handContractPic
				+ ", canCancel=" + canCancel + ", customerRealname=" + customerRealname
				+ ", logTime=" + logTime + ", needCommitPic=" + needCommitPic + ", orderId=" + orderId
				+ ", orderLog=" + orderLog + ", orderMoney=" + orderMoney + ", orderNo=" + orderNo
				+ ", paymentStatus=" + paymentStatus + ", preorderTime=" + preorderTime
				+ ", productId=" + productId + ", productName=" + productName
				+ ", productType=" + productType + ", status=" + status + "}";
	}
	
}
