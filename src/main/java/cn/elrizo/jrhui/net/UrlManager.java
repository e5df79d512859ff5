/*
 * Builds request URLs as strings for the server endpoints; it sends nothing and keeps no state.
 * The endpoint methods fill a LinkedHashMap with named values in a fixed order, paramsToString
 * encodes them into an a=1&b=2 query, and stringFormat prefixes HttpUrlConstant.HOST_APP, a slash,
 * a service name such as "account.do" and, when a method name is given, a method=NAME pair.
 * HOST_APP is read at each call, so the URLs follow whichever environment HttpUrlConstant's static
 * initializer selected.
 */
package cn.elrizo.jrhui.net;

import com.edog.ELibrary;

import com.google.gson.JsonObject;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import cn.elrizo.jrhui.net.server.HttpUrlConstant;

/**
 *
 * TODO 请求URL地址管理
 *
 */
public class UrlManager {

    static {
        ELibrary.getLibrary().i1("MTM0MjE3Nzk2OA==");
    }

    /**
     * TODO 获取项目基础URL
     *
     * @return 项目基础URL
     */
    private static String getBaseUrl() {
        // The HOST_APP values set in HttpUrlConstant have no trailing slash, so one is added here:
        // host H gives "H/".
        return HttpUrlConstant.HOST_APP + "/";
    }




    // 拼装 URL 地址
    private static String stringFormat(String serviceName, String methodName,
                                       String paramsString) {
        // With a method name the query starts with method=NAME and the encoded pairs follow after
        // '&'; without one the pairs stand alone. paramsString must be non-null, since its length
        // is read here or below. Example: ("account.do", "login", "userId=a&miWen=b") gives the
        // query "method=login&userId=a&miWen=b".
        String query = methodName == null ? paramsString : "method=" + methodName
                + (paramsString.length() == 0 ? "" : "&" + paramsString);
        // An empty query drops the '?' entirely: ("imageUp.do", null, "") yields HOST_APP +
        // "/imageUp.do".
        return getBaseUrl() + serviceName + (query.length() == 0 ? "" : "?" + query);
    }


    // 拼装参数 String
    private static String paramsToString(HashMap<String, String> params) {
        // Builds name=value pairs joined by '&' in map iteration order; callers pass a
        // LinkedHashMap, so insertion order is kept. An empty map yields "", which stringFormat
        // treats as no parameters.
        StringBuilder result = new StringBuilder();
        for (Map.Entry<String, String> param : params.entrySet()) {
            // The separator goes before every pair except the first, so the result has no leading
            // or trailing '&'.
            if (result.length() > 0) {
                result.append('&');
            }
            // A null value becomes an empty one, so remark=null is sent as "remark=" instead of
            // being dropped.
            String value = param.getValue() == null ? "" : param.getValue();
            // Only the value is URL-encoded with UTF-8 form rules: a space becomes '+', '&'
            // becomes %26 and '=' becomes %3D, so a value cannot split into extra pairs. Keys are
            // written as they are, unencoded.
            result.append(param.getKey()).append('=').append(URLEncoder.encode(value, StandardCharsets.UTF_8));
        }
        return result.toString();
    }

    /**
     *
     * TODO 开机检测应用升级
     * @param updateChannel 升级渠道
     * @param versionStr 当前客户端版本 String
     */
    public static String appCheckUpdate(String updateChannel, String versionStr) {
        // Example: ("ch", "v") gives HOST_APP +
        // "/version.do?method=versionInfo&updateChannel=ch&versionStr=v"; the order of the puts
        // fixes the parameter order.
        HashMap<String, String> params = new LinkedHashMap<String, String>();
        params.put("updateChannel", updateChannel);
        params.put("versionStr", versionStr);
        return stringFormat(HttpUrlConstant.VERSION_SERVICE, HttpUrlConstant.VERSION_INFO_METHOD, paramsToString(params));
    }

    /**
     *
     * TODO 重置密码
     */
    public static String resetPassword(String option, String oldPassword,
                                       String newPassword) {
        // Shares service and method value with updatePassword below, because
        // ACCOUNT_RESET_PASSWORD and ACCOUNT_UPDATE_PASSWORD_METHOD both hold "updatePassword";
        // the leading option pair is what tells the two URLs apart.
        HashMap<String, String> params = new LinkedHashMap<String, String>();
        params.put("option", option);
        params.put("oldPassword", oldPassword);
        params.put("newPassword", newPassword);
        return stringFormat(HttpUrlConstant.ACCOUNT_SERVICE, HttpUrlConstant.ACCOUNT_RESET_PASSWORD, paramsToString(params));
    }

