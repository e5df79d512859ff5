package cn.elrizo.jrhui.net;

import com.edog.ELibrary;

import java.util.HashMap;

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
        return null;
    }




    // 拼装 URL 地址
    private static String stringFormat(String serviceName, String methodName,
                                       String paramsString) {
        return null;
    }


    // 拼装参数 String
    private static String paramsToString(HashMap<String, String> params) {
        return null;
    }

    /**
     *
     * TODO 开机检测应用升级
     * @param updateChannel 升级渠道
     * @param versionStr 当前客户端版本 String
     */
    public static String appCheckUpdate(String updateChannel, String versionStr) {
        return null;
    }

    /**
     *
     * TODO 重置密码
     */
    public static String resetPassword(String option, String oldPassword,
                                       String newPassword) {
        return null;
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
        return null;
    }

    /**
     *
     * TODO 通过手机号找用户ID
     * @param phoneStr 手机号
     * @param type 类型
     */
    public static String getUserIDByPhone(String phoneStr, String type) {
        return null;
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
        return null;
    }

    /**
     *
     * TODO 获取短信验证码
     * @param userID 用户ID
     * @param type 类型
     * @param picRandom 图形验证码
     */
    public static String getSMSVerifyCode(String userID, String type, String picRandom) {
        return null;
    }

    /**
     *
     * TODO 登陆
     * @param userId 用户账号
     * @param miWen MD5密码
     */
    public static String login(String userId, String miWen) {
        return null;
    }

    /**
     *
     * TODO  登陆 带图形验证码
     * @param userId 用户账号
     * @param miWen MD5密码
     */
    public static String login(String userId, String miWen, String mCheckCode) {
        return null;
    }

    /**
     *
     * TODO 退出登陆
     */
    public static String logout() {
        return null;
    }

    /**
     *
     * TODO 注册 发送验证码
     * @param phoneStr 注册手机号
     * @param verifyCodeTypeStr 验证码类型
     */
    public static String registerGetVerifyCode(String phoneStr, String verifyCodeTypeStr) {
        return null;
    }

    /**
     *
     * TODO 检查手机号是否已经注册
     * @param phoneStr 检查手机号
     */
    public static String registerCheckPhone(String phoneStr) {
        return null;
    }

    /**
     *
     * TODO 注册
     * @param phoneNumberStr 注册手机号
     * @param verifyCodeStr 验证码
     * @param passwordStr 密码
     */
    public static String register(String phoneNumberStr, String verifyCodeStr,String smsRandom, String passwordStr) {
        return null;
    }

    /**
     *
     * TODO 短信验证码参数的 JSON字符串
     * @param picRandom 图形验证码
     */
    public static String getVerifyPhoneParams(String picRandom, int smsClassify, String args) {
        return null;
    }

    /**
     *
     * TODO app手机号是否存在查询
     */
    public static String requestAppPhoneQuery(String mPhoneNum) {
        return null;
    }

    /**
     *
     * TODO app手机验证码校验
     */
    public static String requestAppRegisterFirst(String phoneStr,
                                                 String verifyCodeStr, String smsRandom) {
        return null;
    }

    /**
     *
     * TODO 获取启动页或者首页轮播图片
     */
    public static String getBanner(String mType) {
        return null;
    }

    /**
     *
     * TODO 获取推荐产品
     * @param mRecommendSize 记录数
     */
    public static String getProductRecommend(int mRecommendSize) {
        return null;
    }




    /**
     *
     * TODO 阳光私募
     * @param mPage 页码
     * @param mPageSize 记录数
     */
    public static String getProductSiMU(int mPage, int mPageSize) {
        return null;
    }


    /**
     *
     * TODO 信托计划
     * @param mPage 页码
     * @param mPageSize 记录数
     */
    public static String getProductXinTuo(int mPage, int mPageSize) {
        return null;
    }

    /**
     *
     * TODO 量化对冲互联网基金
     * @param mPage 页码
     * @param mPageSize 记录数
     */
    public static String getProductLiangHua(int mPage, int mPageSize) {
        return null;
    }

    /**
     *
     * TODO 产品详情
     * @param mProductId 产品id
     */
    public static String getProducDetail(int mProductId) {
        return null;
    }

    /**
     *
     * TODO 产品收藏
     * @param mProductId 产品id
     */
    public static String doProductCollect(int mProductId) {
        return null;
    }

    /**
     *
     * TODO 用户所有已收藏产品的id列表
     */
    public static String doProductCollectList(String ids) {
        return null;
    }

    /**
     *
     * TODO 获取我收藏的产品列表
     * @param page 页码
     * @param size 每页记录数
     */
    public static String getListCollectProduct(int page, int size) {
        return null;
    }

    /**
     *
     * TODO 广场分享文章
     * @param siteId 文章所属网站
     * @param channel 分享渠道
     * @param articleId 文章id
     */
    public static String getShareArticle(int siteId, int channel, int articleId) {
        return null;
    }

    /**
     *
     * TODO 产品分享
     * @param productId 产品id
     * @param sendTo 分享渠道
     * @param email 邮箱
     */
    public static String getShareProduct(int productId, int sendTo, String email) {
        return null;
    }

    /**
     *
     * TODO 推荐分享
     * @param sendTo 分享渠道
     */
    public static String getShareRecommend(int sendTo) {
        return null;
    }

    /**
     *
     * TODO 邀请分享
     * @param sendTo 分享渠道
     */
    public static String getShareInview(int sendTo) {
        return null;
    }

    /**
     *
     * TODO 分享次数+1
     * @param channel 分享渠道
     */
    public static String shareSuccessCount(int channel,String modelType,String targetId) {
        return null;
    }

    /**
     *
     * TODO 我的任务列表
     * @param taskType 任务的类型
     * @param page  第几页
     * @param size 每页的记录数
     */

    public static String getMyTaskList(int taskType, int page, int size) {
        return null;
    }

    /**
     *
     * TODO 查询当前用户处理中的订单的订单数量
     */
    public static String countMyDealOrder() {
        return null;
    }

    // 获取我的订单列表
    public static String getMyOrderList(int orderState, int page,int size) {
        return null;
    }

    // 获取订单详情
    public static String getMyOrderListDetail(int detailId) {
        return null;
    }

    // 获取我的已返金额
    public static String getMyReturn() {
        return null;
    }

    /**
     *
     * TODO 提交订单
     */
    public static String doProductOrder(String money,
                                        String phone, String mProductId, String realname,
                                        String remark) {
        return null;
    }

    /**
     *
     * TODO 取消订单
     */
    public static String cancelProductOrder(String orderId) {
        return null;
    }

    // 问题反馈
    public static String doQuestion(String type, String targetId,
                                    String content) {
        return null;
    }

    /**
     *
     * TODO 获取短信验证码
     */
    public static String getVerificationCode(String type, String phoneNo) {
        return null;
    }

    /**
     *
     * TODO 添加手机
     */
    public static String addPhone(String mPhoneNum, String phoneCode,
                                  String smsRandom) {
        return null;
    }

    /*
		 * TODO 添加微信号
		 */
    public static String setWeiXin(String mWeiXinNum) {
        return null;
    }


    /*
		 * TODO 添加昵称
		 */
    public static String setNickName(String nickName) {
        return null;
    }

    /**
     *
     * TODO 添加通信地址
     */
    public static String setContractAddress(String mContractAdd) {
        return null;
    }


    /**
     *
     * TODO 第一次验证添加用姓名
     */
    public static String setUserName(String mUserName) {
        return null;
    }

    /**
     *
     * TODO 验证密码
     */
    public static String verificationPassword(String mPassword) {
        return null;
    }

    /**
     *
     * TODO 验证用户信息
     */
    public static String checkUserInfo(String md5Pwd) {
        return null;
    }

    /**
     *
     * TODO 验证用户信息
     */
    public static String checkUserInfo(String md5Pwd, String cardId) {
        return null;
    }

    /**
     *
     * TODO 设置用户图片
     */
    public static String setUserHeadPhoto() {
        return null;
    }

    /**
     *
     * TODO 获取用户图片
     */
    public static String getUserHeadPhoto() {
        return null;
    }

    /**
     *
     * TODO 上传图片
     */
    public static String setVoucherImage(String fileType, String orderId) {
        return null;
    }

    /**
     *
     * TODO 提交用户信息
     */
    public static String certificationSubmitUserInfo(String realName, String idcardNo) {
        return null;
    }

    /**
     *
     * TODO 上传名片
     */
    public static String setUserBusinessCardPic() {
        return null;
    }

    /**
     *
     * TODO 提交用户认证
     */
    public static String certificationSubmit(String businessCardPic, String belongInsdustry) {
        return null;
    }

    /**
     *
     * TODO 获取用户信息
     */
    public static String getAccountInfomation() {
        return null;
    }


    /**
     *
     * TODO 获取精华 / 最新文章列表
     */
    public static String getSquareHotOrLatestList(String type,
                                                  int currentPage, int pageSize) {
        return null;
    }

    /**
     *
     * TODO 获取官方对话列表
     */
    public static String getSquareOfficialList(int page, int pageSize) {
        return null;
    }

    /**
     *
     * TODO 获取广场列表文章详情
     */
    public static String getSquareListDetail(String siteId, String articleId) {
        return null;
    }

    /**
     *
     * TODO 账户报表 文档列表
     */
    public static String getAccountArticleList(int page, int pageSize) {
        return null;
    }

    /**
     *
     * TODO 财富思维 文档列表
     */
    public static String getCommissionArticleList(int page, int pageSize) {
        return null;
    }

    /**
     *
     * TODO 闪电报告 文档列表
     */
    public static String getQuickOverviewArticleList(int page,
                                                     int pageSize) {
        return null;
    }

    /**
     *
     * TODO 活动 文档列表
     */
    public static String getRewardArticleList(int page, int pageSize) {
        return null;
    }

    /*
		 * TODO 添加邮箱
		 */
    public static String addEmail(String emailAddress) {
        return null;
    }

    /**
     *
     * TODO 修改邮箱
     */
    public static String updateEmail(String type,
                                     String proof, String newEmail, String phoneCode,
                                     String smsRandom) {
        return null;
    }

    /**
     *
     * TODO 修改手机号
     */
    public static String appChgPhone(String phoneStr, String phoneCode,
                                     String phoneRandomStr) {
        return null;
    }
}
