/*
 * Receives the product detail response. On status true it stores the parsed ProductDetailEntity on
 * the activity before calling initData, which reads it. A status-false response only closes the
 * loading dialog and shows no message, while a transport failure also toasts the error text.
 */
package cn.elrizo.jrhui.activity.fragment.product.detail;

import cn.elrizo.jrhui.bean.BaseEntityBean;
import cn.elrizo.jrhui.entity.ProductDetailEntity;
import cn.elrizo.jrhui.net.HttpManager;
import cn.elrizo.jrhui.util.CustomToastUtil;

import com.edog.ELibrary;

class SiMuDetailHttpListener implements HttpManager.OnHttpListener {
    static { ELibrary.getLibrary().i1("MTM0MjE3ODc0OA=="); }


    final SiMuDetailActivity activity;

    SiMuDetailHttpListener(SiMuDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(BaseEntityBean entityBean) {
        SiMuDetailActivity.runCancelLoadDialog(activity);
        if (!entityBean.isStatus()) {
            return;
        }
        SiMuDetailActivity.storeProductDetailEntity(activity, (ProductDetailEntity) entityBean.getEntity());
        SiMuDetailActivity.runInitData(activity);
    }

    @Override
    public void onFailure(Exception e, String errorMsg) {
        SiMuDetailActivity.runCancelLoadDialog(activity);
        CustomToastUtil.getInstances(activity).showMyToast(errorMsg);
    }
}