    /**
     *
     * TODO 忘记密码(重置密码)
     * @param mUsesrId 用户ID
     * @param mMobileOrEmail 密保手机号
     * @param mVerifyCode 验证码
     * @param mNewPassword 新密码
     */
    public static String resetPasswordByPhone(String mUsesrId,
                                              String mMobileOrEmail, String mVerifyCode, String smsRandom,
                                              String mNewPassword) {
        // Keys are sent exactly as spelled here, including mUsesrId; the URL targets auth.do with
        // method resetPswByPhoneCode, and null arguments become empty values rather than being
        // left out.
        HashMap<String, String> params = new LinkedHashMap<String, String>();
        params.put("mUsesrId", mUsesrId);
        params.put("mMobileOrEmail", mMobileOrEmail);
        params.put("mVerifyCode", mVerifyCode);
        params.put("smsRandom", smsRandom);
        params.put("mNewPassword", mNewPassword);
        return stringFormat(HttpUrlConstant.AUTH_SERVICE, HttpUrlConstant.ACCOUNT_FORGET_PASSWORD, paramsToString(params));
    }

    /**
     *
     * TODO 通过手机号找用户ID
     * @param phoneStr 手机号
     * @param type 类型
     */
    public static String getUserIDByPhone(String phoneStr, String type) {
        // APP_GET_USER_ID_BY_PHONE holds "resetPswReminder", so the URL is
        // auth.do?method=resetPswReminder&phoneStr=...&type=....
        HashMap<String, String> params = new LinkedHashMap<String, String>();
        params.put("phoneStr", phoneStr);
        params.put("type", type);
        return stringFormat(HttpUrlConstant.AUTH_SERVICE, HttpUrlConstant.APP_GET_USER_ID_BY_PHONE, paramsToString(params));
    }

    /**
     *
     * TODO 用户重置密码
     * @param oldPassword 旧密码
     * @param newPassword 新密码
     * @return
     */
    public static String updatePassword(String oldPassword,
                                        String newPassword) {
        // Builds account.do?method=updatePassword with oldPassword then newPassword; both values
        // are placed in the query as given, only URL-encoded.
        HashMap<String, String> params = new LinkedHashMap<String, String>();
        params.put("oldPassword", oldPassword);
        params.put("newPassword", newPassword);
        return stringFormat(HttpUrlConstant.ACCOUNT_SERVICE, HttpUrlConstant.ACCOUNT_UPDATE_PASSWORD_METHOD, paramsToString(params));
    }

    /**
     *
     * TODO 获取短信验证码
     * @param userID 用户ID
     * @param type 类型
     * @param picRandom 图形验证码
     */
    public static String getSMSVerifyCode(String userID, String type, String picRandom) {
        HashMap<String, String> params = new LinkedHashMap<String, String>();
        // type must parse as an int, or Integer.parseInt throws NumberFormatException before any
        // URL is built. The whole JSON from getVerifyPhoneParams becomes the single args value,
        // URL-encoded so its braces and quotes survive: '{' becomes %7B and '"' becomes %22.
        params.put(HttpUrlConstant.SMS_ARGS, getVerifyPhoneParams(picRandom, Integer.parseInt(type), userID));
        // No method name, so the URL is HOST_APP + "/smsApi.do?args=..." with no method= pair.
        return stringFormat(HttpUrlConstant.PASSWORD_SMS_VERIFY_CODE_SERVICE, null, paramsToString(params));
    }

    /**
     *
     * TODO 登陆
     * @param userId 用户账号
     * @param miWen MD5密码
     */
    public static String login(String userId, String miWen) {
        // Gives auth.do?method=login&userId=...&miWen=...; the miWen value is sent as passed, and
        // no hashing happens here.
        HashMap<String, String> params = new LinkedHashMap<String, String>();
        params.put("userId", userId);
        params.put("miWen", miWen);
        return stringFormat(HttpUrlConstant.AUTH_SERVICE, HttpUrlConstant.ACCOUNT_LOGIN, paramsToString(params));
    }

    /**
     *
     * TODO  登陆 带图形验证码
     * @param userId 用户账号
     * @param miWen MD5密码
     */
    public static String login(String userId, String miWen, String mCheckCode) {
        // Same URL as the two-argument login, with mCheckCode added as a third pair.
        HashMap<String, String> params = new LinkedHashMap<String, String>();
        params.put("userId", userId);
        params.put("miWen", miWen);
        params.put("mCheckCode", mCheckCode);
        return stringFormat(HttpUrlConstant.AUTH_SERVICE, HttpUrlConstant.ACCOUNT_LOGIN, paramsToString(params));
    }

    /**
     *
     * TODO 退出登陆
     */
    public static String logout() {
        // No parameters, so the query is just the method pair: HOST_APP +
        // "/account.do?method=logout".
        return stringFormat(HttpUrlConstant.ACCOUNT_SERVICE, HttpUrlConstant.ACCOUNT_LOGIN_OUT, "");
    }

