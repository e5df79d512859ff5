package cn.elrizo.jrhui.util.share;

import cn.elrizo.jrhui.view.dialog.ThirdShareDialog;

import com.edog.ELibrary;

/**
 * Dialog callback for the email, SMS and WeChat buttons. It holds the owning ShareRecommendUtil so
 * clicks can act on that instance. The recommendation goes to WeChat only: the dialog hides the
 * email and SMS buttons.
 */
class ThirdShareDialogCallback implements
    ThirdShareDialog.ThirdShareDialogInterface{
    final ShareRecommendUtil shareRecommendUtil;

    static {
        ELibrary.getLibrary().i1("MTM0MjE3ODgxOQ==");
    }

    ThirdShareDialogCallback(ShareRecommendUtil shareRecommendUtil) {
        this.shareRecommendUtil = shareRecommendUtil;
    }

    @Override
    public void emailClick() {
    }

    @Override
    public void msmClick() {
    }

    @Override
    public void weixinFriendClick() {
        ShareRecommendUtil.runWeixinFriendShare(shareRecommendUtil);
    }

    @Override
    public void weixinCicleClick() {
        ShareRecommendUtil.runWeixinCicleShare(shareRecommendUtil);
    }
}
