/*
 * Handles the collect and uncollect response on the detail page. A status-true response with an
 * entity sets the collect button's selected state from isCurrentStatus, so the icon follows the
 * server rather than flipping locally. The server message is toasted in every success case and the
 * error text on failure; no loading dialog is involved.
 */
package cn.elrizo.jrhui.activity.fragment.product.detail;

import cn.elrizo.jrhui.bean.BaseEntityBean;
import cn.elrizo.jrhui.bean.ProductCollectionBean;
import cn.elrizo.jrhui.net.HttpManager;
import cn.elrizo.jrhui.util.CustomToastUtil;

import com.edog.ELibrary;

class SiMuDetailOrderHttpListener implements HttpManager.OnHttpListener  {
    static { ELibrary.getLibrary().i1("MTM0MjE3ODc1MQ=="); }


    final SiMuDetailActivity activity;

    SiMuDetailOrderHttpListener(SiMuDetailActivity activity) {
        // Holds the detail screen so the collect request callbacks can reach its fields.
        this.activity = activity;
    }

    @Override
    public void onSuccess(BaseEntityBean entityBean) {
        // 图标跟着服务器返回的收藏状态
        if (entityBean.isStatus() && entityBean.getEntity() != null) {
            SiMuDetailActivity.runSetCollectionImage(activity,
                    ((ProductCollectionBean) entityBean.getEntity()).isCurrentStatus());
        }
        CustomToastUtil.getInstances(activity).showMyToast(entityBean.getMsg());
    }

    @Override
    public void onFailure(Exception e, String errorMsg) {
        CustomToastUtil.getInstances(activity).showMyToast(errorMsg);
    }
}
