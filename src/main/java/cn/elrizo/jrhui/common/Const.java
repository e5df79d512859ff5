/*
 * Builds the product-list address once, when the class loads, from the host, service and method
 * constants, and keeps a footer flag shared across the whole process.
 */
package cn.elrizo.jrhui.common;

import cn.elrizo.jrhui.net.server.HttpUrlConstant;

/**
 * 列表页共用的地址与状态
 */
public class Const {

	/** 产品列表地址 */
	public static String SHOP_LOAD_PRODUCT_DATA = HttpUrlConstant.HOST_APP + "/" + HttpUrlConstant.PRODUCT_SERVICE
			+ "?method=" + HttpUrlConstant.PRODUCT_LIANGHUA_METHOD;

	/** 列表底部是否显示（加载出错时显示） */
	public static boolean showBottom;

	public static void setShowBottom(boolean show) {
		showBottom = show;
	}
}
