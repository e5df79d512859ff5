package cn.elrizo.jrhui.bean;

import com.edog.ELibrary;

import java.util.List;

/**
 * Recommended-product list entry: it carries the fields of both other product lists plus type,
 * trust company, rate range, collection progress and a comment.
 */
public class ProductRecommendListBean {
    static {
        // Runs once, when the class is first initialized and before any instance exists.
        ELibrary.getLibrary().i1("MTM0MjE3Nzk1Mw==");
    }

    private int id;
    private String name;
    private String type;
    private String trustCompany;
    /**
     * Fee rates, amounts, net values and dates are kept as String, so no number or date parsing
     * happens here.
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
    /**
     * Fund company and manager are held both as a display name and as an int id.
     */
    private int fundCompanyId;
    private String fundManagerName;
    private int fundManagerId;
    private String latestNav;
    private String latestSumNav;
    private String netValueDate;
    private String sumProfit;
    private String productComment;
    /**
     * Shares the commission entry type with the private-fund and trust list beans.
     */
    private List<ProductPublicCommissionsBean> commissions;
    /**
     * Getters return fixed null or 0, whatever the setters were given.
     */
    public String getMaxFeeRate() {
        return null;
    }
    public void setMaxFeeRate(String maxFeeRate) {}

    public int getId() {
        return 0;
    }
    public void setId(int id) {}

    public String getBuyStartMoney() {
        return null;
    }
    public void setBuyStartMoney(String buyStartMoney) {}

    public String getCollectProgress() {
        return null;
    }
    public void setCollectProgress(String collectProgress) {}

    public List<ProductPublicCommissionsBean> getCommissions() {
        return null;
    }
    public void setCommissions(List<ProductPublicCommissionsBean> commissions) {}

    public int getFundCompanyId() {
        return 0;
    }
    public void setFundCompanyId(int fundCompanyId) {}

    public String getFundCompanyName() {
        return null;
    }
    public void setFundCompanyName(String fundCompanyName) {}

    public int getFundManagerId() {
        return 0;
    }
    public void setFundManagerId(int fundManagerId) {}

    public String getFundManagerName() {
        return null;
    }
    public void setFundManagerName(String fundManagerName) {}

    public String getInvestStrategy() {
        return null;
    }
    public void setInvestStrategy(String investStrategy) {}

    public String getLatestSumNav() {
        return null;
    }
    public void setLatestSumNav(String latestSumNav) {}

    public String getLatestNav() {
        return null;
    }
    public void setLatestNav(String latestNav) {}

    public String getName() {
        return null;
    }
    public void setName(String name) {}

    public String getNetValueDate() {
        return null;
    }
    public void setNetValueDate(String netValueDate) {}

    public String getPayInterestStyle() {
        return null;
    }
    public void setPayInterestStyle(String payInterestStyle) {}

    public String getPredictProfitRateMax() {
        return null;
    }
    public void setPredictProfitRateMax(String predictProfitRateMax) {}

    public String getProductComment() {
        return null;
    }
    public void setProductComment(String productComment) {}

    public String getProjectLimit() {
        return null;
    }
    public void setProjectLimit(String projectLimit) {}

    public String getProjectLimitType() {
        return null;
    }
    public void setProjectLimitType(String projectLimitType) {}

    public String getSumProfit() {
        return null;
    }
    public void setSumProfit(String sumProfit) {}

    public String getTrustCompany() {
        return null;
    }
    public void setTrustCompany(String trustCompany) {}

    public String getType() {
        return null;
    }
    public void setType(String type) {}
}
