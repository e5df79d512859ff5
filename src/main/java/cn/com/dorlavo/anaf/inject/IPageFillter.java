package cn.com.dorlavo.anaf.inject;

import android.content.Intent;

/**
 * 由应用提供的页面过滤：决定返回时是否回到首页
 */
public interface IPageFillter {

	/**
	 * @return true：回到首页，此时须自行给in设置首页的类
	 */
	boolean goHome(String pageDataKey, Intent in);

	/**
	 * 页面堆栈空了时打开首页
	 */
	void goHome();
}