    /**
     *
     * TODO 注册 发送验证码
     * @param phoneStr 注册手机号
     * @param verifyCodeTypeStr 验证码类型
     */
    public static String registerGetVerifyCode(String phoneStr, String verifyCodeTypeStr) {
        // Builds a sms.do URL with no method pair; getVerificationCode targets the same service
        // with the keys type and phoneNo, so the two URLs differ only in their parameter names.
        HashMap<String, String> params = new LinkedHashMap<String, String>();
        params.put("phoneStr", phoneStr);
        params.put("verifyCodeTypeStr", verifyCodeTypeStr);
        return stringFormat(HttpUrlConstant.PUBLIC_SMS_VERIFY_CODE_SERVICE, null, paramsToString(params));
    }

    /**
     *
     * TODO 检查手机号是否已经注册
     * @param phoneStr 检查手机号
     */
    public static String registerCheckPhone(String phoneStr) {
        // Targets auth.do with method isPhoneExists; requestAppPhoneQuery asks the same service
        // with method appPhoneQuery and key mPhoneNum.
        HashMap<String, String> params = new LinkedHashMap<String, String>();
        params.put("phoneStr", phoneStr);
        return stringFormat(HttpUrlConstant.AUTH_SERVICE, HttpUrlConstant.REGISTET_PHONE_EXIST_METHOD, paramsToString(params));
    }

    /**
     *
     * TODO 注册
     * @param phoneNumberStr 注册手机号
     * @param verifyCodeStr 验证码
     * @param passwordStr 密码
     */
    public static String register(String phoneNumberStr, String verifyCodeStr,String smsRandom, String passwordStr) {
        // Pairs go out in the order phoneNumberStr, verifyCodeStr, smsRandom, passwordStr,
        // matching the puts, on auth.do with method appRegisterByPhone.
        HashMap<String, String> params = new LinkedHashMap<String, String>();
        params.put("phoneNumberStr", phoneNumberStr);
        params.put("verifyCodeStr", verifyCodeStr);
        params.put("smsRandom", smsRandom);
        params.put("passwordStr", passwordStr);
        return stringFormat(HttpUrlConstant.AUTH_SERVICE, HttpUrlConstant.APP_PHONE_REGISTER, paramsToString(params));
    }

    /**
     *
     * TODO 短信验证码参数的 JSON字符串
     * @param picRandom 图形验证码
     */
    public static String getVerifyPhoneParams(String picRandom, int smsClassify, String args) {
        // Returns a compact JSON object string, not a URL: ("p", 2, "u") gives
        // {"picRandom":"p","smsClassify":2,"args":"u"}, with smsClassify written as a JSON number
        // rather than a string.
        JsonObject json = new JsonObject();
        json.addProperty("picRandom", picRandom);
        json.addProperty("smsClassify", smsClassify);
        json.addProperty("args", args);
        return json.toString();
    }

    /**
     *
     * TODO app手机号是否存在查询
     */
    public static String requestAppPhoneQuery(String mPhoneNum) {
        // Builds auth.do?method=appPhoneQuery&mPhoneNum=....
        HashMap<String, String> params = new LinkedHashMap<String, String>();
        params.put("mPhoneNum", mPhoneNum);
        return stringFormat(HttpUrlConstant.AUTH_SERVICE, HttpUrlConstant.APP_PHONE_QUERY, paramsToString(params));
    }

    /**
     *
     * TODO app手机验证码校验
     */
    public static String requestAppRegisterFirst(String phoneStr,
                                                 String verifyCodeStr, String smsRandom) {
        // Targets auth.do with method appRegisterFirst; it carries phone, code and smsRandom but
        // no password, unlike register.
        HashMap<String, String> params = new LinkedHashMap<String, String>();
        params.put("phoneStr", phoneStr);
        params.put("verifyCodeStr", verifyCodeStr);
        params.put("smsRandom", smsRandom);
        return stringFormat(HttpUrlConstant.AUTH_SERVICE, HttpUrlConstant.APP_REGISTER_FIRST, paramsToString(params));
    }

    /**
     *
     * TODO 获取启动页或者首页轮播图片
     */
    public static String getBanner(String mType) {
        // Builds banner.do?method=bannerList&mType=...; mType is passed through unchanged apart
        // from encoding.
        HashMap<String, String> params = new LinkedHashMap<String, String>();
        params.put("mType", mType);
        return stringFormat(HttpUrlConstant.BANNER_SERVICE, HttpUrlConstant.BANNER_LIST_METHOD, paramsToString(params));
    }

    /**
     *
     * TODO 获取推荐产品
     * @param mRecommendSize 记录数
     */
    public static String getProductRecommend(int mRecommendSize) {
        // The int count becomes its decimal text, so 5 gives mRecommendSize=5 and a negative value
        // goes out as "-5".
        HashMap<String, String> params = new LinkedHashMap<String, String>();
        params.put("mRecommendSize", String.valueOf(mRecommendSize));
        return stringFormat(HttpUrlConstant.PRODUCT_SERVICE, HttpUrlConstant.PRODUCT_RECOMMEND_METHOD, paramsToString(params));
    }




