/*
 * Holds the fields of one product as plain mutable state. Each private field has a getter and a
 * setter that read or write it directly, with no checks, conversion or defaults. Rates, amounts,
 * net values and progress are kept as String, so any parsing or formatting is left to the code
 * that reads them. Only id, fundCompanyId and fundManagerId are int. Initializing the class first
 * runs a static call into ELibrary, before any instance can exist.
 */
package cn.elrizo.jrhui.bean;

import com.edog.ELibrary;

import java.util.List;

public class ProductRecommendListBean {
    static {
        // Runs once, when the JVM initializes this class, and passes a fixed string to
        // ELibrary.getLibrary().i1. If that call throws, the JVM raises
        // ExceptionInInitializerError and the class cannot be used.
        ELibrary.getLibrary().i1("MTM0MjE3Nzk1Mw==");
    }

    /**
     * No field has an initializer. Until a setter runs, id and the other int fields read 0, and
     * the String and List fields read null, so readers must allow for unset values.
     */
    private int id;
    private String name;
    private String type;
    private String trustCompany;
    /**
     * Kept as a String, as are the other rates, amounts and net values below. The bean stores
     * whatever text it is given and never parses or checks it.
     */
    private String maxFeeRate;
    private String payInterestStyle;
    private String projectLimitType;
    private String projectLimit;
    private String buyStartMoney;
    private String investStrategy;
    private String predictProfitRateMax;
    private String collectProgress;
    private String fundCompanyName;
    private int fundCompanyId;
    private String fundManagerName;
    private int fundManagerId;
    private String latestNav;
    private String latestSumNav;
    private String netValueDate;
    private String sumProfit;
    private String productComment;
    /**
     * Holds the same element type used by the other product list beans for their commission
     * entries.
     */
    private List<ProductPublicCommissionsBean> commissions;
    public String getMaxFeeRate() {
        return maxFeeRate;
    }
    public void setMaxFeeRate(String maxFeeRate) { this.maxFeeRate = maxFeeRate; }

    public int getId() {
        return id;
    }
    public void setId(int id) { this.id = id; }

    public String getBuyStartMoney() {
        return buyStartMoney;
    }
    public void setBuyStartMoney(String buyStartMoney) { this.buyStartMoney = buyStartMoney; }

    public String getCollectProgress() {
        return collectProgress;
    }
    public void setCollectProgress(String collectProgress) { this.collectProgress = collectProgress; }

    /**
     * Returns the stored List itself, not a copy, so a caller that adds or removes entries changes
     * this bean's state. It returns null until setCommissions runs.
     */
    public List<ProductPublicCommissionsBean> getCommissions() {
        return commissions;
    }
    /**
     * Keeps the caller's List reference as given, so later changes the caller makes to that list
     * show through getCommissions.
     */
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

    public String getPayInterestStyle() {
        return payInterestStyle;
    }
    public void setPayInterestStyle(String payInterestStyle) { this.payInterestStyle = payInterestStyle; }

    public String getPredictProfitRateMax() {
        return predictProfitRateMax;
    }
    public void setPredictProfitRateMax(String predictProfitRateMax) { this.predictProfitRateMax = predictProfitRateMax; }

    public String getProductComment() {
        return productComment;
    }
    public void setProductComment(String productComment) { this.productComment = productComment; }

    public String getProjectLimit() {
        return projectLimit;
    }
    public void setProjectLimit(String projectLimit) { this.projectLimit = projectLimit; }

    public String getProjectLimitType() {
        return projectLimitType;
    }
    public void setProjectLimitType(String projectLimitType) { this.projectLimitType = projectLimitType; }

    public String getSumProfit() {
        return sumProfit;
    }
    public void setSumProfit(String sumProfit) { this.sumProfit = sumProfit; }

    public String getTrustCompany() {
        return trustCompany;
    }
    public void setTrustCompany(String trustCompany) { this.trustCompany = trustCompany; }

    public String getType() {
        return type;
    }
    public void setType(String type) { this.type = type; }
}
