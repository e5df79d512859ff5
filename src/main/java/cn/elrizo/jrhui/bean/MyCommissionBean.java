/*
 * Data holder for a user's commission ranking: deal-amount rank, return rank, the previous value
 * of each and its up or down move, the pending and already returned profit, the time left until
 * the next ranking, and the amount needed to climb. id and userId are ints; every other field is a
 * string and is kept as the server sent it.
 */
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
		// Runs once when the class is first loaded.
		ELibrary.getLibrary().i1("MTM0MjE3NzkzOQ==");
	}

	/**
	 * Time left until the next ranking, kept as text.
	 */
	public String getNextRankDate() {
		return nextRankDate;
	}
	public void setNextRankDate(String nextRankDate) {
		this.nextRankDate = nextRankDate;
	}
	/**
	 * Pending profit as text; parse it before doing any arithmetic with it.
	 */
	public String getWaitReturnMoney() {
		return waitReturnMoney;
	}
	public void setWaitReturnMoney(String waitReturnMoney) {
		this.waitReturnMoney = waitReturnMoney;
	}
	/**
	 * Up or down move of the return rank, pairing with getReturnRank and getLastReturnRank despite
	 * its commission wording.
	 */
	public String getCommissionRankUpOrDown() {
		return commissionRankUpOrDown;
	}
	public void setCommissionRankUpOrDown(String commissionRankUpOrDown) {
		this.commissionRankUpOrDown = commissionRankUpOrDown;
	}
	/**
	 * The deal rank pairs with getLastDealRank and getDealRankUpOrDown; all three are strings.
	 */
	public String getDealRank() {
		return dealRank;
	}
	public void setDealRank(String dealRank) {
		this.dealRank = dealRank;
	}
	public String getDealRankUpOrDown() {
		return dealRankUpOrDown;
	}
	public void setDealRankUpOrDown(String dealRankUpOrDown) {
		this.dealRankUpOrDown = dealRankUpOrDown;
	}
	/**
	 * An int that defaults to 0 when absent.
	 */
	public int getId() {
		return id;
	}
	public void setId(int id) {
		this.id = id;
	}
	public String getLastDealRank() {
		return lastDealRank;
	}
	public void setLastDealRank(String lastDealRank) {
		this.lastDealRank = lastDealRank;
	}
	public String getLastReturnRank() {
		return lastReturnRank;
	}
	public void setLastReturnRank(String lastReturnRank) {
		this.lastReturnRank = lastReturnRank;
	}
	/**
	 * Amount needed to rise at the next ranking, kept as text.
	 */
	public String getNeedReturnMoney() {
		return needReturnMoney;
	}
	public void setNeedReturnMoney(String needReturnMoney) {
		this.needReturnMoney = needReturnMoney;
	}
	public String getReturnRank() {
		return returnRank;
	}
	public void setReturnRank(String returnRank) {
		this.returnRank = returnRank;
	}
	/**
	 * Total already returned, as text, alongside the pending amount in getWaitReturnMoney.
	 */
	public String getSumReturn() {
		return sumReturn;
	}
	public void setSumReturn(String sumReturn) {
		this.sumReturn = sumReturn;
	}
	/**
	 * An int that defaults to 0 when absent.
	 */
	public int getUserId() {
		return userId;
	}
	public void setUserId(int userId) {
		this.userId = userId;
	}
	
	
}
