/*
 * Posted to the main looper on first launch, it opens the guide screen and then finishes the
 * splash, so Back from the guide does not return to it.
 */
package cn.elrizo.jrhui.activity;

import android.content.Intent;

import com.edog.ELibrary;

class StartActivityRunnable implements Runnable {
    final StartActivity activity;

    static {
        ELibrary.getLibrary().i1("MTM0MjE3NzgxMA==");
    }

    StartActivityRunnable(StartActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        Intent intent = new Intent(activity, SoftWareIntroduceActivity.class);
        activity.startActivity(intent);
        activity.finish();
    }
}
