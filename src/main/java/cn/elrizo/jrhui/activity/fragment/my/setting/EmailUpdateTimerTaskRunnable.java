/*
 * Carries one countdown tick onto the UI thread, reaching the activity through the timer task that
 * created it and calling EmailUpdateActivity.countDown.
 */
package cn.elrizo.jrhui.activity.fragment.my.setting;

import com.edog.ELibrary;

class EmailUpdateTimerTaskRunnable implements Runnable {
	static{
	ELibrary.getLibrary().i1("MTM0MjE3Nzg0Mw==");
}

	final EmailUpdateTimerTask timerTask;
	
	
	EmailUpdateTimerTaskRunnable(EmailUpdateTimerTask timerTask) {
		super();
		this.timerTask = timerTask;
	}

	@Override
	public void run() {
		EmailUpdateActivity.countDown(timerTask.activity);
	}

}
