package cn.elrizo.jrhui.constant;

/**
 * 联系方式
 */
public class Contents {

	/** 客服电话 */
	public static String SERVICE_PHONE = "4000000000";
}
