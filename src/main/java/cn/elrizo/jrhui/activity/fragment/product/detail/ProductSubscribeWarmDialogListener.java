/*
 * Handles the two buttons of the reservation-success dialog. The left button adds nothing beyond
 * WarmDialog2's own handling, so the user stays on the form. The right button finishes
 * ProductSubscribeActivity, returning to the screen that opened it.
 */
package cn.elrizo.jrhui.activity.fragment.product.detail;

import cn.elrizo.jrhui.view.dialog.WarmDialog2;

import com.edog.ELibrary;

class ProductSubscribeWarmDialogListener implements WarmDialog2.WarmDialog2Interface {
    static { ELibrary.getLibrary().i1("MTM0MjE3ODc0NQ=="); }


    final ProductSubscribeActivity activity;

    ProductSubscribeWarmDialogListener(ProductSubscribeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void leftButtonClick() {
        // 继续预约：对话框关闭，留在本页
    }

    @Override
    public void rightButtonClick() {
        // 返回详情页
        activity.finish();
    }

}
