/*
 * Holds one product entry as mutable fields, each read and written directly by its getter and
 * setter. Besides id, name, fee, starting amount, payment style and term fields, it carries
 * investField, investStyle, and a minimum and a maximum predicted profit rate. All of these are
 * String except id. A commission list of ProductPublicCommissionsBean completes the entry.
 */
package cn.elrizo.jrhui.bean;

import com.edog.ELibrary;

import java.util.List;

public class ProductXinTuoListBean {
    static {
        // Runs once when the class is initialized and passes a fixed string to
        // ELibrary.getLibrary().i1. A throw there surfaces as ExceptionInInitializerError.
        ELibrary.getLibrary().i1("MTM0MjE3Nzk1NQ==");
    }

    /**
     * id defaults to 0 and every other field to null until its setter runs.
     */
    private int id;
    private String name;
    private String maxFeeRate;
    private String buyStartMoney;
    private String investField;
    private String investStyle;
    private String payInterestStyle;
    private String projectLimitType;
    private String projectLimit;
    /**
     * The minimum and maximum are two independent Strings. Nothing here checks that the minimum is
     * not above the maximum, or that either value is numeric.
     */
    private String predictProfitRateMin;
    private String predictProfitRateMax;
    private String collectProgress;
    /**
     * Null until setCommissions runs. getCommissions returns this same reference without copying,
     * so callers should check for null before iterating.
     */
    private List<ProductPublicCommissionsBean> commissions;
    public String getMaxFeeRate() {
        return maxFeeRate;
    }
    public void setMaxFeeRate(String maxFeeRate) { this.maxFeeRate = maxFeeRate; }

    public String getBuyStartMoney() {
        return buyStartMoney;
    }
    public void setBuyStartMoney(String buyStartMoney) { this.buyStartMoney = buyStartMoney; }

    public String getCollectProgress() {
        return collectProgress;
    }
    public void setCollectProgress(String collectProgress) { this.collectProgress = collectProgress; }

    public String getPredictProfitRateMin() {
        return predictProfitRateMin;
    }
    public void setPredictProfitRateMin(String predictProfitRateMin) { this.predictProfitRateMin = predictProfitRateMin; }

    public String getPredictProfitRateMax() {
        return predictProfitRateMax;
    }
    public void setPredictProfitRateMax(String predictProfitRateMax) { this.predictProfitRateMax = predictProfitRateMax; }

    public List<ProductPublicCommissionsBean> getCommissions() {
        return commissions;
    }
    public void setCommissions(List<ProductPublicCommissionsBean> commissions) { this.commissions = commissions; }

    public int getId() {
        return id;
    }
    public void setId(int id) { this.id = id; }

    public String getInvestField() {
        return investField;
    }
    public void setInvestField(String investField) { this.investField = investField; }

    public String getInvestStyle() {
        return investStyle;
    }
    public void setInvestStyle(String investStyle) { this.investStyle = investStyle; }

    public String getName() {
        return name;
    }
    public void setName(String name) { this.name = name; }

    public String getPayInterestStyle() {
        return payInterestStyle;
    }
    public void setPayInterestStyle(String payInterestStyle) { this.payInterestStyle = payInterestStyle; }

    public String getProjectLimit() {
        return projectLimit;
    }
    public void setProjectLimit(String projectLimit) { this.projectLimit = projectLimit; }

    public String getProjectLimitType() {
        return projectLimitType;
    }
    public void setProjectLimitType(String projectLimitType) { this.projectLimitType = projectLimitType; }
}
