/*
 * Receives the social SDK's result for a WeChat post started by
 * ShareRecommendUtil.shareByPlatform. A result code of 200 shows a success toast and creates a
 * ShareSuccessCountUtil, whose constructor reports the share to the server. Any other code only
 * shows a failure toast.
 */
package cn.elrizo.jrhui.util.share;

import cn.elrizo.jrhui.bean.PublicShareBean;
import cn.elrizo.jrhui.util.CustomToastUtil;
import cn.elrizo.jrhui.util.LogUtils;

import com.edog.ELibrary;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.bean.SocializeEntity;
import com.umeng.socialize.controller.listener.SocializeListeners;

class SharePostListener implements SocializeListeners.SnsPostListener {
    final ShareRecommendUtil shareRecommendUtil;

    static {
        ELibrary.getLibrary().i1("MTM0MjE3OTI3MQ==");
    }

    SharePostListener(ShareRecommendUtil shareRecommendUtil) {
        this.shareRecommendUtil = shareRecommendUtil;
    }

    @Override
    public void onStart() {
        LogUtils.lengLog("DEBUG", "开始分享推荐");
    }

    /**
     * 200 是分享成功：提示，并到后台统计这次分享
     */
    @Override
    public void onComplete(SHARE_MEDIA share_media, int eCode, SocializeEntity socializeEntity) {
        if (200 == eCode) {
            CustomToastUtil.getInstances(ShareRecommendUtil.getContext(shareRecommendUtil)).showMyToast("分享成功");
            // The bean is chosen by platform: WEIXIN gives the friends bean and anything else
            // gives the moments bean. Its model type and share id identify what was shared in the
            // count request.
            PublicShareBean shareBean = ShareRecommendUtil.getShareBean(shareRecommendUtil, share_media);
            new ShareSuccessCountUtil(ShareRecommendUtil.getContext(shareRecommendUtil),
                    ShareSuccessCountUtil.getShareChannelCode(share_media), shareBean.getModelType(), shareBean.getShareId());
        } else {
            CustomToastUtil.getInstances(ShareRecommendUtil.getContext(shareRecommendUtil)).showMyToast("分享失败");
        }
    }
}
