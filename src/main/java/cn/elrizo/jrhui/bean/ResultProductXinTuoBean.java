/*
 * Holds one page of trust products, as paging details and rows, through getters only; nothing in
 * the class sets them.
 */
package cn.elrizo.jrhui.bean;

import java.util.List;

/**
 * 信托产品分页列表
 */
public class ResultProductXinTuoBean {

	private PublicPageBean page;
	private List<ProductXinTuoListBean> list;

	public PublicPageBean getPage() {
		return page;
	}

	public List<ProductXinTuoListBean> getList() {
		return list;
	}
}
