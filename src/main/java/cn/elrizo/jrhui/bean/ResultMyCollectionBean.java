/*
 * Holds one page of collected products, as paging details and rows, through getters only; nothing
 * in the class sets them.
 */
package cn.elrizo.jrhui.bean;

import java.util.List;

/**
 * 我的收藏分页列表
 */
public class ResultMyCollectionBean {

	private PublicPageBean page;

	private List<ProductRecommendListBean> list;

	public PublicPageBean getPage() {
		return page;
	}

	public List<ProductRecommendListBean> getList() {
		return list;
	}
}
