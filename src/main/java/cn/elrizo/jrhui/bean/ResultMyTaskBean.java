/*
 * Holds one page of task records, as paging details and rows, through getters only; nothing in the
 * class sets them.
 */
package cn.elrizo.jrhui.bean;

import java.util.List;

/**
 * 任务记录分页列表
 */
public class ResultMyTaskBean {

	private PublicPageBean page;

	private List<ProductMyTaskListBean> list;

	public PublicPageBean getPage() {
		return page;
	}

	public List<ProductMyTaskListBean> getList() {
		return list;
	}
}
