/*
 * Opens the fund detail screen for the product at the row's stored position when the row is
 * tapped.
 */
package cn.elrizo.jrhui.adapter;

import android.content.Intent;
import android.view.View;

import cn.elrizo.jrhui.bean.ProductSiMuListBean;

import com.edog.ELibrary;
import cn.elrizo.jrhui.activity.fragment.product.detail.SiMuDetailActivity;

class TabProductSiMuAdapterClickListener implements View.OnClickListener {
    final TabProductSiMuAdapter adapter;
    /**
     * Set at bind time. The fund is read from the adapter only at click time.
     */
    final int position;

    static {
        ELibrary.getLibrary().i1("MTM0MjE3NzkyMg==");
    }

    TabProductSiMuAdapterClickListener(TabProductSiMuAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // Opens the fund's detail, which reads its id under "product_id".
        ProductSiMuListBean product = (ProductSiMuListBean) adapter.getItem(position);
        // An explicit intent naming the detail screen class.
        Intent intent = new Intent(v.getContext(), SiMuDetailActivity.class);
        intent.putExtra("product_id", product.getId());
        // Started from the tapped view's context.
        v.getContext().startActivity(intent);
    }
}