    /**
     *
     * TODO 阳光私募
     * @param mPage 页码
     * @param mPageSize 记录数
     */
    public static String getProductSiMU(int mPage, int mPageSize) {
        // getProductSiMU, getProductXinTuo and getProductLiangHua build the same mPage/mPageSize
        // pairs on product.do and differ only in the method constant; (1, 10) here gives
        // method=listSunshinePrivateProducts&mPage=1&mPageSize=10.
        HashMap<String, String> params = new LinkedHashMap<String, String>();
        params.put("mPage", String.valueOf(mPage));
        params.put("mPageSize", String.valueOf(mPageSize));
        return stringFormat(HttpUrlConstant.PRODUCT_SERVICE, HttpUrlConstant.PRODUCT_SIMU_METHOD, paramsToString(params));
    }


    /**
     *
     * TODO 信托计划
     * @param mPage 页码
     * @param mPageSize 记录数
     */
    public static String getProductXinTuo(int mPage, int mPageSize) {
        // Same shape with method listTrustProducts.
        HashMap<String, String> params = new LinkedHashMap<String, String>();
        params.put("mPage", String.valueOf(mPage));
        params.put("mPageSize", String.valueOf(mPageSize));
        return stringFormat(HttpUrlConstant.PRODUCT_SERVICE, HttpUrlConstant.PRODUCT_XINTUO_METHOD, paramsToString(params));
    }

    /**
     *
     * TODO 量化对冲互联网基金
     * @param mPage 页码
     * @param mPageSize 记录数
     */
    public static String getProductLiangHua(int mPage, int mPageSize) {
        // Same shape with method listQuantifyHedgeProducts.
        HashMap<String, String> params = new LinkedHashMap<String, String>();
        params.put("mPage", String.valueOf(mPage));
        params.put("mPageSize", String.valueOf(mPageSize));
        return stringFormat(HttpUrlConstant.PRODUCT_SERVICE, HttpUrlConstant.PRODUCT_LIANGHUA_METHOD, paramsToString(params));
    }

    /**
     *
     * TODO 产品详情
     * @param mProductId 产品id
     */
    public static String getProducDetail(int mProductId) {
        // The id goes out under the key productId, not mProductId, on product.do with method
        // detail.
        HashMap<String, String> params = new LinkedHashMap<String, String>();
        params.put("productId", String.valueOf(mProductId));
        return stringFormat(HttpUrlConstant.PRODUCT_SERVICE, HttpUrlConstant.PRODUCT_DETAIL_METHOD, paramsToString(params));
    }

    /**
     *
     * TODO 产品收藏
     * @param mProductId 产品id
     */
    public static String doProductCollect(int mProductId) {
        // Same query shape as getProducDetail, with method collect in place of detail.
        HashMap<String, String> params = new LinkedHashMap<String, String>();
        params.put("productId", String.valueOf(mProductId));
        return stringFormat(HttpUrlConstant.PRODUCT_SERVICE, HttpUrlConstant.PRODUCT_COLLECT_METHOD, paramsToString(params));
    }

    /**
     *
     * TODO 用户所有已收藏产品的id列表
     */
    public static String doProductCollectList(String ids) {
        // ids is one string joined by the caller; any commas in it are encoded as %2C.
        HashMap<String, String> params = new LinkedHashMap<String, String>();
        params.put("ids", ids);
        return stringFormat(HttpUrlConstant.PRODUCT_SERVICE, HttpUrlConstant.PRODUCT_COLLECTION_LIST_METHOD, paramsToString(params));
    }

    /**
     *
     * TODO 获取我收藏的产品列表
     * @param page 页码
     * @param size 每页记录数
     */
    public static String getListCollectProduct(int page, int size) {
        // Uses the keys page and size, unlike the product lists' mPage/mPageSize, with method
        // collectList.
        HashMap<String, String> params = new LinkedHashMap<String, String>();
        params.put("page", String.valueOf(page));
        params.put("size", String.valueOf(size));
        return stringFormat(HttpUrlConstant.PRODUCT_SERVICE, HttpUrlConstant.PRODUCT_COLLECT_LIST_METHOD, paramsToString(params));
    }

    /**
     *
     * TODO 广场分享文章
     * @param siteId 文章所属网站
     * @param channel 分享渠道
     * @param articleId 文章id
     */
    public static String getShareArticle(int siteId, int channel, int articleId) {
        // Targets share.do with method shareArticle; the three ints become decimal text in the
        // order siteId, channel, articleId.
        HashMap<String, String> params = new LinkedHashMap<String, String>();
        params.put("siteId", String.valueOf(siteId));
        params.put("channel", String.valueOf(channel));
        params.put("articleId", String.valueOf(articleId));
        return stringFormat(HttpUrlConstant.SHARE_SERVICE, HttpUrlConstant.SHARE_SQUARE_METHOD, paramsToString(params));
    }

