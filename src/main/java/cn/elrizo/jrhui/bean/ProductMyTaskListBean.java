/*
 * Holds one row of a task list: customer name, amount, operation time, order id, product name and
 * an int status, all through plain accessors with no conversion.
 */
package cn.elrizo.jrhui.bean;

import com.edog.ELibrary;

public class ProductMyTaskListBean {
	static {
		ELibrary.getLibrary().i1("MTM0MjE3Nzk1MA==");
	}
	private String customerRealname;
	private String money;
	private String operateTime;
	/**
	 * orderId and status are primitives that read 0 when never set. The amount is text, so "1500"
	 * + "500" concatenates to "1500500" unless both are parsed first.
	 */
	private int orderId;
	private String productName;
	private int status;
	public String getCustomerRealname() {
		return customerRealname;
	}
	public void setCustomerRealname(String customerRealname) {
		this.customerRealname = customerRealname;
	}
	public String getMoney() {
		return money;
	}
	public void setMoney(String money) {
		this.money = money;
	}
	public String getOperateTime() {
		return operateTime;
	}
	public void setOperateTime(String operateTime) {
		this.operateTime = operateTime;
	}
	public int getOrderId() {
		return orderId;
	}
	public void setOrderId(int orderId) {
		this.orderId = orderId;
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
	
}
