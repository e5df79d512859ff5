/*
 * Holds the string keys put into request and page-data beans. Control entries all start with the
 * "_@" prefix held in __, and image entries start with "Img_P". FNetConnector leaves both kinds
 * out of the query string. FNetCacheManage leaves them out of the cache key, except url, port and
 * method.
 */
package cn.com.dorlavo.anaf.control;

public final class FK {

	public static final class request {
		public final static class base {
			/**
			 * 图片对象的前缀
			 */
			public static final String ImgParamPrefix = "Img_P";
		}

		/**
		 * 控制对象的参数
		 * 
		 */
		public final static class control {
			/**
			 * 值为boolean类型：是否显示加载提示框
			 */
			public static final String __isShowLoading_b = "_@isShowLoading";
			/**
			 * 值为boolean类型：请求加载框是否可取消
			 */
			public static final String __isCansel_b = "_@isCansel";
			/**
			 * 值为String类型：加载提示框显示的文本信息，没值则为null
			 */
			public static final String __showLoadingInfo_s = "_@info";
			/**
			 * 值为String类型：业务调用的接口方法,具体方法：xxxxx。 如无则为null
			 */
			public static final String __method_s = "_@method";
			/**
			 * 值为String类型：目标服务端的接口地址,格式：http://ip/.../。 指向业务处理的地址类型
			 */
			public static final String __url_s = "_@url";
			/**
			 * 值为String类型：目标服务端的接口端口名,例如：bankserver,ensorder 指向业务处理类型
			 */
			public static final String __port_s = "_@port";

			/**
			 * 值为枚举 CacheType类型：缓存类型，默认（即空情况下）为不使用缓存
			 */
			public static final String __cacheType_enum = "_@cacheType";

			/**
			 * 值为String类型：是否需要获取Session
			 * ID，有则发送到自己的服务端。key规定为SessionID，没值则为null 值规定为：Y or N ,默认N
			 */
			public static final String __getSessionId_b = "_@session";

			/**
			 * 值为String类型：当前页面 值规定为：Y or N
			 */
			public static final String __isCurrPage_b = "_@Currpage";

			/**
			 * 值为String类型：携带自定义数据 自由类型
			 */
			public static final String __custom_o = "_@custom";

			/**
			 * 值为String类型：是否能被取消（手动），在开启后该属性无效 值规定为：Y or N
			 */
			public static final String __isCanDismiss_b = "_@canDismiss";

			/**
			 * 上传的图片数目key
			 */
			public static final String __have_ = "_@have_";
			/**
			 * 进行标记或者特殊处理的规则参数拼接符号
			 */
			public static final String __ = "_@";

			/**
			 * FNetCacheManage stores or loads only when the cache-type entry is set and is not
			 * noneCache; since noneCache is the only constant, no value of this enum turns caching
			 * on.
			 */
			public static enum CacheType {
				noneCache,
				;
			}
		}
	}

	/**
	 * Keys used in page data beans; AnologDataConnector reads the asset file name under
	 * __fileName__.
	 */
	public final static class data {
		/**
		 * 所有pagedata的公共参数
		 * 
		 */
		public final static class common {
			/**
			 * 响应实体类型，供传递原始数据<br>
			 * 类型：int
			 */
			public static final String type_s = "type";

			/**
			 * 文件名<br>
			 * 类型：String
			 */
			public static final String __fileName__ = "1574645364563484334654";
		}

	}

}
