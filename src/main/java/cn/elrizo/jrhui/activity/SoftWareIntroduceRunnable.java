package cn.elrizo.jrhui.activity;

import com.edog.ELibrary;

/**
 * Holds its activity but its run method does nothing.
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
    }
}
