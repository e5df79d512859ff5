package cn.elrizo.jrhui.util.share;

import android.content.Context;

import cn.elrizo.jrhui.bean.PublicShareBean;
import cn.elrizo.jrhui.view.dialog.LoadingDialog;
import cn.elrizo.jrhui.view.dialog.ThirdShareDialog;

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

    static {
        // Runs once, when the class is first loaded and before any product share instance is
        // built.
        ELibrary.getLibrary().i1("MTM0MjE3ODAxNQ==");
    }

    private Context context;

    /**
     * Stored as given with no check; zero or negative ids pass through unchanged.
     */
    private int productId;

    /**
     * Shared by every request this class makes, so only one loading dialog should be shown at a
     * time.
     */
    private LoadingDialog mLoadingDialog;

    /* 第三方分享对话框 */
    private ThirdShareDialog mThirdShareDialog;
    /* 微信好友分享内容 */
    private WeiXinShareContent mWeixinContent;
    /* 微信朋友圈分享内容 */
    private CircleShareContent mCircleShareContent;

    private UMSocialService mController = UMServiceFactory.getUMSocialService("com.umeng.share");

    private PublicShareBean mWeixinFriendBean = null;//微信好友分享的内容
    private PublicShareBean mWeixinCicleBean = null;//朋友圈分享的内容
    /**
     * Unlike the other share utilities, this one also keeps SMS content, which starts null.
     */
    private PublicShareBean mSmsBean = null;//短信分享的内容

    private UMWXHandler mWxHandler = null;
    /**
     * SMS handler; null until SMS sharing is set up.
     */
    private SmsHandler mSmsHsandler = null;

    /** 邮箱地址 */
    private String mEmail;

    /**
     * constructor
     * @param context the context
     * */
    public ShareProductUtil(Context context, int productId) {
        // Context is held for the object's lifetime, so keep instances no longer than their
        // screen.
        this.context = context;
        this.productId = productId;
    }

    /** 分享对话框 */
    public void showShareDialog() {

    }

    /**  微信好友分享  */
    private void doWeixinFriendShare(boolean directShare) {

    }

    /**  微信朋友圈分享   */
    private void doWeixinCicleShare(boolean directShare) {

    }

    /**  邮箱分享   */
    private void doEmailShare() {

    }

    /**
     * The email is final so that callbacks created inside this method can capture it.
     */
    private void doEmailShareErrorSubmitAgain(final String email) {


    }

    /** 短信分享 */
    private void doSmsMessageShare(boolean directShare) {

    }

    /** 向后台请求分享数据 */
    public void getProductDataFromService(int weixin_friends) {

    }

    /**
     * 邮件分享 提交邮箱
     */
    public void setEmailDataToService(String email) {

    }

    /** 分享 */
    private void shareByPlatform(SHARE_MEDIA platform) {

    }

    /**
     * Paired with cancelLoadDialog; each show needs a matching cancel, including after failure.
     */
    private void initLoadDialog(String loading) {

    }

    /**
     * Must be safe to reach on both the success and the failure path of a request.
     */
    private void cancelLoadDialog() {

    }

}