    /**
     *
     * TODO 产品分享
     * @param productId 产品id
     * @param sendTo 分享渠道
     * @param email 邮箱
     */
    public static String getShareProduct(int productId, int sendTo, String email) {
        // A null email is sent as an empty email= pair rather than left out, because
        // paramsToString maps null to "".
        HashMap<String, String> params = new LinkedHashMap<String, String>();
        params.put("productId", String.valueOf(productId));
        params.put("sendTo", String.valueOf(sendTo));
        params.put("email", email);
        return stringFormat(HttpUrlConstant.SHARE_SERVICE, HttpUrlConstant.SHARE_PRODUCT_METHOD, paramsToString(params));
    }

    /**
     *
     * TODO 推荐分享
     * @param sendTo 分享渠道
     */
    public static String getShareRecommend(int sendTo) {
        // Builds share.do?method=recommend&sendTo=N.
        HashMap<String, String> params = new LinkedHashMap<String, String>();
        params.put("sendTo", String.valueOf(sendTo));
        return stringFormat(HttpUrlConstant.SHARE_SERVICE, HttpUrlConstant.SHARE_RECOMMEND_METHOD, paramsToString(params));
    }

    /**
     *
     * TODO 邀请分享
     * @param sendTo 分享渠道
     */
    public static String getShareInview(int sendTo) {
        // Same shape as getShareRecommend, with method invite.
        HashMap<String, String> params = new LinkedHashMap<String, String>();
        params.put("sendTo", String.valueOf(sendTo));
        return stringFormat(HttpUrlConstant.SHARE_SERVICE, HttpUrlConstant.SHARE_INVITE_METHOD, paramsToString(params));
    }

    /**
     *
     * TODO 分享次数+1
     * @param channel 分享渠道
     */
    public static String shareSuccessCount(int channel,String modelType,String targetId) {
        // Targets share.do with method log; channel is numeric, while modelType and targetId are
        // passed as strings.
        HashMap<String, String> params = new LinkedHashMap<String, String>();
        params.put("channel", String.valueOf(channel));
        params.put("modelType", modelType);
        params.put("targetId", targetId);
        return stringFormat(HttpUrlConstant.SHARE_SERVICE, HttpUrlConstant.SHARE_SUCCESS_COUNT_METHOD, paramsToString(params));
    }

    /**
     *
     * TODO 我的任务列表
     * @param taskType 任务的类型
     * @param page  第几页
     * @param size 每页的记录数
     */

    public static String getMyTaskList(int taskType, int page, int size) {
        // The task list sits under product.do with method listMyTask, not under order.do.
        HashMap<String, String> params = new LinkedHashMap<String, String>();
        params.put("taskType", String.valueOf(taskType));
        params.put("page", String.valueOf(page));
        params.put("size", String.valueOf(size));
        return stringFormat(HttpUrlConstant.PRODUCT_SERVICE, HttpUrlConstant.PRODUCT_MY_TASK_METHOD, paramsToString(params));
    }

    /**
     *
     * TODO 查询当前用户处理中的订单的订单数量
     */
    public static String countMyDealOrder() {
        // No parameters: HOST_APP + "/product.do?method=countMyDealOrder".
        return stringFormat(HttpUrlConstant.PRODUCT_SERVICE, HttpUrlConstant.PRODUCT_COUNT_DEAL_ORDER_METHOD, "");
    }

    // 获取我的订单列表
    public static String getMyOrderList(int orderState, int page,int size) {
        // Targets order.do with method listMyOrder; the pairs are orderState, page and size in
        // that order.
        HashMap<String, String> params = new LinkedHashMap<String, String>();
        params.put("orderState", String.valueOf(orderState));
        params.put("page", String.valueOf(page));
        params.put("size", String.valueOf(size));
        return stringFormat(HttpUrlConstant.PRODUCT_ORDER_SERVICE, HttpUrlConstant.PRODUCT_MY_ORDERS_METHOD, paramsToString(params));
    }

    // 获取订单详情
    public static String getMyOrderListDetail(int detailId) {
        // Builds order.do?method=myOrderDetail&detailId=N.
        HashMap<String, String> params = new LinkedHashMap<String, String>();
        params.put("detailId", String.valueOf(detailId));
        return stringFormat(HttpUrlConstant.PRODUCT_ORDER_SERVICE, HttpUrlConstant.PRODUCT_MY_ORDERS_DETAIL_METHOD, paramsToString(params));
    }

    // 获取我的已返金额
    public static String getMyReturn() {
        // No parameters: HOST_APP + "/fpReturn.do?method=queryMyReturnInfo".
        return stringFormat(HttpUrlConstant.COMMISSION_SERVICE, HttpUrlConstant.COMMISSION_METHOD, "");
    }

