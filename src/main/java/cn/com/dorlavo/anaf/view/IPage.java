package cn.com.dorlavo.anaf.view;

import cn.com.dorlavo.anaf.model.bean.MyBean;

/**
 * 页面
 */
public interface IPage {

	/**
	 * 是否由goBack重新创建
	 */
	boolean isCreateByBack();

	/**
	 * 本页面的数据容器
	 */
	MyBean getSelfData();
}
