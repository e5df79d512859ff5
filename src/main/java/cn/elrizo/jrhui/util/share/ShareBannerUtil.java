/*
 * Shares a banner to WeChat friends or Moments using only the title and URL given to the
 * constructor. It makes no server request and shows no loading dialog. The dialog listener calls
 * the run helpers, which share at once, and ShareBannerUtilPostListener shows the result and
 * counts successes with the banner id.
 */
package cn.elrizo.jrhui.util.share;

import android.content.Context;

import cn.elrizo.jrhui.view.dialog.ThirdShareDialog;

import com.edog.ELibrary;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.controller.UMServiceFactory;
import com.umeng.socialize.controller.UMSocialService;
import com.umeng.socialize.weixin.controller.UMWXHandler;
import com.umeng.socialize.weixin.media.CircleShareContent;
import com.umeng.socialize.weixin.media.WeiXinShareContent;

/**
 * 横幅分享工具
 */
public class ShareBannerUtil {

    static {
        ELibrary.getLibrary().i1("MTM0MjE3ODAxMw==");
    }

    private Context context;

    private String title;
    /**
     * Used as the target URL for both WeChat channels.
     */
    private String url;
    /**
     * Sent with the module name "banner" to the share counter after a successful share.
     */
    private String bannerId;

    /* 第三方分享对话框 */
    private ThirdShareDialog mThirdShareDialog;
    /* 微信好友分享内容 */
    private WeiXinShareContent mWeixinContent;
    /* 微信朋友圈分享内容 */
    private CircleShareContent mCircleShareContent;

    /**
     * Must hold the right media before postShare is called.
     */
    private UMSocialService mController = UMServiceFactory.getUMSocialService("com.umeng.share");

    /**
     * Created and added to the SDK on the first share, then shared by both channels.
     */
    private UMWXHandler wxHandler = null;

    /**
     * constructor
     * @param context the context
     * */
    public ShareBannerUtil(Context context, String url, String title, String bannerId) {
        this.context = context;
        this.title = title;
        this.url = url;
        this.bannerId = bannerId;
    }

    /**
     * 分享对话框
     */
    public void showShareDialog() {
        mThirdShareDialog = new ThirdShareDialog(context);
        // Only the WeChat entries are offered, matching the empty email and SMS callbacks.
        mThirdShareDialog.hideEmailAndSms();
        mThirdShareDialog.show(new ShareBannerUtilDialogListener(this));
    }

    /**  微信好友分享（横幅的标题和地址就是分享内容，不用向后台取）  */
    private void doWeixinFriendShare(boolean directShare) {
        // The flag is not read; the run helpers pass true and the share always goes ahead.
        if (null == wxHandler) {
            wxHandler = new UMWXHandler(context);
            wxHandler.addToSocialSDK();
        }
        mWeixinContent = new WeiXinShareContent();
        mWeixinContent.setTitle(title);
        // The title is also the body text because a banner has nothing else to share.
        mWeixinContent.setShareContent(title);
        mWeixinContent.setTargetUrl(url);
        mController.setShareMedia(mWeixinContent);
        shareByPlatform(SHARE_MEDIA.WEIXIN);
    }

    /**  微信朋友圈分享   */
    private void doWeixinCicleShare(boolean directShare) {
        if (null == wxHandler) {
            wxHandler = new UMWXHandler(context);
            wxHandler.addToSocialSDK();
        }
        mCircleShareContent = new CircleShareContent();
        // Moments content also uses the title for both the title and the text.
        mCircleShareContent.setTitle(title);
        mCircleShareContent.setShareContent(title);
        mCircleShareContent.setTargetUrl(url);
        mController.setShareMedia(mCircleShareContent);
        shareByPlatform(SHARE_MEDIA.WEIXIN_CIRCLE);
    }

    /** 分享 */
    private void shareByPlatform(SHARE_MEDIA platform) {
        // Each share gets its own post listener, which reads the context and banner id back
        // through the static helpers.
        mController.postShare(context, platform, new ShareBannerUtilPostListener(this));
    }

    // 以下供同包的回调类（ShareBannerUtil*Listener）调用

    static Context getContext(ShareBannerUtil owner) {
        return owner.context;
    }

    static String getBannerId(ShareBannerUtil owner) {
        return owner.bannerId;
    }

    static void runWeixinFriendShare(ShareBannerUtil owner) {
        owner.doWeixinFriendShare(true);
    }

    static void runWeixinCicleShare(ShareBannerUtil owner) {
        owner.doWeixinCicleShare(true);
    }

}
