/*
 * Shared constants: Intent extras keys, one broadcast action, analytics event ids and two mutable
 * screen-size fields.
 */
package cn.elrizo.jrhui.util;

/**
 * Intent 键、广播与统计事件的常量，以及屏幕尺寸
 */
public class ConstantUtil {

	/**
	 * Extras keys. The code that puts an extra and the code that reads it must use the same
	 * constant.
	 */
	public static final String KEY_PRODUCT_ID = "productId";
	public static final String KEY_PRODUCT_NAME = "productName";
	public static final String KEY_PRODUCT_SIGN_BUTTON = "productSignButton";
	public static final String KEY_TRANSPARENT_PERC_NUM = "transparentPercNum";
	public static final String KEY_TRANSPARENT_VALUE_ONE = "transparentValueOne";
	public static final String KEY_TRANSPARENT_VALUE_TWO = "transparentValueTwo";

	/** 切换到“我的”页（认证） */
	public static final String ACTION_CHANGE_MY_PAGE = "cn.elrizo.jrhui.CHANGE_MY_PAGE";

	// 统计事件
	public static final String QIHOO_TOUZI_WENJU = "touzi_wenju";
	/**
	 * Each QIHOO_ id has the same value as the TCAgent_ id with the same suffix, so both services
	 * receive identical event names.
	 */
	public static final String QIHOO_GENGDUOXIANGQING = "gengduoxiangqing";
	public static final String QIHOO_ZHIJINGUANLIAN = "zhijinguanlian";
	public static final String QIHOO_DIANHUAZIXUN = "dianhuazixun";
	public static final String QIHOO_LIJITOUBIAO = "lijitoubiao";
	public static final String TCAgent_TOUZI_WENJU = "touzi_wenju";
	public static final String TCAgent_GENGDUOXIANGQING = "gengduoxiangqing";
	public static final String TCAgent_ZHIJINGUANLIAN = "zhijinguanlian";
	public static final String TCAgent_DIANHUAZIXUN = "dianhuazixun";
	public static final String TCAgent_LIJITOUBIAO = "lijitoubiao";

	/** 屏幕尺寸（px），由 InitAppData 填入 */
	public static int mScreenWidth;
	/**
	 * Both fields are plain static ints. They stay 0 until assigned and are not final, so any code
	 * can overwrite them.
	 */
	public static int mScreenHeight;
}
