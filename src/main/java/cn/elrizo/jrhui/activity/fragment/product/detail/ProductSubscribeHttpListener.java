/*
 * Handles the result of the reservation request for ProductSubscribeActivity. Both outcomes first
 * close the loading dialog through the activity's static helpers. A response with status true
 * opens the success dialog; anything else toasts either the server's message or the error text.
 */
package cn.elrizo.jrhui.activity.fragment.product.detail;

import cn.elrizo.jrhui.bean.BaseEntityBean;
import cn.elrizo.jrhui.net.HttpManager;
import cn.elrizo.jrhui.util.CustomToastUtil;

import com.edog.ELibrary;

class ProductSubscribeHttpListener implements HttpManager.OnHttpListener {
    static { ELibrary.getLibrary().i1("MTM0MjE3ODc0NA=="); }


    final ProductSubscribeActivity activity;

    ProductSubscribeHttpListener(ProductSubscribeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(BaseEntityBean entityBean) {
        // 两个回调都先关掉加载框
        ProductSubscribeActivity.runCancelLoadDialog(activity);
        // A response that arrives with status false is treated as a rejection, and its msg is
        // shown to the user.
        if (entityBean.isStatus()) {
            ProductSubscribeActivity.runShowOrderSuccessDialog(activity);
        } else {
            CustomToastUtil.getInstances(activity).showMyToast(entityBean.getMsg());
        }
    }

    @Override
    public void onFailure(Exception e, String errorMsg) {
        ProductSubscribeActivity.runCancelLoadDialog(activity);
        CustomToastUtil.getInstances(activity).showMyToast(errorMsg);
    }
}
