/*
 * Shares one article to WeChat friends or WeChat Moments through the Umeng social SDK.
 * showShareDialog opens a dialog, and its listener calls the run helpers. Each share first
 * requests that channel's content while a loading dialog shows. ShareActicleUtilDataListener
 * passes the reply to shareWithData, which stores it in the matching bean field and runs the same
 * share again with shareDirect true. After posting, the post listener reads that bean back through
 * getShareBean to count a success, and the static helpers give the package's listener classes
 * access to private state.
 */
package cn.elrizo.jrhui.util.share;

import android.content.Context;

import cn.elrizo.jrhui.app.JrhApplication;
import cn.elrizo.jrhui.bean.PublicShareBean;
import cn.elrizo.jrhui.net.UrlManager;
import cn.elrizo.jrhui.util.StringUtil;
import cn.elrizo.jrhui.view.dialog.LoadingDialog;
import cn.elrizo.jrhui.view.dialog.ThirdShareDialog;

import com.edog.ELibrary;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.controller.UMServiceFactory;
import com.umeng.socialize.controller.UMSocialService;
import com.umeng.socialize.weixin.controller.UMWXHandler;
import com.umeng.socialize.weixin.media.CircleShareContent;
import com.umeng.socialize.weixin.media.WeiXinShareContent;

/**
 * 文章分享工具
 *
 */
public class ShareActicleUtil {

    static {
        ELibrary.getLibrary().i1("MTM0MjE3ODAxMg==");
    }

    /**
     * Used for the dialogs, the WeChat handler, the HTTP request and every toast shown by the
     * listeners.
     */
    private Context context;

    private int siteId;
    private int articleId;
    /**
     * When not empty, this replaces the server's content URL as the target for both WeChat
     * channels.
     */
    private String jumpurl;

    /**
     * Created on the first request and reused afterwards, so later requests only change its title.
     */
    private LoadingDialog mLoadingDialog;

    /* 第三方分享对话框 */
    private ThirdShareDialog mThirdShareDialog;
    /* 微信好友分享内容 */
    private WeiXinShareContent mWeixinContent;
    /* 微信朋友圈分享内容 */
    private CircleShareContent mCircleShareContent;

    /**
     * Holds the media set just before postShare, so setShareMedia must always come before
     * shareByPlatform.
     */
    private UMSocialService mController = UMServiceFactory.getUMSocialService("com.umeng.share");

    /**
     * Stays null until the first friends request succeeds. Only shareWithData fills it, and it is
     * read by the direct share and by getShareBean.
     */
    private PublicShareBean mWeixinFriendBean = null;// 微信好友分享的内容
    private PublicShareBean mWeixinCicleBean = null;// 朋友圈分享的内容

    /**
     * Created and added to the SDK the first time either WeChat channel shares directly, then
     * reused by both channels.
     */
    private UMWXHandler wxHandler = null;

    /**
     * constructor
     *
     * @param context the context
     */
    public ShareActicleUtil(Context context, int siteId, int articleId, String jumpurl) {
        // Only stores the values; nothing is requested until the user picks a channel in the
        // dialog.
        this.context = context;
        this.siteId = siteId;
        this.articleId = articleId;
        this.jumpurl = jumpurl;
    }

    /**
     * 分享对话框
     */
    public void showShareDialog() {
        mThirdShareDialog = new ThirdShareDialog(context);
        // Articles offer only the two WeChat entries, which is why the dialog listener's email and
        // SMS callbacks are empty.
        mThirdShareDialog.hideEmailAndSms();
        mThirdShareDialog.show(new ShareActicleUtilDialogListener(this));
    }

    /**
     * 微信好友分享
     */
    private void doWeixinFriendShare(boolean shareDirect) {
        // False comes from a dialog click and true comes from shareWithData after the bean field
        // is set, so the content lines below never run before data has arrived.
        if (!shareDirect) {
            // 先向后台取分享内容，取到后（ShareActicleUtilDataListener）再分享
            getSquareDataFromService(ShareSuccessCountUtil.SHARE_CHANNEL_WEIXIN_FRIENDS);
            return;
        }
        if (null == wxHandler) {
            wxHandler = new UMWXHandler(context);
            wxHandler.addToSocialSDK();
        }
        mWeixinContent = new WeiXinShareContent();
        mWeixinContent.setTitle(mWeixinFriendBean.getTitle());
        mWeixinContent.setShareContent(mWeixinFriendBean.getContent());
        // Target URL comes from getTargetUrl, so a non-empty jumpurl wins over the server URL.
        mWeixinContent.setTargetUrl(getTargetUrl(mWeixinFriendBean));
        mController.setShareMedia(mWeixinContent);
        shareByPlatform(SHARE_MEDIA.WEIXIN);
    }

