package cn.elrizo.jrhui.enums;

/**
 *
 * TODO 在开发环境下设置当前的请求环境
 *
 */
public enum HttpEnvironmentEnum {
	
	/**
	 * HttpUrlConstant's static block picks its hosts from whichever of these AppConfig holds.
	 */
	TEST, // 测试环境
	
	VALIDATE, // 预生产环境
	
	OFFICIAL, // 生产环境
}
