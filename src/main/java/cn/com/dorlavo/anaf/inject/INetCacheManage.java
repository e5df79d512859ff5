/*
 * Stores and loads response text keyed by a request bean, derives that key from the request, and
 * clears entries per request or all at once.
 */
package cn.com.dorlavo.anaf.inject;

import android.content.Context;

import cn.com.dorlavo.anaf.model.bean.MyBean;

/**
 * 按请求存取的本地网络数据
 */
public interface INetCacheManage {

	boolean save(Context context, MyBean request, String response);

	String load(Context context, MyBean request);

	void clearAll(Context context);

	void clearCacheByRequest(Context context, MyBean request);

	String createKeyByRequest(MyBean request);
}
