/*
 * Holds one product entry as mutable fields, each with a getter and setter that access it
 * directly, with no validation or conversion. Every field, including the commission list, also
 * appears in ProductRecommendListBean with the same name and type.
 */
package cn.elrizo.jrhui.bean;

import com.edog.ELibrary;

import java.util.List;

public class ProductSiMuListBean {
    static {
        // Runs once at class initialization and passes a fixed string to ELibrary.getLibrary().i1.
        // If that call throws, the JVM raises ExceptionInInitializerError.
        ELibrary.getLibrary().i1("MTM0MjE3Nzk1NA==");
    }

    /**
     * Java defaults apply until a setter runs: 0 for id, fundCompanyId and fundManagerId, and null
     * for the String fields and the commission list.
     */
    private int id;
    private String name;
    private String maxFeeRate;
    private String buyStartMoney;
    private String investStrategy;
    private String fundCompanyName;
    private int fundCompanyId;
    private int fundManagerId;
    private String fundManagerName;

    /**
     * Net value and profit figures are stored as text exactly as set. No arithmetic or formatting
     * happens in this bean.
     */
    private String latestNav;
    private String latestSumNav;
    private String netValueDate;
    private String sumProfit;
    private List<ProductPublicCommissionsBean> commissions;
    public String getMaxFeeRate() {
        return maxFeeRate;
    }
    public void setMaxFeeRate(String maxFeeRate) { this.maxFeeRate = maxFeeRate; }

    public String getBuyStartMoney() {
        return buyStartMoney;
    }
    public void setBuyStartMoney(String buyStartMoney) { this.buyStartMoney = buyStartMoney; }

    /**
     * Returns the stored list object itself, so edits made through the returned reference change
     * this bean, and the result is null if nothing was set.
     */
    public List<ProductPublicCommissionsBean> getCommissions() {
        return commissions;
    }
    public void setCommissions(List<ProductPublicCommissionsBean> commissions) { this.commissions = commissions; }

    public int getFundCompanyId() {
        return fundCompanyId;
    }
    public void setFundCompanyId(int fundCompanyId) { this.fundCompanyId = fundCompanyId; }

    public String getFundCompanyName() {
        return fundCompanyName;
    }
    public void setFundCompanyName(String fundCompanyName) { this.fundCompanyName = fundCompanyName; }

    public int getFundManagerId() {
        return fundManagerId;
    }
    public void setFundManagerId(int fundManagerId) { this.fundManagerId = fundManagerId; }

    public String getFundManagerName() {
        return fundManagerName;
    }
    public void setFundManagerName(String fundManagerName) { this.fundManagerName = fundManagerName; }

    public int getId() {
        return id;
    }
    public void setId(int id) { this.id = id; }

    public String getInvestStrategy() {
        return investStrategy;
    }
    public void setInvestStrategy(String investStrategy) { this.investStrategy = investStrategy; }

    public String getLatestSumNav() {
        return latestSumNav;
    }
    public void setLatestSumNav(String latestSumNav) { this.latestSumNav = latestSumNav; }

    public String getLatestNav() {
        return latestNav;
    }
    public void setLatestNav(String latestNav) { this.latestNav = latestNav; }

    public String getName() {
        return name;
    }
    public void setName(String name) { this.name = name; }

    public String getNetValueDate() {
        return netValueDate;
    }
    public void setNetValueDate(String netValueDate) { this.netValueDate = netValueDate; }

    public String getSumProfit() {
        return sumProfit;
    }
    public void setSumProfit(String sumProfit) { this.sumProfit = sumProfit; }
}
