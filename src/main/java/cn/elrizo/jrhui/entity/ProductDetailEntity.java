/*
 * Holds one product detail reply in a single shape for both product kinds. The flat fields follow
 * the trust reply, and the five object fields at the end follow the parts of the private-fund
 * reply. The class has no setters, so values come in from outside under the reply's key names.
 * Fields a reply lacks keep Java defaults: null for objects and 0 for productId. Almost every
 * value arrives as text, including amounts, rates and dates, so callers must parse them and handle
 * empty or malformed text.
 */
package cn.elrizo.jrhui.entity;

import cn.elrizo.jrhui.bean.ProductDetailCompanyBean;
import cn.elrizo.jrhui.bean.ProductDetailManagerBean;
import cn.elrizo.jrhui.bean.ProductDetailProductBean;
import cn.elrizo.jrhui.bean.ProductDetailSunshinePrivateBean;
import cn.elrizo.jrhui.bean.ProductDetailTrustBean;
import cn.elrizo.jrhui.bean.ProductPublicCommissionsBean;

import java.util.List;

/**
 * 产品详情：信托（product.do trustDetail 的 entity）和私募（product.do detail：产品、阳光私募、公司、经理、返佣），字段名即返回的键
 */
public class ProductDetailEntity {

	/** 产品id */
	private int productId;
	/** 产品名称 */
	private String productName;
	/** 投资比例（小数） */
	private String scaleRate;
	/** 已投资人数 */
	private String investmentNumber;
	/** 发售日期 yyyy-MM-dd */
	private String dateBegin;
	/** 到期日期 yyyy-MM-dd */
	private String dateEnd;
	/** 已完成比例（小数） */
	private String ratioSales;
	/** 起投金额（元） */
	private String startAmount;
	/** 投资期限 */
	private String investmentPeriod;
	/** 收益率标签 */
	private String returnRateLabel;
	/** 最高收益率（百分数） */
	private String returnRate;
	/** 发行规模类型 */
	private String scaleType;
	/** 发行规模标题（HTML） */
	private String scaleTitle;
	/** 发行规模（元） */
	private String publishSize;
	/** 投资行业 */
	private String productIndustry;
	/** 收益分配 */
	private String incomeDistribute;
	/** 预期收益 */
	private String expectedEarnings;
	/** 还款方式 */
	private String earningWay;
	/** 备注 */
	private String remark;
	/** 预期年化投资收益 */
	private String investmentProfit;
	/** 积报活动订单额 */
	private String spreadTotal;
	/** 是否可预约（Constant.OrderEnableModel） */
	private String subscribeModel;
	/** 收藏状态（Constant.CollectionModel） */
	private String collectionModel;
	/** 分享id */
	private String shareId;
	/** 分享码 */
	private String sharePassword;
	/** 信托详情（更多信息页） */
	private ProductDetailTrustBean productDetailTrustBean;

	/**
	 * From here on, each field holds one part of the private-fund reply: product, fund, company,
	 * manager and commissions.
	 */
	private ProductDetailProductBean product;
	private ProductDetailSunshinePrivateBean sunshinePrivate;
	private ProductDetailCompanyBean company;
	private ProductDetailManagerBean manager;
	/**
	 * Null, not an empty list, when the reply carries no such key, so callers must check it before
	 * iterating.
	 */
	private List<ProductPublicCommissionsBean> commissions;

	public int getProductId() {
		// The only primitive field; it reads 0 when the reply has no id, which cannot be told
		// apart from a real id of 0.
		return productId;
	}

	public String getProductName() {
		return productName;
	}

	public String getScaleRate() {
		// A decimal fraction as text, for example "0.35" for 35%, so it needs parsing and scaling
		// before display.
		return scaleRate;
	}

	public String getInvestmentNumber() {
		return investmentNumber;
	}

	public String getDateBegin() {
		return dateBegin;
	}

	public String getDateEnd() {
		return dateEnd;
	}

	public String getRatioSales() {
		// Also a fraction as text: "0.8" means 80% sold.
		return ratioSales;
	}

	public String getStartAmount() {
		return startAmount;
	}

	public String getInvestmentPeriod() {
		return investmentPeriod;
	}

	public String getReturnRateLabel() {
		return returnRateLabel;
	}

	public String getReturnRate() {
		// Already a percentage as text, unlike the fraction fields, so it must not be multiplied
		// by 100 again.
		return returnRate;
	}

	public String getScaleType() {
		return scaleType;
	}

	public String getScaleTitle() {
		// Contains HTML markup, so it needs an HTML-aware text setter rather than plain setText.
		return scaleTitle;
	}

	public String getPublishSize() {
		return publishSize;
	}

	public String getProductIndustry() {
		return productIndustry;
	}

	public String getIncomeDistribute() {
		return incomeDistribute;
	}

	public String getExpectedEarnings() {
		return expectedEarnings;
	}

	public String getEarningWay() {
		return earningWay;
	}

	public String getRemark() {
		return remark;
	}

	public String getInvestmentProfit() {
		return investmentProfit;
	}

	public String getSpreadTotal() {
		return spreadTotal;
	}

	public String getSubscribeModel() {
		// Text holding a Constant.OrderEnableModel code, where 1 means booking is allowed; compare
		// it to "1" or parse it first.
		return subscribeModel;
	}

	public String getCollectionModel() {
		// Text holding a Constant.CollectionModel code: 0 for not collected and 1 for collected.
		return collectionModel;
	}

	public String getShareId() {
		return shareId;
	}

	public String getSharePassword() {
		return sharePassword;
	}

	public ProductDetailTrustBean getProductDetailTrustBean() {
		return productDetailTrustBean;
	}

	public ProductDetailProductBean getProduct() {
		return product;
	}

	public ProductDetailSunshinePrivateBean getSunshinePrivate() {
		return sunshinePrivate;
	}

	public ProductDetailCompanyBean getCompany() {
		return company;
	}

	public ProductDetailManagerBean getManager() {
		return manager;
	}

	public List<ProductPublicCommissionsBean> getCommissions() {
		return commissions;
	}
}
