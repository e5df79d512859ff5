/*
 * Shares a product to WeChat friends, WeChat Moments, SMS or email through the Umeng SDK and the
 * app's HTTP layer. getInstance keeps one instance per Context, so a page can call the setters for
 * product id, share code and detail text before showShareDialog. WeChat and SMS clicks request
 * channel content first and share once ShareProductUtilDataListener passes it to shareWithData.
 * Email opens an address dialog whose submit posts the address, and a failed send offers to reopen
 * that dialog pre-filled. Title and text come from the detail-page setters when mFrom is
 * FROM_DETAIL, and otherwise from the server bean.
 */
package cn.elrizo.jrhui.util.share;

import android.content.Context;

import cn.elrizo.jrhui.R;
import cn.elrizo.jrhui.app.JrhApplication;
import cn.elrizo.jrhui.bean.PublicShareBean;
import cn.elrizo.jrhui.net.UrlManager;
import cn.elrizo.jrhui.util.FunctionUtil;
import cn.elrizo.jrhui.util.StringUtil;
import cn.elrizo.jrhui.view.dialog.GetEmailDialog;
import cn.elrizo.jrhui.view.dialog.LoadingDialog;
import cn.elrizo.jrhui.view.dialog.ThirdShareDialog;
import cn.elrizo.jrhui.view.dialog.WarmDialog2;

import com.edog.ELibrary;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.controller.UMServiceFactory;
import com.umeng.socialize.controller.UMSocialService;
import com.umeng.socialize.sso.SmsHandler;
import com.umeng.socialize.weixin.controller.UMWXHandler;
import com.umeng.socialize.weixin.media.CircleShareContent;
import com.umeng.socialize.weixin.media.WeiXinShareContent;

/**
 * 分享标的工具
 *
 */
public class ShareProductUtil {

    /** 从产品详情页分享：标题和文字用 setShareProductMsg 给的 */
    public static final int FROM_DETAIL = 1;

    /**
     * Shared by every getInstance call until a different Context asks, which replaces it.
     */
    private static ShareProductUtil mShareProductUtil;

    static {
        ELibrary.getLibrary().i1("MTM0MjE3ODAxNQ==");
    }

    private Context context;

    /**
     * Goes into every share URL; it is 0 after getInstance and after a non-numeric
     * setShareProductId.
     */
    private int productId;

    /**
     * Created on the first request and reused by the content and email requests alike.
     */
    private LoadingDialog mLoadingDialog;

    /* 第三方分享对话框 */
    private ThirdShareDialog mThirdShareDialog;
    /* 微信好友分享内容 */
    private WeiXinShareContent mWeixinContent;
    /* 微信朋友圈分享内容 */
    private CircleShareContent mCircleShareContent;

    /**
     * Holds the media or text set just before postShare, so setting must come first.
     */
    private UMSocialService mController = UMServiceFactory.getUMSocialService("com.umeng.share");

    private PublicShareBean mWeixinFriendBean = null;//微信好友分享的内容
    private PublicShareBean mWeixinCicleBean = null;//朋友圈分享的内容
    /**
     * Null until an SMS content request succeeds; read by the SMS share and by getShareBean for
     * any platform other than the two WeChat ones.
     */
    private PublicShareBean mSmsBean = null;//短信分享的内容

    /**
     * Created on the first direct WeChat share and reused by both WeChat channels.
     */
    private UMWXHandler mWxHandler = null;
    /**
     * Created and added to the SDK on the first direct SMS share.
     */
    private SmsHandler mSmsHsandler = null;

    /** 邮箱地址 */
    private String mEmail;

    /** 从哪里分享（FROM_DETAIL） */
    private int mFrom;
    /** 分享密码，空时不加到分享文字里 */
    private String mShareProductCode;
    /**
     * Used instead of the server title only when mFrom is FROM_DETAIL.
     */
    private String mShareTitle;
    /**
     * Built by setShareProductMsg; used instead of the server text only when mFrom is FROM_DETAIL.
     */
    private String mShareMsg;

    /**
     * constructor
     * @param context the context
     * */
    public ShareProductUtil(Context context, int productId) {
        // Nothing is requested until a channel is picked; productId 0 still builds a URL.
        this.context = context;
        this.productId = productId;
    }

    /**
     * 同一个页面（Context）共用一个实例，换了页面就新建
     */
    public static ShareProductUtil getInstance(Context context) {
        // Compared by identity. The same page gets the same object with its id, code and text
        // intact, while another page gets a fresh one with productId 0 and no text set.
        if (null == mShareProductUtil || mShareProductUtil.context != context) {
            mShareProductUtil = new ShareProductUtil(context, 0);
        }
        return mShareProductUtil;
    }

    /** 产品id（详情里的 shareId），不是数字时为 0 */
    public void setShareProductId(String shareProductId) {
        // Example: "123" gives 123 and "abc" gives 0.
        productId = FunctionUtil.isNumer(shareProductId) ? Integer.parseInt(shareProductId) : 0;
    }

