/*
 * HTTP callback for the recommended share content request. Both outcomes first close the loading
 * dialog. On success it hands the returned bean to ShareRecommendUtil.shareWithData for the
 * channel it was created with; on failure it shows the server message as a toast.
 */
package cn.elrizo.jrhui.util.share;

import cn.elrizo.jrhui.bean.BaseEntityBean;
import cn.elrizo.jrhui.bean.PublicShareBean;
import cn.elrizo.jrhui.net.HttpManager;
import cn.elrizo.jrhui.util.CustomToastUtil;

import com.edog.ELibrary;

class RecommendDataListener implements HttpManager.OnHttpListener {
    final ShareRecommendUtil shareRecommendUtil;
    /**
     * Channel code the request was made for; shareWithData uses it to choose which bean field to
     * fill and which WeChat share path to take.
     */
    final int channel;

    static {
        ELibrary.getLibrary().i1("MTM0MjE3ODgyMA==");
    }

    RecommendDataListener(ShareRecommendUtil shareRecommendUtil, int channel) {
        this.shareRecommendUtil = shareRecommendUtil;
        this.channel = channel;
    }

    @Override
    public void onSuccess(BaseEntityBean entity) {
        ShareRecommendUtil.runCancelLoadDialog(shareRecommendUtil);
        ShareRecommendUtil.shareWithData(shareRecommendUtil, channel, (PublicShareBean) entity.getEntity());
    }

    @Override
    public void onFailure(Exception e, String msg) {
        ShareRecommendUtil.runCancelLoadDialog(shareRecommendUtil);
        CustomToastUtil.getInstances(ShareRecommendUtil.getContext(shareRecommendUtil)).showMyToast(msg);
    }
}
