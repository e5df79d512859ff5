package cn.elrizo.jrhui.activity;

import android.view.View;

import com.edog.ELibrary;

/**
 * Holds its activity but its click handler does nothing.
 */
class SoftWareIntroduceSecondClickListener implements View.OnClickListener {
    final SoftWareIntroduceActivity activity;

    static {
        ELibrary.getLibrary().i1("MTM0MjE3NzgwNw==");
    }

    SoftWareIntroduceSecondClickListener(SoftWareIntroduceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
    }

}
