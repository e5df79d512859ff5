/*
 * Holds the server constants the networking code builds on: response status codes, host bases
 * chosen per environment, and service paths ending in ".do" paired with method names that
 * UrlManager puts in its method= parameter. The three host fields are the only non-final ones, and
 * the static block overwrites them once, at class initialisation, from
 * AppConfig.httpEnvironmentEnum. UrlManager and HttpManager.getUrl read HOST_APP at call time and
 * add the slash themselves. ACCOUNT_RESET_PASSWORD and ACCOUNT_UPDATE_PASSWORD_METHOD hold the
 * same value, so both URLs name the same server method.
 */
package cn.elrizo.jrhui.net.server;

import cn.elrizo.jrhui.app.AppConfig;
import cn.elrizo.jrhui.enums.HttpEnvironmentEnum;

/**
 * 
 * TODO 服务接口
 * 
 */
public class HttpUrlConstant {
	
	/**
	 * Same number as the standard HTTP 200 OK status.
	 */
	public static final int HTTP_REQUEST_SUCCESS_CODE = 200; 
	
	/**
	 * Same number as the standard HTTP 500 server error status.
	 */
	public static final int HTTP_REQUEST_ERROR_CODE = 500; 
	
	public static final int HTTP_REQUEST_CONNECT_TIMEOUT = 198;
	
	public static final int HTTP_REQUEST_NET_WORK_EXCEPTION = 199;
	
	/**
	 * Same number as the HTTP 302 redirect status.
	 */
	public static final int HTTP_REQUEST_NOT_LOGIN = 302;
	
	/**
	 * 未登录资源地址
	 */

	public static final String NOT_LOGIN_RESPONSE_RESULT = "/user-login.html";
	/**
	 * Both not-logged-in paths start with '/', unlike the service names below, which UrlManager
	 * prefixes with a slash itself.
	 */
	public static final String NOT_LOGIN_RESPONSE_RESULT2 = "/account.html";

	/**
	 * HOST地址
	 */
	public static String HOST_APP = "https://api.example"; // 生产环境
	/**
	 * HOST_APP, HOST_WAP and HOST_IMAGE start with the production values, which the static block
	 * below may replace; HOST_IMAGE ends with '/' while the other two do not.
	 */
	public static String HOST_WAP = "https://api.example";
	public static String HOST_IMAGE  = "http://images.example/";
	static {
		// Runs after the field initialisers above because it follows them in the source. If
		// httpEnvironmentEnum is null, the three hosts keep their initial values, which equal the
		// OFFICIAL branch. The choice is fixed at class initialisation, so changing AppConfig
		// later has no effect unless these fields are reassigned.
		if (AppConfig.httpEnvironmentEnum == HttpEnvironmentEnum.TEST) {
			// TEST and VALIDATE use the same host; VALIDATE gives no port for the app and WAP
			// bases, and both share the same image base.
			HOST_APP = "http://10.0.3.50:7081"; // 测试环境
			HOST_WAP = "http://10.0.3.50:7081";
			HOST_IMAGE  = "http://10.0.3.50:9090/";
		} else if (AppConfig.httpEnvironmentEnum == HttpEnvironmentEnum.VALIDATE) {
			HOST_APP = "http://10.0.3.50";     // 准生产环境
			HOST_WAP = "http://10.0.3.50";
			HOST_IMAGE  = "http://10.0.3.50:9090/";
		} else if (AppConfig.httpEnvironmentEnum == HttpEnvironmentEnum.OFFICIAL) {
			// Repeats the initial values, so OFFICIAL and an unset environment give the same
			// hosts.
			HOST_APP = "https://api.example"; // 生产环境
			HOST_WAP = "https://api.example";
			HOST_IMAGE  = "http://images.example/";
		}
	}
	
	// 手机号是否存在校验
	public static final String APP_PHONE_QUERY = "appPhoneQuery";
	/**
	 * Method used by UrlManager.register on auth.do.
	 */
	public static final String APP_PHONE_REGISTER = "appRegisterByPhone";
	// 找回密码验证
	public static final String APP_GET_USER_ID_BY_PHONE = "resetPswReminder";
	// 第一步验证
	public static final String APP_REGISTER_FIRST = "appRegisterFirst";
	
	/**
	 * 版本信息接口
	 */
	public static final String VERSION_SERVICE = "version.do";
	
