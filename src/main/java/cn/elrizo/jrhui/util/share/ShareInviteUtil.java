/*
 * Shares an invitation to WeChat friends or Moments through the Umeng SDK. A dialog click requests
 * the invitation content for the chosen channel while a loading dialog shows.
 * ShareInviteUtilDataListener passes the reply to shareWithData, which stores it in the channel's
 * bean field and shares directly. The post listener then reads the same bean through getShareBean
 * to count a success.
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

/**邀请好友分享*/
public class ShareInviteUtil {

    static {
        ELibrary.getLibrary().i1("MTM0MjE3ODAxNA==");
    }

    private Context context;

    /**
     * Created on the first request and reused afterwards, only changing its title.
     */
    private LoadingDialog mLoadingDialog;

    /* 第三方分享对话框 */
    private ThirdShareDialog mThirdShareDialog;
    /* 微信好友分享内容 */
    private WeiXinShareContent mWeixinContent;
    /* 微信朋友圈分享内容 */
    private CircleShareContent mCircleShareContent;

    /**
     * Holds the media set just before postShare; the order of those two calls matters.
     */
    private UMSocialService mController = UMServiceFactory.getUMSocialService("com.umeng.share");

    /**
     * Null until a friends request succeeds; the direct share and getShareBean read it.
     */
    private PublicShareBean mWeixinFriendBean = null;//微信好友分享的内容

    private PublicShareBean mWeixinCicleBean = null;//朋友圈分享的内容

    /**
     * Created on the first direct WeChat share and reused by both channels.
     */
    private UMWXHandler mWxHandler = null;

    /**
     * constructor
     *
     * @param context the context
     */
    public ShareInviteUtil(Context context) {
        // Only the context is stored; the server content decides what is shared.
        this.context = context;
    }

    /** 分享对话框 */
    public void showShareDialog() {
        mThirdShareDialog = new ThirdShareDialog(context);
        // Only the two WeChat entries are offered, matching the empty email and SMS callbacks.
        mThirdShareDialog.hideEmailAndSms();
        mThirdShareDialog.show(new ShareInviteUtilDialogListener(this));
    }

    /** 微信好友分享 */
    private void doWeixinFriendShare(boolean shareDirect) {
        // A click passes false and starts the request; shareWithData passes true once the bean
        // field is filled.
        if (!shareDirect) {
            // 先向后台取分享内容，取到后（ShareInviteUtilDataListener）再分享
            getInviteDataFromService(ShareSuccessCountUtil.SHARE_CHANNEL_WEIXIN_FRIENDS);
            return;
        }
        if (null == mWxHandler) {
            mWxHandler = new UMWXHandler(context);
            mWxHandler.addToSocialSDK();
        }
        mWeixinContent = new WeiXinShareContent();
        mWeixinContent.setTitle(mWeixinFriendBean.getTitle());
        mWeixinContent.setShareContent(mWeixinFriendBean.getContent());
        // Unlike the article share there is no local jump URL, so the server URL is always the
        // target.
        mWeixinContent.setTargetUrl(mWeixinFriendBean.getContentUrl());
        mController.setShareMedia(mWeixinContent);
        shareByPlatform(SHARE_MEDIA.WEIXIN);
    }

    /** 微信朋友圈分享 */
    private void doWeixinCicleShare(boolean shareDirect) {
        if (!shareDirect) {
            // Same two-step flow as the friends share, but it requests the Moments channel code.
            getInviteDataFromService(ShareSuccessCountUtil.SHARE_CHANNEL_WEIXIN_CIRCLE);
            return;
        }
        if (null == mWxHandler) {
            mWxHandler = new UMWXHandler(context);
            mWxHandler.addToSocialSDK();
        }
        mCircleShareContent = new CircleShareContent();
        mCircleShareContent.setTitle(mWeixinCicleBean.getTitle());
        mCircleShareContent.setShareContent(mWeixinCicleBean.getContent());
        // Target URL is taken as the server sent it.
        mCircleShareContent.setTargetUrl(mWeixinCicleBean.getContentUrl());
        mController.setShareMedia(mCircleShareContent);
        shareByPlatform(SHARE_MEDIA.WEIXIN_CIRCLE);
    }

    /** 向后台请求分享数据（要登录） */
    public void getInviteDataFromService(int channel) {
        // Shown before the request; both callbacks of the data listener dismiss it.
        initLoadDialog("正在获取分享内容...");
        // Only the channel goes into the URL, and the listener keeps the same channel for routing
        // the reply.
        String url = UrlManager.getShareInview(channel);
        JrhApplication.getInstance().getHttpRequest().httpPost(context, url, PublicShareBean.class,
                new ShareInviteUtilDataListener(this, channel));
    }

    /** 分享 */
    private void shareByPlatform(SHARE_MEDIA platform) {
        // A new post listener per share; it shows the result and counts successes.
        mController.postShare(context, platform, new ShareInviteUtilPostListener(this));
    }

    private void initLoadDialog(String loading) {
        if (null == mLoadingDialog) {
            mLoadingDialog = new LoadingDialog(context, loading);
        } else {
            mLoadingDialog.setTitleString(loading);
        }
        mLoadingDialog.show();
    }

    private void cancelLoadDialog() {
        // Does nothing when no dialog exists or it is already closed.
        if (null != mLoadingDialog && mLoadingDialog.isShowing()) {
            mLoadingDialog.dismiss();
        }
    }

    // 以下供同包的回调类（ShareInviteUtil*Listener）调用

    static Context getContext(ShareInviteUtil owner) {
        return owner.context;
    }

    static void runCancelLoadDialog(ShareInviteUtil owner) {
        owner.cancelLoadDialog();
    }

    static void runWeixinFriendShare(ShareInviteUtil owner) {
        owner.doWeixinFriendShare(false);
    }

    static void runWeixinCicleShare(ShareInviteUtil owner) {
        owner.doWeixinCicleShare(false);
    }

    /**
     * 后台给了某个渠道的分享内容：记下来，然后分享
     */
    static void shareWithData(ShareInviteUtil owner, int channel, PublicShareBean shareBean) {
        // Any channel other than the friends code is handled as Moments; only the two WeChat codes
        // are requested here.
        if (ShareSuccessCountUtil.SHARE_CHANNEL_WEIXIN_FRIENDS == channel) {
            owner.mWeixinFriendBean = shareBean;
            owner.doWeixinFriendShare(true);
        } else {
            owner.mWeixinCicleBean = shareBean;
            owner.doWeixinCicleShare(true);
        }
    }

    /** 某个平台分享的内容 */
    static PublicShareBean getShareBean(ShareInviteUtil owner, SHARE_MEDIA platform) {
        // Any platform other than WEIXIN gets the Moments bean.
        return SHARE_MEDIA.WEIXIN == platform ? owner.mWeixinFriendBean : owner.mWeixinCicleBean;
    }

}
