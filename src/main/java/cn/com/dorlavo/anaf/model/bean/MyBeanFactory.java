package cn.com.dorlavo.anaf.model.bean;

import com.edog.ELibrary;

public class MyBeanFactory {

	static{
		// Runs once when the class is first loaded, before any factory method can be called.
		ELibrary.getLibrary().i1("MTM0MjE3Nzc4NA==");
	}
	/**
	 * Always returns null in this body, so callers must handle a null bean.
	 */
	public static MyBean createEmptyBean(){
		return null;
	}
	

	public static MyBean createDataBean(String DataKey){
		return null;
	}
}