	/**
	 * 版本信息方法
	 */
	public static final String VERSION_INFO_METHOD = "versionInfo";
	
	/**
	 * 授权接口
	 */
	public static final String AUTH_SERVICE = "auth.do";
	
	/**
	 * 需要授权的URL接口
	 */
	public static final String ACCOUNT_SERVICE = "account.do";
	
	/**
	 * 登录方法
	 */
	public static final String ACCOUNT_LOGIN = "login";
	
	/**
	 * 退出登录方法
	 */
	public static final String ACCOUNT_LOGIN_OUT = "logout";
	
	/**
	 * 资格验证
	 */
	public static final String ACCOUNT_APP_QUALIFY = "qualify";
	
	/**
	 * 添加手机
	 */
	public static final String ACCOUNT_ADD_PHONE_METHOD = "addPhone";
	
	/**
	 * 重置密码
	 */
	public static final String ACCOUNT_RESET_PASSWORD = "updatePassword";
	
	/**
	 * 修改密码
	 */
	public static final String ACCOUNT_UPDATE_PASSWORD_METHOD = "updatePassword";

    /**
     * 添加邮箱
     */
	public static final String ACCOUNT_ADD_EMAIL = "addEmail";

    /**
     * 修改邮箱
     */
	public static final String ACCOUNT_UPDATE_EMAIL = "updateEmail";

    /**
     * Method used by UrlManager.appChgPhone on account.do.
     */
    public static final String ACCOUNT_APP_CHG_PHONE = "appChgPhone";

	/**
	 * 忘记密码
	 */
	public static final String ACCOUNT_FORGET_PASSWORD = "resetPswByPhoneCode";
	
	/**
	 * 检测用户信息
	 */
	public static final String ACCOUNT_CHECK_USER_IN_FO = "checkUserInfo";
	
	/**
	 * 用户信息
	 */
	public static final String LOAD_ACCOUNT_INFO_SERVICE = "jrh.account.do";
	
	/**
	 * 密保信息
	 */
	public static final String LOAD_ACCOUNT_INFO_METHOD = "loadAccount";
	
	
	
	/**
	 * 上传用户信息Service
	 */
	public static final String UPDATE_USER_INFO_SERVICE = "fp.do";
	
	/**
	 * 上传用户信息
	 */
	public static final String UPDATE_USER_INFO_METHOD = "updateFp";
	
	/** 用户名称修改
	 */
	public static final String UPDATE_USERNAME_METHOD = "chgUserinfo";
	
	/**
	 * 用户图片上传
	 */
	public static final String UPLOAD_USER_IMAGE_SERVICE = "imageUp.do";
	
	/**
	 * 用户头像上传
	 */
	public static final String UPLOAD_USER_HEAD_IMAGE_SERVICE = "upload_user_head.do";
	
	/**
	 * 提交用户信息
	 */
	public static final String SUBMIT_USER_INFO_METHOD = "realnameAuth";
	
	/**
	 * 问题反馈
	 */
	public static final String QUESTION_METHOD = "feedback";
	
	/**
	 * 问题反馈Service
	 */
	public static final String QUESTION_SERVICE = "question.do";
	
	/**
	 * 验证码
	 */
	public static final String PUBLIC_VC_SERVICE = "vc.do";

    /**
     * 登录失败，验证是否启用验证码 Service
     */
	public static final String LOGIN_ERROR_VC_SERVICE = "loginvc.do?";
	
	/**
	 * With BANNER_LIST_METHOD it gives HOST_APP + "/banner.do?method=bannerList&mType=..." in
	 * UrlManager.getBanner.
	 */
	public static final String BANNER_SERVICE = "banner.do";
	
	public static final String BANNER_LIST_METHOD = "bannerList";
	
	/**
	 * 注册/找回密码 短信验证码
	 */
	public static final String PUBLIC_SMS_VERIFY_CODE_SERVICE = "sms.do";
	
	/**
	 * 重置 短信验证码
	 */
	public static final String PASSWORD_SMS_VERIFY_CODE_SERVICE = "smsApi.do";
	
	// 短信参数
	public static final String SMS_ARGS = "args";
	
	/**
	 * 注册 
	 * 手机号是否存在
	 */
	public static final String REGISTET_PHONE_EXIST_METHOD = "isPhoneExists";
	