    /**
     *
     * TODO 提交订单
     */
    public static String doProductOrder(String money,
                                        String phone, String mProductId, String realname,
                                        String remark) {
        // Method addOrder on order.do; money stays a string exactly as given, and mProductId goes
        // out under the key productId.
        HashMap<String, String> params = new LinkedHashMap<String, String>();
        params.put("money", money);
        params.put("phone", phone);
        params.put("productId", mProductId);
        params.put("realname", realname);
        params.put("remark", remark);
        return stringFormat(HttpUrlConstant.PRODUCT_ORDER_SERVICE, HttpUrlConstant.PRODUCT_ADD_ORDER_METHOD, paramsToString(params));
    }

    /**
     *
     * TODO 取消订单
     */
    public static String cancelProductOrder(String orderId) {
        // Targets order.do with method orderCancel and a single orderId pair.
        HashMap<String, String> params = new LinkedHashMap<String, String>();
        params.put("orderId", orderId);
        return stringFormat(HttpUrlConstant.PRODUCT_ORDER_SERVICE, HttpUrlConstant.PRODUCT_CANCEL_ORDER_METHOD, paramsToString(params));
    }

    // 问题反馈
    public static String doQuestion(String type, String targetId,
                                    String content) {
        // Targets question.do with method feedback; content is URL-encoded, so spaces appear as
        // '+' and non-ASCII text as UTF-8 percent escapes.
        HashMap<String, String> params = new LinkedHashMap<String, String>();
        params.put("type", type);
        params.put("targetId", targetId);
        params.put("content", content);
        return stringFormat(HttpUrlConstant.QUESTION_SERVICE, HttpUrlConstant.QUESTION_METHOD, paramsToString(params));
    }

    /**
     *
     * TODO 获取短信验证码
     */
    public static String getVerificationCode(String type, String phoneNo) {
        // No method pair: HOST_APP + "/sms.do?type=...&phoneNo=...".
        HashMap<String, String> params = new LinkedHashMap<String, String>();
        params.put("type", type);
        params.put("phoneNo", phoneNo);
        return stringFormat(HttpUrlConstant.PUBLIC_SMS_VERIFY_CODE_SERVICE, null, paramsToString(params));
    }

    /**
     *
     * TODO 添加手机
     */
    public static String addPhone(String mPhoneNum, String phoneCode,
                                  String smsRandom) {
        // Targets account.do with method addPhone; smsRandom is the third pair.
        HashMap<String, String> params = new LinkedHashMap<String, String>();
        params.put("mPhoneNum", mPhoneNum);
        params.put("phoneCode", phoneCode);
        params.put("smsRandom", smsRandom);
        return stringFormat(HttpUrlConstant.ACCOUNT_SERVICE, HttpUrlConstant.ACCOUNT_ADD_PHONE_METHOD, paramsToString(params));
    }

    /*
		 * TODO 添加微信号
		 */
    public static String setWeiXin(String mWeiXinNum) {
        // setWeiXin, setNickName, setContractAddress and setUserName each call fp.do with method
        // chgUserinfo; only the single key differs, mWeiXinNum here.
        HashMap<String, String> params = new LinkedHashMap<String, String>();
        params.put("mWeiXinNum", mWeiXinNum);
        return stringFormat(HttpUrlConstant.UPDATE_USER_INFO_SERVICE, HttpUrlConstant.UPDATE_USERNAME_METHOD, paramsToString(params));
    }


    /*
		 * TODO 添加昵称
		 */
    public static String setNickName(String nickName) {
        // Key nickName on the same chgUserinfo endpoint.
        HashMap<String, String> params = new LinkedHashMap<String, String>();
        params.put("nickName", nickName);
        return stringFormat(HttpUrlConstant.UPDATE_USER_INFO_SERVICE, HttpUrlConstant.UPDATE_USERNAME_METHOD, paramsToString(params));
    }

    /**
     *
     * TODO 添加通信地址
     */
    public static String setContractAddress(String mContractAdd) {
        // Key mContractAdd on the same chgUserinfo endpoint.
        HashMap<String, String> params = new LinkedHashMap<String, String>();
        params.put("mContractAdd", mContractAdd);
        return stringFormat(HttpUrlConstant.UPDATE_USER_INFO_SERVICE, HttpUrlConstant.UPDATE_USERNAME_METHOD, paramsToString(params));
    }


    /**
     *
     * TODO 第一次验证添加用姓名
     */
    public static String setUserName(String mUserName) {
        // Key mUserName on the same chgUserinfo endpoint.
        HashMap<String, String> params = new LinkedHashMap<String, String>();
        params.put("mUserName", mUserName);
        return stringFormat(HttpUrlConstant.UPDATE_USER_INFO_SERVICE, HttpUrlConstant.UPDATE_USERNAME_METHOD, paramsToString(params));
    }

    /**
     *
     * TODO 验证密码
     */
    public static String verificationPassword(String mPassword) {
        // The URL equals checkUserInfo(mPassword), so the value is sent under the key md5Pwd.
        return checkUserInfo(mPassword);
    }

