/*
 * Holds one entry of an order's log: when it was added, its text, whether evidence is needed and a
 * target state code, reached only through plain accessors.
 */
package cn.elrizo.jrhui.bean;

import com.edog.ELibrary;

public class ProductMyOrderDetailLogBean {
	static {
		ELibrary.getLibrary().i1("MTM0MjE3Nzk0OA==");
	}
	private String addtime;
	private String content;
	private boolean needEvidence;
	/**
	 * A primitive int, so it reads 0 when never set.
	 */
	private int stateDst;
	public String getAddtime() {
		return addtime;
	}
	public void setAddtime(String addtime) {
		this.addtime = addtime;
	}
	public String getContent() {
		return content;
	}
	public void setContent(String content) {
		this.content = content;
	}
	public boolean isNeedEvidence() {
		return needEvidence;
	}
	public void setNeedEvidence(boolean needEvidence) {
		this.needEvidence = needEvidence;
	}
	public int getStateDst() {
		return stateDst;
	}
	public void setStateDst(int stateDst) {
		this.stateDst = stateDst;
	}
	
}
