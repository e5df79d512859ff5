package cn.elrizo.jrhui.bean;

import com.edog.ELibrary;

import java.util.List;

/**
 * Trust product list entry: it has a min and max predicted profit rate, where the recommended bean
 * has only the max.
 */
public class ProductXinTuoListBean {
    static {
        // Runs once, when the class is first initialized.
        ELibrary.getLibrary().i1("MTM0MjE3Nzk1NQ==");
    }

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
     * Both ends of the rate range are String, so their order is not checked here.
     */
    private String predictProfitRateMin;
    private String predictProfitRateMax;
    private String collectProgress;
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

    public String getCollectProgress() {
        return null;
    }
    public void setCollectProgress(String collectProgress) {}

    public String getPredictProfitRateMin() {
        return null;
    }
    public void setPredictProfitRateMin(String predictProfitRateMin) {}

    public String getPredictProfitRateMax() {
        return null;
    }
    public void setPredictProfitRateMax(String predictProfitRateMax) {}

    public List<ProductPublicCommissionsBean> getCommissions() {
        return null;
    }
    public void setCommissions(List<ProductPublicCommissionsBean> commissions) {}

    public int getId() {
        return 0;
    }
    public void setId(int id) {}

    public String getInvestField() {
        return null;
    }
    public void setInvestField(String investField) {}

    public String getInvestStyle() {
        return null;
    }
    public void setInvestStyle(String investStyle) {}

    public String getName() {
        return null;
    }
    public void setName(String name) {}

    public String getPayInterestStyle() {
        return null;
    }
    public void setPayInterestStyle(String payInterestStyle) {}

    public String getProjectLimit() {
        return null;
    }
    public void setProjectLimit(String projectLimit) {}

    public String getProjectLimitType() {
        return null;
    }
    public void setProjectLimitType(String projectLimitType) {}
}
