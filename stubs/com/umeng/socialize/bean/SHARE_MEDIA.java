package com.umeng.socialize.bean;

/**
 * Stand-in for the Umeng social share service's platform list (not rebuilt here): only the
 * platforms the app's share code posts to.
 */
public enum SHARE_MEDIA {
    /** 微信好友 */
    WEIXIN,
    /** 微信朋友圈 */
    WEIXIN_CIRCLE,
    /** 短信 */
    SMS
}
