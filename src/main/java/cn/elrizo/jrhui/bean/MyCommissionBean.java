package cn.elrizo.jrhui.bean;

import com.edog.ELibrary;

/**
 * 我的佣金实体类
 */

public class MyCommissionBean {

	/**
	 * id  主键id
	 */
	private int id;
    /**
     * 用户id
     */
	private int userId;
	/**
	 * 成交金额排名
	 */
	private String dealRank;
	/**
	 *成交金额升降排名
	 */
	private String dealRankUpOrDown;
	/**
	 *上次成交金额排名
	 */
	private String lastDealRank;
	/**
	 *返利排名
	 */
	private String returnRank;
	/**
	 *返利升降排名
	 */
	private String commissionRankUpOrDown;
	/**
	 *上次返利排名
	 */
	private String lastReturnRank;
	/**
	 *待返利润
	 */
	private String waitReturnMoney;
	/**
	 *已经返利润
	 */
	private String sumReturn;
	/**
	 *距离下次排名剩余时间
	 */
	private String nextRankDate;
	/**
	 *提升下次排名所需金额 
	 */
	private String needReturnMoney;

	static {
		// Rank fields and money amounts are strings; the up-or-down fields give rank movement
		// against the last ranks.
		ELibrary.getLibrary().i1("MTM0MjE3NzkzOQ==");
	}

	public String getNextRankDate() {
		return null;
	}
	public void setNextRankDate(String nextRankDate) {
	}
	public String getWaitReturnMoney() {
		return null;
	}
	public void setWaitReturnMoney(String waitReturnMoney) {
	}
	public String getCommissionRankUpOrDown() {
		return null;
	}
	public void setCommissionRankUpOrDown(String commissionRankUpOrDown) {
	}
	public String getDealRank() {
		return null;
	}
	public void setDealRank(String dealRank) {
	}
	public String getDealRankUpOrDown() {
		return null;
	}
	public void setDealRankUpOrDown(String dealRankUpOrDown) {
	}
	public int getId() {
		return 0;
	}
	public void setId(int id) {
	}
	public String getLastDealRank() {
		return null;
	}
	public void setLastDealRank(String lastDealRank) {
	}
	public String getLastReturnRank() {
		return null;
	}
	public void setLastReturnRank(String lastReturnRank) {
	}
	public String getNeedReturnMoney() {
		return null;
	}
	public void setNeedReturnMoney(String needReturnMoney) {
	}
	public String getReturnRank() {
		return null;
	}
	public void setReturnRank(String returnRank) {
	}
	public String getSumReturn() {
		return null;
	}
	public void setSumReturn(String sumReturn) {
	}
	public int getUserId() {
		return 0;
	}
	public void setUserId(int userId) {
	}
	
	
}
