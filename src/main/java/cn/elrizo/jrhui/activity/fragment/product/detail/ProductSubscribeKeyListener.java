/*
 * Serves as the key listener of the reservation loading dialog. onKey returns true for every key,
 * so every key (back included) is consumed and cannot cancel the dialog while the request runs.
 */
package cn.elrizo.jrhui.activity.fragment.product.detail;

import android.content.DialogInterface;
import android.view.KeyEvent;

/**
 * 加载对话框按键监听，拦截所有按键
 */
class ProductSubscribeKeyListener implements DialogInterface.OnKeyListener  {
    final ProductSubscribeActivity activity;

    ProductSubscribeKeyListener(ProductSubscribeActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        return true;
    }
}
