package com.umeng.socialize.weixin.media;

/**
 * Stand-in for the Umeng social share service's content of a WeChat friend share (not rebuilt here): it
 * keeps the title, text and link it is given.
 */
public class WeiXinShareContent {

    private String title;
    private String shareContent;
    private String targetUrl;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getShareContent() {
        return shareContent;
    }

    public void setShareContent(String shareContent) {
        this.shareContent = shareContent;
    }

    public String getTargetUrl() {
        return targetUrl;
    }

    public void setTargetUrl(String targetUrl) {
        this.targetUrl = targetUrl;
    }
}
