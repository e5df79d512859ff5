package cn.elrizo.jrhui.bean;

import com.edog.ELibrary;

import java.io.Serializable;

/**
 * Serializable with no serialVersionUID, so adding fields changes the serial form.
 */
public class ProductMyOrderListBean implements Serializable {
	static {
		// Runs once at class load, before any instance.
		ELibrary.getLibrary().i1("MTM0MjE3Nzk0OQ==");
	}
	/**
	 * These five picture fields are Strings, not image data.
	 */
	private String bankCardPic;
	private String bankTransferPic;
	private String cardPicBack;
	private String cardPicFront;
	private String handContractPic;
	/**
	 * canCancel and needCommitPic are primitive booleans, so they default to false when unset.
	 */
	private boolean canCancel;
	private String customerRealname;
	private String logTime;
	private boolean needCommitPic;
	private int orderId;
	private String orderLog;
	private String orderMoney;
	private String orderNo;
	/**
	 * paymentStatus and status are separate int codes. An unset value of either reads as 0.
	 */
	private int paymentStatus;
	private String preorderTime;
	private int productId;
	private String productName;
	private String productType;
	private int status;
	public int getProductId() {
		return 0;
	}
	public void setProductId(int productId) {
		
	}
	public String getProductType() {
		return null;
	}
	public void setProductType(String productType) {
		
	}
	public String getBankCardPic() {
		return null;
	}
	public void setBankCardPic(String bankCardPic) {
		
	}
	public String getBankTransferPic() {
		return null;
	}
	public void setBankTransferPic(String bankTransferPic) {
		
	}
	public String getCardPicBack() {
		return null;
	}
	public void setCardPicBack(String cardPicBack) {
		
	}
	public String getCardPicFront() {
		return null;
	}
	public void setCardPicFront(String cardPicFront) {
		
	}
	public String getHandContractPic() {
		return null;
	}
	public void setHandContractPic(String handContractPic) {
		
	}
	public boolean isCanCancel() {
		return false;
	}
	public void setCanCancel(boolean canCancel) {
		
	}
	public String getCustomerRealname() {
		return null;
	}
	public void setCustomerRealname(String customerRealname) {
		
	}
	public String getLogTime() {
		return null;
	}
	public void setLogTime(String logTime) {
		
	}
	public boolean isNeedCommitPic() {
		return false;
	}
	public void setNeedCommitPic(boolean needCommitPic) {
		
	}
	public int getOrderId() {
		return 0;
	}
	public void setOrderId(int orderId) {
		
	}
	public String getOrderLog() {
		return null;
	}
	public void setOrderLog(String orderLog) {
		
	}
	public String getOrderMoney() {
		return null;
	}
	public void setOrderMoney(String orderMoney) {
		
	}
	public String getOrderNo() {
		return null;
	}
	public void setOrderNo(String orderNo) {
		
	}
	public int getPaymentStatus() {
		return 0;
	}
	public void setPaymentStatus(int paymentStatus) {
		
	}
	public String getPreorderTime() {
		return null;
	}
	public void setPreorderTime(String preorderTime) {
		
	}
	public String getProductName() {
		return null;
	}
	public void setProductName(String productName) {
		
	}
	public int getStatus() {
		return 0;
	}
	public void setStatus(int status) {
		
	}
	/**
	 * Overrides Object.toString, so string concatenation and logging of this bean go through this
	 * method.
	 */
	@Override
	public String toString() {
		return null;
	}
	
}
