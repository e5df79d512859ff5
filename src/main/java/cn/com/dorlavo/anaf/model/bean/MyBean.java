/*
 * A string-keyed HashMap with typed getters and setters for nested beans, strings and booleans;
 * the getters cast, so a value of another type throws ClassCastException.
 */
package cn.com.dorlavo.anaf.model.bean;

import java.util.HashMap;

/**
 * 字符串为键的数据容器，请求参数和页面数据都用它存放
 */
public class MyBean extends HashMap<String, Object> {

	public MyBean getMyBean(String key) {
		return (MyBean) get(key);
	}

	public void putMyBean(String key, MyBean value) {
		put(key, value);
	}

	public String getString(String key) {
		return (String) get(key);
	}

	public void putString(String key, String value) {
		put(key, value);
	}

	/**
	 * 没有值时为false
	 */
	public boolean getBoolean(String key) {
		return Boolean.TRUE.equals(get(key));
	}
}
