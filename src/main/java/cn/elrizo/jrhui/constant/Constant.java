/*
 * Groups business constants: a mutable flag for the user's planner status, and nested classes of
 * integer codes for collection, ordering and product type.
 */
package cn.elrizo.jrhui.constant;

/**
 * 业务常量
 */
public class Constant {

	/** 当前用户还不是认证理财师，加载账户后更新 */
	public static boolean isNotFp = true;

	/** 收藏状态 */
	public static class CollectionModel {
		public static final int COLLECTION_NORMAL_INT = 0;
		public static final int COLLECTION_COLLECT = 1;
	}

	/** 是否可预约 */
	public static class OrderEnableModel {
		public static final int ALLOW = 1;
	}

	/** 产品类型 */
	public static class ProductType {
		public static final int PRODUCT_XINTUO = 3;
	}
}
