/*
 * Exposes a page's paging details and articles through getters only; both stay null until
 * something outside the class fills them.
 */
package cn.elrizo.jrhui.bean;

import java.util.List;

/**
 * 广场文章的一页：分页信息和文章
 */
public class ResultSquareListBean {

	private PublicPageBean page;
	private List<SquareListBean> list;

	public PublicPageBean getPage() {
		return page;
	}

	public List<SquareListBean> getList() {
		return list;
	}
}
