/*
 * Implements the ToastDialog callback for TabProductSiMuAdapter; its callBack takes no action.
 */
package cn.elrizo.jrhui.adapter;

import cn.elrizo.jrhui.view.dialog.ToastDialog;

import com.edog.ELibrary;

/**
 * 弹出框回调
 */
class TabProductSiMuAdapterToastListener implements ToastDialog.ToastDialogInterface {
    /**
     * Kept for the callback but not read in callBack.
     */
    final TabProductSiMuAdapter adapter;

    static {
        ELibrary.getLibrary().i1("MTM0MjE3ODc4MA==");
    }

    TabProductSiMuAdapterToastListener(TabProductSiMuAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void callBack() {

    }
}
