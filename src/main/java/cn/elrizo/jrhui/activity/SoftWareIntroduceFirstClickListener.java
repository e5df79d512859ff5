package cn.elrizo.jrhui.activity;

import android.view.View;

import com.edog.ELibrary;

/**
 * Holds its activity but its click handler does nothing.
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
    }

}
