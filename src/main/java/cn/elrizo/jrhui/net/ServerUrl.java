package cn.elrizo.jrhui.net;

import cn.elrizo.jrhui.net.server.HttpUrlConstant;

/**
 * 以完整地址给出的接口（参数由 HttpManager 以 Param 附加）
 */
public class ServerUrl {

    /** 信托产品详情 */
    public static String URL_PRODUCT_DETAILS_XINTUO = HttpUrlConstant.HOST_APP + "/"
            + HttpUrlConstant.PRODUCT_SERVICE + "?method=trustDetail";

    /** 信托产品提问 */
    public static String URL_QUESTION_XINTUO = HttpUrlConstant.HOST_APP + "/"
            + HttpUrlConstant.QUESTION_SERVICE + "?method=" + HttpUrlConstant.QUESTION_METHOD;

    /** 产品收藏 */
    public static String URL_POST_COLLECT = HttpUrlConstant.HOST_APP + "/"
            + HttpUrlConstant.PRODUCT_SERVICE + "?method=" + HttpUrlConstant.PRODUCT_COLLECT_METHOD;
}
