package cn.elrizo.jrhui.util.share;

import com.edog.ELibrary;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.bean.SocializeEntity;
import com.umeng.socialize.controller.listener.SocializeListeners;

/**
 * Share post callback for the social SDK. It holds the owning ShareRecommendUtil so the start and
 * completion events reach that instance.
 */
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
    }

    @Override
    public void onComplete(SHARE_MEDIA share_media, int i, SocializeEntity socializeEntity) {
    }
}
