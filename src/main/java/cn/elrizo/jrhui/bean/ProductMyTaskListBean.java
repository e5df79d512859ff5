package cn.elrizo.jrhui.bean;

import com.edog.ELibrary;

/**
 * A task-list row. Not Serializable, so it cannot be passed where Serializable is required without
 * change.
 */
public class ProductMyTaskListBean {
	static {
		// Runs once at class load, before the first instance.
		ELibrary.getLibrary().i1("MTM0MjE3Nzk1MA==");
	}
	private String customerRealname;
	private String money;
	private String operateTime;
	/**
	 * orderId and status are primitive ints, so unset values read as 0.
	 */
	private int orderId;
	private String productName;
	private int status;
	public String getCustomerRealname() {
		return null;
	}
	public void setCustomerRealname(String customerRealname) {
		
	}
	public String getMoney() {
		return null;
	}
	public void setMoney(String money) {
		
	}
	public String getOperateTime() {
		return null;
	}
	public void setOperateTime(String operateTime) {
		
	}
	public int getOrderId() {
		return 0;
	}
	public void setOrderId(int orderId) {
		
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
	
}