    /** 分享密码 */
    public void setShareProductCode(String shareProductCode) {
        mShareProductCode = shareProductCode;
    }

    /**
     * 详情页分享的文字：标题，产品名前后的文字，产品名
     */
    public void setShareProductMsg(String title, String msgTitle, String msgArray, String productName) {
        mShareTitle = title;
        // Example: msgTitle "A", productName "B", msgArray "C" gives "ABC"; Java turns a null part
        // into the text "null".
        mShareMsg = msgTitle + productName + msgArray;
    }

    /** 分享对话框，from 为 FROM_DETAIL 时用详情页给的标题和文字 */
    public void showShareDialog(int from) {
        mFrom = from;
        showShareDialog();
    }

    /** 分享对话框 */
    public void showShareDialog() {
        // Unlike the other share utilities, email and SMS are not hidden, so all four channels are
        // offered.
        mThirdShareDialog = new ThirdShareDialog(context);
        mThirdShareDialog.show(new ShareProductUtilDialogListener(this));
    }

    /**  微信好友分享  */
    private void doWeixinFriendShare(boolean directShare) {
        // A click passes false and starts the request; shareWithData passes true after storing the
        // bean.
        if (!directShare) {
            // 先向后台取分享内容，取到后（ShareProductUtilDataListener）再分享
            getProductDataFromService(ShareSuccessCountUtil.SHARE_CHANNEL_WEIXIN_FRIENDS);
            return;
        }
        if (null == mWxHandler) {
            mWxHandler = new UMWXHandler(context);
            mWxHandler.addToSocialSDK();
        }
        mWeixinContent = new WeiXinShareContent();
        // Title and text go through the helpers, so detail-page text and the share code apply, but
        // the URL always comes from the server.
        mWeixinContent.setTitle(getShareTitle(mWeixinFriendBean));
        mWeixinContent.setShareContent(getShareContent(mWeixinFriendBean));
        mWeixinContent.setTargetUrl(mWeixinFriendBean.getContentUrl());
        mController.setShareMedia(mWeixinContent);
        shareByPlatform(SHARE_MEDIA.WEIXIN);
    }

    /**  微信朋友圈分享   */
    private void doWeixinCicleShare(boolean directShare) {
        // Same two-step flow as the friends share, but it requests the Moments channel code.
        if (!directShare) {
            getProductDataFromService(ShareSuccessCountUtil.SHARE_CHANNEL_WEIXIN_CIRCLE);
            return;
        }
        if (null == mWxHandler) {
            mWxHandler = new UMWXHandler(context);
            mWxHandler.addToSocialSDK();
        }
        mCircleShareContent = new CircleShareContent();
        // Moments uses the same title and text rules as friends.
        mCircleShareContent.setTitle(getShareTitle(mWeixinCicleBean));
        mCircleShareContent.setShareContent(getShareContent(mWeixinCicleBean));
        mCircleShareContent.setTargetUrl(mWeixinCicleBean.getContentUrl());
        mController.setShareMedia(mCircleShareContent);
        shareByPlatform(SHARE_MEDIA.WEIXIN_CIRCLE);
    }

    /**  邮箱分享   */
    private void doEmailShare() {
        // A fresh dialog is built each time, so only mEmail carries the previous address over.
        GetEmailDialog emailDailog = new GetEmailDialog(context, context.getString(R.string.dialog_email_title), "取消", "发送");
        // 再次填写时带上上次的邮箱
        if (null != mEmail) {
            emailDailog.content.setText(mEmail);
        }
        // The listener keeps this dialog so it can read the typed address when the send button is
        // pressed.
        emailDailog.show(new ShareProductUtilEmailDialogListener(this, emailDailog));
    }

    /**
     * The failed address is shown in the prompt; the prompt (ShareProductUtilEmailRetryListener) opens the email
     * dialog again with it.
     */
    private void doEmailShareErrorSubmitAgain(final String email) {
        // Shows the failed address so the user can decide whether to type it again.
        WarmDialog2 warmDialog = new WarmDialog2(context, "发送到 " + email + " 失败，是否重新填写邮箱地址？", "取消", "重新填写");
        // Choosing to retry reopens the email dialog, which is pre-filled from mEmail.
        warmDialog.show(new ShareProductUtilEmailRetryListener(this));
    }

    /** 短信分享 */
    private void doSmsMessageShare(boolean directShare) {
        // A click passes false and requests SMS content; shareWithData passes true.
        if (!directShare) {
            getProductDataFromService(ShareSuccessCountUtil.SHARE_CHANNEL_SMS);
            return;
        }
        if (null == mSmsHsandler) {
            mSmsHsandler = new SmsHandler();
            mSmsHsandler.addToSocialSDK();
        }
        // SMS gets plain text rather than a media object: text T and URL U are sent as "T U", with
        // the share code already added by getShareContent.
        mController.setShareContent(getShareContent(mSmsBean) + " " + mSmsBean.getContentUrl());
        shareByPlatform(SHARE_MEDIA.SMS);
    }

