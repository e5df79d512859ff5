/*
 * Data holder for a product collect call: the collected state after the call and whether the call
 * succeeded. Both flags default to false.
 */
package cn.elrizo.jrhui.bean;

import com.edog.ELibrary;

/**
 * 
 * 项目收藏
 *
 */
public class ProductCollectionBean {
	/**
	 * 当前接口返回的采集状态 true为已采集 false为未采集
	 */
	private boolean currentStatus;
	/**
	 * 采集成功与否
	 */
	private boolean isSucees;

	static {
		// Runs once when the class is first loaded.
		ELibrary.getLibrary().i1("MTM0MjE3Nzk0MA==");
	}

	public boolean isCurrentStatus() {
		return currentStatus;
	}
	public void setCurrentStatus(boolean currentStatus) {
		this.currentStatus = currentStatus;
	}
	public boolean isSucees() {
		return isSucees;
	}
	/**
	 * The setter is named setIsSucees to match the isSucees getter.
	 */
	public void setIsSucees(boolean isSucees) {
		this.isSucees = isSucees;
	}
	
	
}