    /**
     * 微信朋友圈分享
     */
    private void doWeixinCicleShare(boolean shareDirect) {
        // Same two-step flow as the friends share, but it requests the Moments channel code.
        if (!shareDirect) {
            getSquareDataFromService(ShareSuccessCountUtil.SHARE_CHANNEL_WEIXIN_CIRCLE);
            return;
        }
        if (null == wxHandler) {
            wxHandler = new UMWXHandler(context);
            wxHandler.addToSocialSDK();
        }
        mCircleShareContent = new CircleShareContent();
        mCircleShareContent.setTitle(mWeixinCicleBean.getTitle());
        mCircleShareContent.setShareContent(mWeixinCicleBean.getContent());
        mCircleShareContent.setTargetUrl(getTargetUrl(mWeixinCicleBean));
        // The controller must hold the Moments content before postShare runs.
        mController.setShareMedia(mCircleShareContent);
        shareByPlatform(SHARE_MEDIA.WEIXIN_CIRCLE);
    }

    /**
     * 向后台请求分享数据
     */
    public void getSquareDataFromService(int channel) {
        // Shown before the request; both the success and failure callbacks of the data listener
        // dismiss it.
        initLoadDialog("正在获取分享内容...");
        // The channel goes into the URL and is also kept by the listener, so the reply is routed
        // back to the same channel.
        String url = UrlManager.getShareArticle(siteId, channel, articleId);
        JrhApplication.getInstance().getHttpRequest().httpPost(context, url, PublicShareBean.class,
                new ShareActicleUtilDataListener(this, channel));
    }

    /**
     * 分享
     */
    private void shareByPlatform(SHARE_MEDIA shareMedia) {
        // A new post listener is made for each share; its onComplete shows the result and counts
        // successful shares.
        mController.postShare(context, shareMedia, new ShareActicleUtilPostListener(this));
    }

    private void initLoadDialog(String title) {
        if (null == mLoadingDialog) {
            mLoadingDialog = new LoadingDialog(context, title);
        } else {
            mLoadingDialog.setTitleString(title);
        }
        mLoadingDialog.show();
    }

    private void cancelLoadDialog() {
        // The guard makes this do nothing when no dialog was ever created or it is already closed.
        if (null != mLoadingDialog && mLoadingDialog.isShowing()) {
            mLoadingDialog.dismiss();
        }
    }

    /** 文章自己的跳转地址，没有时用后台给的分享地址 */
    private String getTargetUrl(PublicShareBean shareBean) {
        // Example: jumpurl null or "" returns the bean's content URL; jumpurl "u" returns "u"
        // whatever the server sent.
        return StringUtil.isNullOrEmpty(jumpurl) ? shareBean.getContentUrl() : jumpurl;
    }

    // 以下供同包的回调类（ShareActicleUtil*Listener）调用

    static Context getContext(ShareActicleUtil owner) {
        return owner.context;
    }

    static void runCancelLoadDialog(ShareActicleUtil owner) {
        owner.cancelLoadDialog();
    }

    static void runWeixinFriendShare(ShareActicleUtil owner) {
        owner.doWeixinFriendShare(false);
    }

    static void runWeixinCicleShare(ShareActicleUtil owner) {
        owner.doWeixinCicleShare(false);
    }

    /**
     * 后台给了某个渠道的分享内容：记下来，然后分享
     */
    static void shareWithData(ShareActicleUtil owner, int channel, PublicShareBean shareBean) {
        // Any channel other than the friends code is handled as Moments; this class only ever
        // requests the two WeChat codes.
        if (ShareSuccessCountUtil.SHARE_CHANNEL_WEIXIN_FRIENDS == channel) {
            owner.mWeixinFriendBean = shareBean;
            owner.doWeixinFriendShare(true);
        } else {
            owner.mWeixinCicleBean = shareBean;
            owner.doWeixinCicleShare(true);
        }
    }

    /** 某个平台分享的内容 */
    static PublicShareBean getShareBean(ShareActicleUtil owner, SHARE_MEDIA platform) {
        // Any platform other than WEIXIN gets the Moments bean.
        return SHARE_MEDIA.WEIXIN == platform ? owner.mWeixinFriendBean : owner.mWeixinCicleBean;
    }

}
