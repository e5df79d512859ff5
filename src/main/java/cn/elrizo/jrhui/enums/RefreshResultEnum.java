package cn.elrizo.jrhui.enums;

/**
 * 
 * TODO 升级的结果
 *
 */
public enum RefreshResultEnum {
	/**
	 * Only two outcomes; there is no value for a pending or partial result.
	 */
	SUCCESS,FAIL;
}