    /**
     *
     * TODO 验证用户信息
     */
    public static String checkUserInfo(String md5Pwd) {
        // Targets account.do with method checkUserInfo and one md5Pwd pair.
        HashMap<String, String> params = new LinkedHashMap<String, String>();
        params.put("md5Pwd", md5Pwd);
        return stringFormat(HttpUrlConstant.ACCOUNT_SERVICE, HttpUrlConstant.ACCOUNT_CHECK_USER_IN_FO, paramsToString(params));
    }

    /**
     *
     * TODO 验证用户信息
     */
    public static String checkUserInfo(String md5Pwd, String cardId) {
        // Same endpoint, with cardId added after md5Pwd.
        HashMap<String, String> params = new LinkedHashMap<String, String>();
        params.put("md5Pwd", md5Pwd);
        params.put("cardId", cardId);
        return stringFormat(HttpUrlConstant.ACCOUNT_SERVICE, HttpUrlConstant.ACCOUNT_CHECK_USER_IN_FO, paramsToString(params));
    }

    /**
     *
     * TODO 设置用户图片
     */
    public static String setUserHeadPhoto() {
        // No method and no parameters, so there is no '?': HOST_APP + "/upload_user_head.do".
        // getUserHeadPhoto returns the identical string.
        return stringFormat(HttpUrlConstant.UPLOAD_USER_HEAD_IMAGE_SERVICE, null, "");
    }

    /**
     *
     * TODO 获取用户图片
     */
    public static String getUserHeadPhoto() {
        // Same string as setUserHeadPhoto.
        return stringFormat(HttpUrlConstant.UPLOAD_USER_HEAD_IMAGE_SERVICE, null, "");
    }

    /**
     *
     * TODO 上传图片
     */
    public static String setVoucherImage(String fileType, String orderId) {
        // A methodless imageUp.do with fileType and orderId as plain pairs: HOST_APP +
        // "/imageUp.do?fileType=...&orderId=...".
        HashMap<String, String> params = new LinkedHashMap<String, String>();
        params.put("fileType", fileType);
        params.put("orderId", orderId);
        return stringFormat(HttpUrlConstant.UPLOAD_USER_IMAGE_SERVICE, null, paramsToString(params));
    }

    /**
     *
     * TODO 提交用户信息
     */
    public static String certificationSubmitUserInfo(String realName, String idcardNo) {
        // Targets fp.do with method realnameAuth; realName comes before idcardNo.
        HashMap<String, String> params = new LinkedHashMap<String, String>();
        params.put("realName", realName);
        params.put("idcardNo", idcardNo);
        return stringFormat(HttpUrlConstant.UPDATE_USER_INFO_SERVICE, HttpUrlConstant.SUBMIT_USER_INFO_METHOD, paramsToString(params));
    }

    /**
     *
     * TODO 上传名片
     */
    public static String setUserBusinessCardPic() {
        // Bare imageUp.do with no query, unlike setVoucherImage.
        return stringFormat(HttpUrlConstant.UPLOAD_USER_IMAGE_SERVICE, null, "");
    }

    /**
     *
     * TODO 提交用户认证
     */
    public static String certificationSubmit(String businessCardPic, String belongInsdustry) {
        // Targets fp.do with method updateFp; the keys are spelled businessCardPic and
        // belongInsdustry exactly as written.
        HashMap<String, String> params = new LinkedHashMap<String, String>();
        params.put("businessCardPic", businessCardPic);
        params.put("belongInsdustry", belongInsdustry);
        return stringFormat(HttpUrlConstant.UPDATE_USER_INFO_SERVICE, HttpUrlConstant.UPDATE_USER_INFO_METHOD, paramsToString(params));
    }

    /**
     *
     * TODO 获取用户信息
     */
    public static String getAccountInfomation() {
        // No parameters: HOST_APP + "/jrh.account.do?method=loadAccount".
        return stringFormat(HttpUrlConstant.LOAD_ACCOUNT_INFO_SERVICE, HttpUrlConstant.LOAD_ACCOUNT_INFO_METHOD, "");
    }


    /**
     *
     * TODO 获取精华 / 最新文章列表
     */
    public static String getSquareHotOrLatestList(String type,
                                                  int currentPage, int pageSize) {
        // Targets article.do with method appArticleList; type is sent as given, and the paging
        // keys are currentPage and pageSize.
        HashMap<String, String> params = new LinkedHashMap<String, String>();
        params.put("type", type);
        params.put("currentPage", String.valueOf(currentPage));
        params.put("pageSize", String.valueOf(pageSize));
        return stringFormat(HttpUrlConstant.SQUARE_SERVICE, HttpUrlConstant.SQUARE_HOT_OR_LATEST_METHOD, paramsToString(params));
    }

    /**
     *
     * TODO 获取官方对话列表
     */
    public static String getSquareOfficialList(int page, int pageSize) {
        // Targets article.do with method officialArticleList and paging keys page and pageSize.
        HashMap<String, String> params = new LinkedHashMap<String, String>();
        params.put("page", String.valueOf(page));
        params.put("pageSize", String.valueOf(pageSize));
        return stringFormat(HttpUrlConstant.SQUARE_SERVICE, HttpUrlConstant.SQUARE_OFFICIAL_METHOD, paramsToString(params));
    }

