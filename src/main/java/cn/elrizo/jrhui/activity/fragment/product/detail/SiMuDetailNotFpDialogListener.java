/*
 * Handles the dialog shown when Constant.isNotFp is set on the detail page. The left button opens
 * targetClass when one is given; the detail page passes null, so there the left button only closes
 * the dialog. The right button sends the ACTION_CHANGE_MY_PAGE broadcast for whatever receiver
 * listens for that action.
 */
package cn.elrizo.jrhui.activity.fragment.product.detail;

import android.content.Intent;

import cn.elrizo.jrhui.util.ConstantUtil;
import cn.elrizo.jrhui.view.dialog.WarmDialog2;

import com.edog.ELibrary;

class SiMuDetailNotFpDialogListener implements WarmDialog2.WarmDialog2Interface {
    static { ELibrary.getLibrary().i1("MTM0MjE3ODc0Nw=="); }


    final SiMuDetailActivity activity;
    final Class targetClass;

    SiMuDetailNotFpDialogListener(SiMuDetailActivity activity, Class targetClass) {
        this.activity = activity;
        this.targetClass = targetClass;
    }

    @Override
    public void leftButtonClick() {
        // targetClass 为 null 时左键只关闭对话框
        if (targetClass != null) {
            activity.startActivity(new Intent(activity, targetClass));
        }
    }

    @Override
    public void rightButtonClick() {
        // 我的页面
        activity.sendBroadcast(new Intent(ConstantUtil.ACTION_CHANGE_MY_PAGE));
    }
}
