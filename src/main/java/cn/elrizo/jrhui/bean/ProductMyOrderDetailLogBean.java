package cn.elrizo.jrhui.bean;

import com.edog.ELibrary;

/**
 * One entry of an order's log. Not Serializable, unlike ProductMyOrderListBean.
 */
public class ProductMyOrderDetailLogBean {
	static {
		// Runs once at class load.
		ELibrary.getLibrary().i1("MTM0MjE3Nzk0OA==");
	}
	private String addtime;
	private String content;
	private boolean needEvidence;
	/**
	 * A primitive int, so an unset target state reads as 0.
	 */
	private int stateDst;
	public String getAddtime() {
		return null;
	}
	public void setAddtime(String addtime) {

	}
	public String getContent() {
		return null;
	}
	public void setContent(String content) {

	}
	public boolean isNeedEvidence() {
		return false;
	}
	public void setNeedEvidence(boolean needEvidence) {

	}
	public int getStateDst() {
		return 0;
	}
	public void setStateDst(int stateDst) {

	}
	
}
