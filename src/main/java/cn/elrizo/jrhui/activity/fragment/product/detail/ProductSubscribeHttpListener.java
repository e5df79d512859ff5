package cn.elrizo.jrhui.activity.fragment.product.detail;

import cn.elrizo.jrhui.bean.BaseEntityBean;
import cn.elrizo.jrhui.net.HttpManager;

import com.edog.ELibrary;

class ProductSubscribeHttpListener implements HttpManager.OnHttpListener {
    static { ELibrary.getLibrary().i1("MTM0MjE3ODc0NA=="); }


    final ProductSubscribeActivity activity;

    /**
     * Holds the subscribe screen that owns the request, so both callbacks can reach its fields and
     * dialog.
     */
    ProductSubscribeHttpListener(ProductSubscribeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(BaseEntityBean entityBean) {
    }

    @Override
    public void onFailure(Exception e, String errorMsg) {
    }
}
