/*
 * Fetches the response text for one request bean and may throw any exception.
 */
package cn.com.dorlavo.anaf.inject;

import android.content.Context;

import cn.com.dorlavo.anaf.model.bean.MyBean;

/**
 * 按请求对象取得响应内容
 */
public interface INetConnector {

	String openUrl(MyBean request, Context context) throws Exception;
}
