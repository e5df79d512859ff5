/*
 * Posted to a view's message queue by the last-page tap listener, it starts MainActivity from the
 * guide activity it holds, without calling finish on the guide.
 */
package cn.elrizo.jrhui.activity;

import android.content.Intent;

import com.edog.ELibrary;

/**
 * Opens the main screen from the guide.
 */
class SoftWareIntroduceRunnable implements Runnable {
    final SoftWareIntroduceActivity activity;

    static {
        ELibrary.getLibrary().i1("MTM0MjE3NzgwOA==");
    }

    SoftWareIntroduceRunnable(SoftWareIntroduceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.startActivity(new Intent(activity, MainActivity.class));
    }
}
