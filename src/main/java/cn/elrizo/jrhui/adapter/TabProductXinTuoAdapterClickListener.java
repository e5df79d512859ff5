/*
 * Opens the trust detail screen for the product at the row's stored position when the row is
 * tapped.
 */
package cn.elrizo.jrhui.adapter;

import android.content.Intent;
import android.view.View;

import cn.elrizo.jrhui.bean.ProductXinTuoListBean;
import cn.elrizo.jrhui.util.ConstantUtil;

import com.edog.ELibrary;
import cn.elrizo.jrhui.activity.fragment.product.detail.XinTuoDetailActivity;

class TabProductXinTuoAdapterClickListener implements View.OnClickListener {
    final TabProductXinTuoAdapter adapter;
    /**
     * Set at bind time. The trust is read from the adapter only at click time.
     */
    final int position;

    static {
        ELibrary.getLibrary().i1("MTM0MjE3NzkyNA==");
    }

    TabProductXinTuoAdapterClickListener(TabProductXinTuoAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // Opens the trust's detail, which reads its id under KEY_PRODUCT_ID.
        ProductXinTuoListBean product = (ProductXinTuoListBean) adapter.getItem(position);
        // An explicit intent naming the trust detail screen.
        Intent intent = new Intent(v.getContext(), XinTuoDetailActivity.class);
        intent.putExtra(ConstantUtil.KEY_PRODUCT_ID, product.getId());
        // Started from the tapped view's context.
        v.getContext().startActivity(intent);
    }
}
