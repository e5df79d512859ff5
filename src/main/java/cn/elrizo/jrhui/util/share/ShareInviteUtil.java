package cn.elrizo.jrhui.util.share;

import android.content.Context;

import cn.elrizo.jrhui.bean.PublicShareBean;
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
        // Runs once, when the class is first loaded and before any invite share instance is built.
        ELibrary.getLibrary().i1("MTM0MjE3ODAxNA==");
    }

    /**
     * The only constructor input; it is held for the object's whole lifetime.
     */
    private Context context;

    private LoadingDialog mLoadingDialog;

    /* 第三方分享对话框 */
    private ThirdShareDialog mThirdShareDialog;
    /* 微信好友分享内容 */
    private WeiXinShareContent mWeixinContent;
    /* 微信朋友圈分享内容 */
    private CircleShareContent mCircleShareContent;

    /**
     * Uses the same descriptor string as the other share utilities.
     */
    private UMSocialService mController = UMServiceFactory.getUMSocialService("com.umeng.share");

    /**
     * Null until share data is filled in; code using it must handle the null case.
     */
    private PublicShareBean mWeixinFriendBean = null;//微信好友分享的内容

    /**
     * Null until share data is filled in, independently of the friend bean.
     */
    private PublicShareBean mWeixinCicleBean = null;//朋友圈分享的内容

    /**
     * Starts null, so nothing may assume a handler exists before sharing is set up.
     */
    private UMWXHandler mWxHandler = null;

    /**
     * constructor
     *
     * @param context the context
     */
    public ShareInviteUtil(Context context) {
        this.context = context;
    }

    /** 分享对话框 */
    public void showShareDialog() {

    }

    /** 微信好友分享 */
    private void doWeixinFriendShare(boolean shareDirect) {

    }

    /** 微信朋友圈分享 */
    private void doWeixinCicleShare(boolean shareDirect) {

    }

    /** 向后台请求分享数据 */
    public void getInviteDataFromService(int weixin_friends) {

    }

    /** 分享 */
    private void shareByPlatform(SHARE_MEDIA platform) {

    }

    /**
     * Paired with cancelLoadDialog; each show needs a matching cancel, including after a failed
     * request.
     */
    private void initLoadDialog(String loading) {

    }

    private void cancelLoadDialog() {

    }

}
