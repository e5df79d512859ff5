/*
 * Builds MyBean instances: an empty one, or one holding the given key as its file name under
 * FK.data.common.__fileName__.
 */
package cn.com.dorlavo.anaf.model.bean;

import cn.com.dorlavo.anaf.control.FK;

import com.edog.ELibrary;

public class MyBeanFactory {

	static{
		ELibrary.getLibrary().i1("MTM0MjE3Nzc4NA==");
	}
	/**
	 * A new, empty bean.
	 */
	public static MyBean createEmptyBean(){
		return new MyBean();
	}
	

	public static MyBean createDataBean(String DataKey){
		MyBean bean = new MyBean();
		bean.putString(FK.data.common.__fileName__, DataKey);
		return bean;
	}
}