    /** 向后台请求分享数据 */
    public void getProductDataFromService(int channel) {
        initLoadDialog("正在获取分享内容...");
        // Content requests pass null for the email; only setEmailDataToService passes an address.
        String url = UrlManager.getShareProduct(productId, channel, null);
        JrhApplication.getInstance().getHttpRequest().httpPost(context, url, PublicShareBean.class,
                new ShareProductUtilDataListener(this, channel));
    }

    /**
     * 邮件分享 提交邮箱
     */
    public void setEmailDataToService(String email) {
        // Stored before the request so the failure listener can read it back through getEmail.
        mEmail = email;
        initLoadDialog("正在发送邮件...");
        // The email channel code and address go into the URL; the server does the sending and the
        // reply goes to ShareProductUtilEmailHttpListener.
        String url = UrlManager.getShareProduct(productId, ShareSuccessCountUtil.SHARE_CHANNEL_EMAIL, email);
        JrhApplication.getInstance().getHttpRequest().httpPost(context, url, PublicShareBean.class,
                new ShareProductUtilEmailHttpListener(this));
    }

    /** 分享 */
    private void shareByPlatform(SHARE_MEDIA platform) {
        mController.postShare(context, platform, new ShareProductUtilPostListener(this));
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
        if (null != mLoadingDialog && mLoadingDialog.isShowing()) {
            mLoadingDialog.dismiss();
        }
    }

    /** 分享标题：详情页给的，或者后台给的 */
    private String getShareTitle(PublicShareBean shareBean) {
        // Example: with mFrom FROM_DETAIL the server title is ignored even when one is present.
        return FROM_DETAIL == mFrom ? mShareTitle : shareBean.getTitle();
    }

    /** 分享文字：详情页给的，或者后台给的；有分享密码时带上 */
    private String getShareContent(PublicShareBean shareBean) {
        // The detail text replaces the server text, but the share code is added in either case.
        String content = FROM_DETAIL == mFrom ? mShareMsg : shareBean.getContent();
        if (!StringUtil.isNullOrEmpty(mShareProductCode)) {
            // Example: "Buy" with code "88" gives "Buy（分享密码：88）"; a null or empty code leaves the
            // text unchanged.
            content = content + "（分享密码：" + mShareProductCode + "）";
        }
        return content;
    }

    // 以下供同包的回调类（ShareProductUtil*Listener）调用

    static Context getContext(ShareProductUtil owner) {
        return owner.context;
    }

    static String getEmail(ShareProductUtil owner) {
        return owner.mEmail;
    }

    static void runCancelLoadDialog(ShareProductUtil owner) {
        owner.cancelLoadDialog();
    }

    static void runWeixinFriendShare(ShareProductUtil owner) {
        owner.doWeixinFriendShare(false);
    }

    static void runWeixinCicleShare(ShareProductUtil owner) {
        owner.doWeixinCicleShare(false);
    }

    static void runEmailShare(ShareProductUtil owner) {
        owner.doEmailShare();
    }

    static void runSmsMessageShare(ShareProductUtil owner) {
        owner.doSmsMessageShare(false);
    }

    static void runEmailShareErrorSubmitAgain(ShareProductUtil owner, String email) {
        owner.doEmailShareErrorSubmitAgain(email);
    }

    /**
     * 后台给了某个渠道的分享内容：记下来，然后分享
     */
    static void shareWithData(ShareProductUtil owner, int channel, PublicShareBean shareBean) {
        // A channel that matches none of the three is dropped without sharing; email replies never
        // come here because they go to the email HTTP listener.
        if (ShareSuccessCountUtil.SHARE_CHANNEL_WEIXIN_FRIENDS == channel) {
            owner.mWeixinFriendBean = shareBean;
            owner.doWeixinFriendShare(true);
        } else if (ShareSuccessCountUtil.SHARE_CHANNEL_WEIXIN_CIRCLE == channel) {
            owner.mWeixinCicleBean = shareBean;
            owner.doWeixinCicleShare(true);
        } else if (ShareSuccessCountUtil.SHARE_CHANNEL_SMS == channel) {
            owner.mSmsBean = shareBean;
            owner.doSmsMessageShare(true);
        }
    }

    /** 某个平台分享的内容 */
    static PublicShareBean getShareBean(ShareProductUtil owner, SHARE_MEDIA platform) {
        if (SHARE_MEDIA.WEIXIN == platform) {
            return owner.mWeixinFriendBean;
        } else if (SHARE_MEDIA.WEIXIN_CIRCLE == platform) {
            return owner.mWeixinCicleBean;
        }
        // Any platform other than the two WeChat ones gets the SMS bean.
        return owner.mSmsBean;
    }

}
