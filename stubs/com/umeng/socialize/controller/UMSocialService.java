package com.umeng.socialize.controller;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.bean.SocializeEntity;
import com.umeng.socialize.controller.listener.SocializeListeners;
import com.umeng.socialize.weixin.media.CircleShareContent;
import com.umeng.socialize.weixin.media.WeiXinShareContent;

/**
 * Stand-in for the Umeng social share service (not rebuilt here; there is no WeChat to post to).
 * It takes the content, writes each post to the log (tag "UMSocialService"), hands an SMS text to
 * the SMS app, and reports every post to the listener as done: onStart, then onComplete with 200.
 */
public class UMSocialService {

    private static final String TAG = "UMSocialService";

    private final SocializeEntity entity;
    private String shareContent;
    private WeiXinShareContent weixinContent;
    private CircleShareContent circleContent;

    UMSocialService(String descriptor) {
        entity = new SocializeEntity(descriptor);
    }

    /** The text of an SMS share. */
    public void setShareContent(String shareContent) {
        this.shareContent = shareContent;
    }

    public void setShareMedia(WeiXinShareContent weixinContent) {
        this.weixinContent = weixinContent;
    }

    public void setShareMedia(CircleShareContent circleContent) {
        this.circleContent = circleContent;
    }

    public void postShare(Context context, SHARE_MEDIA platform, SocializeListeners.SnsPostListener listener) {
        listener.onStart();
        if (platform == SHARE_MEDIA.WEIXIN) {
            Log.i(TAG, platform + ": " + weixinContent.getTitle() + " | " + weixinContent.getShareContent()
                    + " | " + weixinContent.getTargetUrl());
        } else if (platform == SHARE_MEDIA.WEIXIN_CIRCLE) {
            Log.i(TAG, platform + ": " + circleContent.getTitle() + " | " + circleContent.getShareContent()
                    + " | " + circleContent.getTargetUrl());
        } else {
            Log.i(TAG, platform + ": " + shareContent);
            Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:"));
            intent.putExtra("sms_body", shareContent);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
        listener.onComplete(platform, 200, entity);
    }
}
