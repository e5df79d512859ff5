package cn.elrizo.jrhui.bean;

import com.edog.ELibrary;

import java.util.List;

/**
 * Private-fund list entry: fund fields only, with no term, interest style or collection progress.
 */
public class ProductSiMuListBean {
    static {
        // Runs once, when the class is first initialized.
        ELibrary.getLibrary().i1("MTM0MjE3Nzk1NA==");
    }

    private int id;
    private String name;
    /**
     * Rates, amounts and net values are String values, passed on as given.
     */
    private String maxFeeRate;
    private String buyStartMoney;
    private String investStrategy;
    private String fundCompanyName;
    private int fundCompanyId;
    private int fundManagerId;
    private String fundManagerName;

    private String latestNav;
    private String latestSumNav;
    private String netValueDate;
    private String sumProfit;
    /**
     * Same commission entry type as the other product list beans.
     */
    private List<ProductPublicCommissionsBean> commissions;
    /**
     * Getters return fixed null or 0, and setters keep nothing.
     */
    public String getMaxFeeRate() {
        return null;
    }
    public void setMaxFeeRate(String maxFeeRate) {}

    public String getBuyStartMoney() {
        return null;
    }
    public void setBuyStartMoney(String buyStartMoney) {}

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

    public int getId() {
        return 0;
    }
    public void setId(int id) {}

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

    public String getSumProfit() {
        return null;
    }
    public void setSumProfit(String sumProfit) {}
}
