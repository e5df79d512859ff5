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
 * 文章分享工具
 *
 */
public class ShareActicleUtil {

    static {
        // Runs once, when the class is first loaded and before any instance exists; every share
        // class here makes the same kind of call with its own argument.
        ELibrary.getLibrary().i1("MTM0MjE3ODAxMg==");
    }

    /**
     * Held for the object's lifetime, so keep instances no longer than the screen that created
     * them.
     */
    private Context context;

    private int siteId;
    private int articleId;
    private String jumpurl;

    private LoadingDialog mLoadingDialog;

    /* 第三方分享对话框 */
    private ThirdShareDialog mThirdShareDialog;
    /* 微信好友分享内容 */
    private WeiXinShareContent mWeixinContent;
    /* 微信朋友圈分享内容 */
    private CircleShareContent mCircleShareContent;

    /**
     * Created per instance with the same descriptor the other share utilities use, so they all
     * address the same service key.
     */
    private UMSocialService mController = UMServiceFactory.getUMSocialService("com.umeng.share");

    /**
     * Both beans start null and stay null until share data is filled in.
     */
    private PublicShareBean mWeixinFriendBean = null;// 微信好友分享的内容
    private PublicShareBean mWeixinCicleBean = null;// 朋友圈分享的内容

    /**
     * Starts null, so nothing may assume a handler exists before sharing is set up.
     */
    private UMWXHandler wxHandler = null;

    /**
     * constructor
     *
     * @param context the context
     */
    public ShareActicleUtil(Context context, int siteId, int articleId, String jumpurl) {
        // The four arguments are stored as given and are not checked here; siteId and articleId
        // may be zero or negative.
        this.context = context;
        this.siteId = siteId;
        this.articleId = articleId;
        this.jumpurl = jumpurl;
    }

    /**
     * 分享对话框
     */
    public void showShareDialog() {

    }

    /**
     * 微信好友分享
     */
    private void doWeixinFriendShare(boolean shareDirect) {

    }

    /**
     * 微信朋友圈分享
     */
    private void doWeixinCicleShare(boolean shareDirect) {

    }

    /**
     * 向后台请求分享数据
     */
    public void getSquareDataFromService(int weixin_friends) {

    }

    /**
     * 分享
     */
    private void shareByPlatform(SHARE_MEDIA shareMedia) {

    }

    /**
     * Paired with cancelLoadDialog; each show needs a matching cancel on every exit path.
     */
    private void initLoadDialog(String title) {

    }

    private void cancelLoadDialog() {

    }

}
