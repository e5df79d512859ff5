/*
 * Implements both WarmDialog2 buttons as empty methods, so a dialog shown with this listener does
 * nothing beyond its own handling when either button is pressed.
 */
package cn.elrizo.jrhui.activity.fragment.product.detail;

import cn.elrizo.jrhui.view.dialog.WarmDialog2;

import com.edog.ELibrary;

class SiMuDetailWarmDialogListener implements WarmDialog2.WarmDialog2Interface {
    static { ELibrary.getLibrary().i1("MTM0MjE3ODc0Ng=="); }


    final SiMuDetailActivity activity;

    SiMuDetailWarmDialogListener(SiMuDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void leftButtonClick() {
    }

    @Override
    public void rightButtonClick() {
    }
}
