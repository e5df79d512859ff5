/*
 * Shares recommended content to WeChat friends or moments. showShareDialog opens the platform
 * dialog with email and SMS hidden. A WeChat click calls doWeixinFriendShare or doWeixinCicleShare
 * with false, which only fetches content from the server behind a loading dialog.
 * RecommendDataListener then closes the dialog and calls shareWithData, which stores the bean in
 * the per-channel field and re-enters the same method with true to build the share content and
 * post it. SharePostListener reports the result and reads the stored bean back through
 * getShareBean.
 */
package cn.elrizo.jrhui.util.share;

import android.content.Context;

import cn.elrizo.jrhui.app.JrhApplication;
import cn.elrizo.jrhui.bean.PublicShareBean;
import cn.elrizo.jrhui.net.UrlManager;
import cn.elrizo.jrhui.view.dialog.LoadingDialog;
import cn.elrizo.jrhui.view.dialog.ThirdShareDialog;

import com.edog.ELibrary;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.controller.UMServiceFactory;
import com.umeng.socialize.controller.UMSocialService;
import com.umeng.socialize.weixin.controller.UMWXHandler;
import com.umeng.socialize.weixin.media.CircleShareContent;
import com.umeng.socialize.weixin.media.WeiXinShareContent;

public class ShareRecommendUtil {
    private Context context;

    private UMSocialService mController;

    private ThirdShareDialog mThirdShareDialog;

    //传递参数到微信朋友的bean
    private PublicShareBean mWeixinFriendBean;

    //传递参数到微信朋友圈的bean
    private PublicShareBean mWeixinCicleBean;

    /**
     * Created on the first WeChat share and then reused, so the handler is registered with the
     * social SDK once per instance.
     */
    private UMWXHandler mWxHandler;

    //微信朋友圈分享的controller
    private CircleShareContent mCircleShareContent;

    //微信朋友分享的控制controller
    private WeiXinShareContent mWeixinContent;
    private LoadingDialog mLoadingDialog;

    static {
        ELibrary.getLibrary().i1("MTM0MjE3ODAxNg==");
    }

    public ShareRecommendUtil(Context context) {
        this.context = context;
        mController = UMServiceFactory.getUMSocialService("com.umeng.share");
        mWeixinFriendBean = null;
        mWeixinCicleBean = null;
        mWxHandler = null;
    }

    public void showShareDialog() {
        mThirdShareDialog = new ThirdShareDialog(context);
        mThirdShareDialog.hideEmailAndSms();
        mThirdShareDialog.show(new ThirdShareDialogCallback(this));
    }

    /**
     * With true this reads mWeixinFriendBean without a null check. It must only be reached after
     * shareWithData has stored the bean, which is what the false path arranges.
     */
    private void doWeixinFriendShare(boolean shareRecommendon) {
        if (!shareRecommendon) {
            // 先向后台取推荐内容，取到后（RecommendDataListener）再分享
            getRecommendDataFromService(ShareSuccessCountUtil.SHARE_CHANNEL_WEIXIN_FRIENDS);
            return;
        }
        if (null == mWxHandler) {
            mWxHandler = new UMWXHandler(context);
            mWxHandler.addToSocialSDK();
        }
        mWeixinContent = new WeiXinShareContent();
        mWeixinContent.setTitle(mWeixinFriendBean.getTitle());
        mWeixinContent.setShareContent(mWeixinFriendBean.getContent());
        mWeixinContent.setTargetUrl(mWeixinFriendBean.getContentUrl());
        mController.setShareMedia(mWeixinContent);
        shareByPlatform(SHARE_MEDIA.WEIXIN);
    }

    /**
     * Same two-step flow as doWeixinFriendShare, for moments: false requests channel 2, and true
     * posts mWeixinCicleBean to WEIXIN_CIRCLE.
     */
    private void doWeixinCicleShare(boolean shareRecommendon) {
        if (!shareRecommendon) {
            getRecommendDataFromService(ShareSuccessCountUtil.SHARE_CHANNEL_WEIXIN_CIRCLE);
            return;
        }
        if (null == mWxHandler) {
            mWxHandler = new UMWXHandler(context);
            mWxHandler.addToSocialSDK();
        }
        mCircleShareContent = new CircleShareContent();
        mCircleShareContent.setTitle(mWeixinCicleBean.getTitle());
        mCircleShareContent.setShareContent(mWeixinCicleBean.getContent());
        mCircleShareContent.setTargetUrl(mWeixinCicleBean.getContentUrl());
        mController.setShareMedia(mCircleShareContent);
        shareByPlatform(SHARE_MEDIA.WEIXIN_CIRCLE);
    }

    private void shareByPlatform(SHARE_MEDIA shareMedia) {
        mController.postShare(context, shareMedia, new SharePostListener(this));
    }

    /**
     * Shows the loading dialog before the request so it covers the wait; RecommendDataListener
     * closes it on either outcome.
     */
    public void getRecommendDataFromService(int shareChannelCode) {
        initLoadDialog("正在获取分享内容...");
        String url = UrlManager.getShareRecommend(shareChannelCode);
        JrhApplication.getInstance().getHttpRequest().httpPost(context, url, PublicShareBean.class,
                new RecommendDataListener(this, shareChannelCode));
    }

    /**
     * One dialog per instance: the first call creates it, later calls only change its title, and
     * it is shown either way.
     */
    private void initLoadDialog(String s) {
        if (null == mLoadingDialog) {
            mLoadingDialog = new LoadingDialog(context, s);
        } else {
            mLoadingDialog.setTitleString(s);
        }
        mLoadingDialog.show();
    }

    /**
     * Does nothing when no dialog has been created yet or it is already hidden.
     */
    private void cancelLoadDialog() {
        if (null != mLoadingDialog && mLoadingDialog.isShowing()) {
            mLoadingDialog.dismiss();
        }
    }

    // 以下供同包的回调类（RecommendDataListener、SharePostListener、ThirdShareDialogCallback）调用

    static Context getContext(ShareRecommendUtil owner) {
        return owner.context;
    }

    static void runCancelLoadDialog(ShareRecommendUtil owner) {
        owner.cancelLoadDialog();
    }

    /**
     * Always enters with false, so every click fetches fresh content from the server before
     * sharing.
     */
    static void runWeixinFriendShare(ShareRecommendUtil owner) {
        owner.doWeixinFriendShare(false);
    }

    static void runWeixinCicleShare(ShareRecommendUtil owner) {
        owner.doWeixinCicleShare(false);
    }

    /**
     * 后台给了某个渠道的推荐内容：记下来，然后分享
     */
    static void shareWithData(ShareRecommendUtil owner, int channel, PublicShareBean shareBean) {
        // Any channel other than 1 is treated as moments, so a 3 or 4 here would post to
        // WEIXIN_CIRCLE.
        if (ShareSuccessCountUtil.SHARE_CHANNEL_WEIXIN_FRIENDS == channel) {
            owner.mWeixinFriendBean = shareBean;
            owner.doWeixinFriendShare(true);
        } else {
            owner.mWeixinCicleBean = shareBean;
            owner.doWeixinCicleShare(true);
        }
    }

    /** 某个平台分享的内容 */
    static PublicShareBean getShareBean(ShareRecommendUtil owner, SHARE_MEDIA platform) {
        return SHARE_MEDIA.WEIXIN == platform ? owner.mWeixinFriendBean : owner.mWeixinCicleBean;
    }
}
