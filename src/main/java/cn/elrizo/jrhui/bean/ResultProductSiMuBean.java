/*
 * Holds one page of private-fund products, as paging details and rows, through getters only;
 * nothing in the class sets them.
 */
package cn.elrizo.jrhui.bean;

import java.util.List;

/**
 * 私募 / 量化产品分页列表
 */
public class ResultProductSiMuBean {

	private PublicPageBean page;
	private List<ProductSiMuListBean> list;

	public PublicPageBean getPage() {
		return page;
	}

	public List<ProductSiMuListBean> getList() {
		return list;
	}
}