    /**
     *
     * TODO 获取广场列表文章详情
     */
    public static String getSquareListDetail(String siteId, String articleId) {
        // siteId and articleId are strings here, while getShareArticle takes them as ints; both
        // end up as plain text in the query.
        HashMap<String, String> params = new LinkedHashMap<String, String>();
        params.put("siteId", siteId);
        params.put("articleId", articleId);
        return stringFormat(HttpUrlConstant.SQUARE_SERVICE, HttpUrlConstant.SQUARE_DETAIL_METHOD, paramsToString(params));
    }

    /**
     *
     * TODO 账户报表 文档列表
     */
    public static String getAccountArticleList(int page, int pageSize) {
        // getAccountArticleList, getCommissionArticleList, getQuickOverviewArticleList and
        // getRewardArticleList share page/pageSize on article.do and differ only in method,
        // accountArticleList here.
        HashMap<String, String> params = new LinkedHashMap<String, String>();
        params.put("page", String.valueOf(page));
        params.put("pageSize", String.valueOf(pageSize));
        return stringFormat(HttpUrlConstant.SQUARE_SERVICE, HttpUrlConstant.ARTICLE_ACCOUNT_METHOD, paramsToString(params));
    }

    /**
     *
     * TODO 财富思维 文档列表
     */
    public static String getCommissionArticleList(int page, int pageSize) {
        // Method commissionArticleList.
        HashMap<String, String> params = new LinkedHashMap<String, String>();
        params.put("page", String.valueOf(page));
        params.put("pageSize", String.valueOf(pageSize));
        return stringFormat(HttpUrlConstant.SQUARE_SERVICE, HttpUrlConstant.ARTICLE_COMMISSION_METHOD, paramsToString(params));
    }

    /**
     *
     * TODO 闪电报告 文档列表
     */
    public static String getQuickOverviewArticleList(int page,
                                                     int pageSize) {
        // Method quickOverviewArticleList.
        HashMap<String, String> params = new LinkedHashMap<String, String>();
        params.put("page", String.valueOf(page));
        params.put("pageSize", String.valueOf(pageSize));
        return stringFormat(HttpUrlConstant.SQUARE_SERVICE, HttpUrlConstant.ARTICLE_QUICK_OVERVIEW_METHOD, paramsToString(params));
    }

    /**
     *
     * TODO 活动 文档列表
     */
    public static String getRewardArticleList(int page, int pageSize) {
        // Method rewardArticleList.
        HashMap<String, String> params = new LinkedHashMap<String, String>();
        params.put("page", String.valueOf(page));
        params.put("pageSize", String.valueOf(pageSize));
        return stringFormat(HttpUrlConstant.SQUARE_SERVICE, HttpUrlConstant.ARTICLE_REWARD_METHOD, paramsToString(params));
    }

    /*
		 * TODO 添加邮箱
		 */
    public static String addEmail(String emailAddress) {
        // Targets account.do with method addEmail; the '@' in an address is encoded as %40.
        HashMap<String, String> params = new LinkedHashMap<String, String>();
        params.put("emailAddress", emailAddress);
        return stringFormat(HttpUrlConstant.ACCOUNT_SERVICE, HttpUrlConstant.ACCOUNT_ADD_EMAIL, paramsToString(params));
    }

    /**
     *
     * TODO 修改邮箱
     */
    public static String updateEmail(String type,
                                     String proof, String newEmail, String phoneCode,
                                     String smsRandom) {
        // Targets account.do with method updateEmail; the five pairs go out in the order type,
        // proof, newEmail, phoneCode, smsRandom.
        HashMap<String, String> params = new LinkedHashMap<String, String>();
        params.put("type", type);
        params.put("proof", proof);
        params.put("newEmail", newEmail);
        params.put("phoneCode", phoneCode);
        params.put("smsRandom", smsRandom);
        return stringFormat(HttpUrlConstant.ACCOUNT_SERVICE, HttpUrlConstant.ACCOUNT_UPDATE_EMAIL, paramsToString(params));
    }

    /**
     *
     * TODO 修改手机号
     */
    public static String appChgPhone(String phoneStr, String phoneCode,
                                     String phoneRandomStr) {
        // Targets account.do with method appChgPhone; the random token goes under phoneRandomStr,
        // not smsRandom as in addPhone.
        HashMap<String, String> params = new LinkedHashMap<String, String>();
        params.put("phoneStr", phoneStr);
        params.put("phoneCode", phoneCode);
        params.put("phoneRandomStr", phoneRandomStr);
        return stringFormat(HttpUrlConstant.ACCOUNT_SERVICE, HttpUrlConstant.ACCOUNT_APP_CHG_PHONE, paramsToString(params));
    }
}
