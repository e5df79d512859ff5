package cn.elrizo.jrhui.activity;

import android.view.View;

import com.edog.ELibrary;

/**
 * A tap on the last guide page opens the main screen, through SoftWareIntroduceRunnable.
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
        v.post(new SoftWareIntroduceRunnable(activity));
    }

}
