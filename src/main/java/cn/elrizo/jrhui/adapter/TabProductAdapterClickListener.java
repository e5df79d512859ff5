/*
 * Handles a tap on a recommended-product row by opening the trust or fund detail screen for the
 * product at the row's stored position.
 */
package cn.elrizo.jrhui.adapter;

import android.content.Intent;
import android.view.View;

import cn.elrizo.jrhui.bean.ProductRecommendListBean;
import cn.elrizo.jrhui.util.ConstantUtil;

import com.edog.ELibrary;
import cn.elrizo.jrhui.activity.fragment.product.detail.SiMuDetailActivity;
import cn.elrizo.jrhui.activity.fragment.product.detail.XinTuoDetailActivity;

class TabProductAdapterClickListener implements View.OnClickListener {
    final TabProductAdapter adapter;
    /**
     * Fixed when the row is bound. The product itself is read through the adapter only at click
     * time.
     */
    final int position;

    static {
        ELibrary.getLibrary().i1("MTM0MjE3NzkxOA==");
    }

    TabProductAdapterClickListener(TabProductAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // Opens the product's detail: a trust's screen reads its id under KEY_PRODUCT_ID, a fund's
        // under "product_id".
        ProductRecommendListBean product = (ProductRecommendListBean) adapter.getItem(position);
        // isTrust decides both the target screen and, below, the extra's key, so the screen and
        // the key always agree.
        Intent intent = new Intent(v.getContext(), TabProductAdapter.isTrust(product) ? XinTuoDetailActivity.class : SiMuDetailActivity.class);
        if (TabProductAdapter.isTrust(product)) {
            intent.putExtra(ConstantUtil.KEY_PRODUCT_ID, product.getId());
        } else {
            intent.putExtra("product_id", product.getId());
        }
        // Started from the tapped view's context.
        v.getContext().startActivity(intent);
    }
}