	/**
	 * 产品
	 */
	public static final String PRODUCT_SERVICE = "product.do";
	
	/**
	 * 推荐产品接口
	 */
	public static final String PRODUCT_RECOMMEND_METHOD = "listAPPRecommends";
	
	/**
	 * 阳光私募产品列表
	 */
	public static final String PRODUCT_SIMU_METHOD = "listSunshinePrivateProducts";
	
	/**
	 * 信托产品列表
	 */
	public static final String PRODUCT_XINTUO_METHOD = "listTrustProducts";
	
	/**
	 * 量化对冲产品列表
	 */
	public static final String PRODUCT_LIANGHUA_METHOD = "listQuantifyHedgeProducts";
	
	/**
	 * 获取产品明细
	 */
	public static final String PRODUCT_DETAIL_METHOD = "detail";
	
	/**
	 * 产品收藏
	 */
	public static final String PRODUCT_COLLECT_METHOD = "collect";
	
	/**
	 * 用户所有已收藏产品的id列表
	 */
	public static final String PRODUCT_COLLECTION_LIST_METHOD = "listCollections";
		
	/**
	 * 获取我收藏的产品列表
	 */
	public static final String PRODUCT_COLLECT_LIST_METHOD = "collectList";
	
	/**
	 * 获取处理中的订单数量
	 */
	public static final String PRODUCT_COUNT_DEAL_ORDER_METHOD = "countMyDealOrder";
	
	/**
	 * 获取任务列表
	 */
	public static final String PRODUCT_MY_TASK_METHOD = "listMyTask";
	
	/**
	 * 订单
	 */
	public static final String PRODUCT_ORDER_SERVICE = "order.do";
	
	/**
	 * 获取我的订单列表
	 */
	public static final String PRODUCT_MY_ORDERS_METHOD = "listMyOrder";
			
	/**
	 * 获取我的订单详情
	 */
	public static final String PRODUCT_MY_ORDERS_DETAIL_METHOD = "myOrderDetail";
	
	/**
	 * 预约申购
	 */
	public static final String PRODUCT_ADD_ORDER_METHOD = "addOrder";
	
	/**
	 * 取消订单
	 */
	public static final String PRODUCT_CANCEL_ORDER_METHOD = "orderCancel";
	
	/**
	 * 分享Service
	 */
	public static final String SHARE_SERVICE = "share.do";
	
	/**
	 * 推荐产品
	 */
	public static final String SHARE_RECOMMEND_METHOD = "recommend";
	
	/**
	 * 推荐文章
	 */
	public static final String SHARE_SQUARE_METHOD = "shareArticle";
	
	/**
	 * 分享产品
	 */
	public static final String SHARE_PRODUCT_METHOD = "shareProduct";
	
	/**
	 * 邀请
	 */
	public static final String SHARE_INVITE_METHOD = "invite";
	
	/**
	 * 分享成功
	 */
	public static final String SHARE_SUCCESS_COUNT_METHOD = "log";
	
	/**
	 * 广场Service
	 */
	public static final String SQUARE_SERVICE = "article.do";
	
	/**
	 * 获取精华或最新
	 */
	public static final String SQUARE_HOT_OR_LATEST_METHOD = "appArticleList";
	
	/**
	 * 获取官方列表
	 */
	public static final String SQUARE_OFFICIAL_METHOD = "officialArticleList";
	
	/**
	 * 获取广场文章详情
	 */
	public static final String SQUARE_DETAIL_METHOD = "articleDetail";
	
	/**
	 * 账户报表 文章列表
	 */
	public static final String ARTICLE_ACCOUNT_METHOD = "accountArticleList";
	
	/**
	 * 财富思维 文章列表
	 */
	public static final String ARTICLE_COMMISSION_METHOD = "commissionArticleList";
	
	/**
	 * 闪电报告 文章列表
	 */
	public static final String ARTICLE_QUICK_OVERVIEW_METHOD = "quickOverviewArticleList";
	
	/**
	 * 活动 文章列表
	 */
	public static final String ARTICLE_REWARD_METHOD = "rewardArticleList";

    /**
     * 我的佣金
     */
	public static final String COMMISSION_SERVICE = "fpReturn.do";
	/**
	 * Used with COMMISSION_SERVICE by UrlManager.getMyReturn, which adds no further parameters.
	 */
	public static final String COMMISSION_METHOD = "queryMyReturnInfo";

}
