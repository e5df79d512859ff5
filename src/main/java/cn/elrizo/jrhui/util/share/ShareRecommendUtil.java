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

/**
 * Static initializers in this package run once, when the class is first loaded, so they run before
 * any constructor.
 */
public class ShareRecommendUtil {
    private Context context;

    private UMSocialService mController;

    private ThirdShareDialog mThirdShareDialog;

    //传递参数到微信朋友的bean
    private PublicShareBean mWeixinFriendBean;

    //传递参数到微信朋友圈的bean
    private PublicShareBean mWeixinCicleBean;

    private UMWXHandler mWxHandler;

    //微信朋友圈分享的controller
    private CircleShareContent mCircleShareContent;

    //微信朋友分享的控制controller
    private WeiXinShareContent mWeixinContent;
    private LoadingDialog mLoadingDialog;

    static {
        ELibrary.getLibrary().i1("MTM0MjE3ODAxNg==");
    }

    /**
     * Holds the context and asks the share factory for the service under the fixed descriptor
     * "com.umeng.share". Beans and the WeChat handler start null.
     */
    public ShareRecommendUtil(Context context) {
        this.context = context;
        // The descriptor string keys the service, so every caller using the same string shares one
        // service.
        mController = UMServiceFactory.getUMSocialService("com.umeng.share");
        mWeixinFriendBean = null;
        mWeixinCicleBean = null;
        mWxHandler = null;
    }

    public void showShareDialog() {
    }

    private void doWeixinFriendShare(boolean shareRecommendon) {
    }

    private void doWeixinCicleShare(boolean shareRecommendon) {
    }

    private void shareByPlatform(SHARE_MEDIA shareMedia) {
    }

    public void getRecommendDataFromService(int shareChannelCode) {
    }

    private void initLoadDialog(String s) {
    }

    private void cancelLoadDialog() {
    }
}
