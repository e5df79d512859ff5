package cn.elrizo.jrhui.activity.fragment.product.detail;

import cn.elrizo.jrhui.view.dialog.WarmDialog2;

import com.edog.ELibrary;

class SiMuDetailNotFpDialogListener implements WarmDialog2.WarmDialog2Interface {
    static { ELibrary.getLibrary().i1("MTM0MjE3ODc0Nw=="); }


    final SiMuDetailActivity activity;
    final Class targetClass;

    /**
     * Binds the dialog callbacks to the detail screen and a target class. targetClass is a raw
     * type, so any Class is accepted.
     */
    SiMuDetailNotFpDialogListener(SiMuDetailActivity activity, Class targetClass) {
        this.activity = activity;
        this.targetClass = targetClass;
    }

    @Override
    public void leftButtonClick() {
    }

    @Override
    public void rightButtonClick() {
    }
}
