package cn.elrizo.jrhui.activity;

import android.view.View;

import com.edog.ELibrary;

/**
 * A tap on a guide dot shows the page the dot's tag names.
 */
class SoftWareIntroduceFirstClickListener implements View.OnClickListener {
    final SoftWareIntroduceActivity activity;

    static {
        ELibrary.getLibrary().i1("MTM0MjE3NzgwNg==");
    }

    SoftWareIntroduceFirstClickListener(SoftWareIntroduceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The page change then moves the dot through onPageSelected.
        activity.setCurView((Integer) v.getTag());
    }

}
