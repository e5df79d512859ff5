package cn.elrizo.jrhui.activity.fragment.my.setting;

import com.edog.ELibrary;

/**
 * Performs one countdown tick on the UI thread by calling PhoneUpdateActivity.countDown for the
 * activity held by its timer task.
 */
class PhoneUpdateTimerTaskRunnable implements Runnable {
	static{
	ELibrary.getLibrary().i1("MTM0MjE3Nzg0Ng==");
}

	final PhoneUpdateTimerTask timerTask;
	
	PhoneUpdateTimerTaskRunnable(PhoneUpdateTimerTask timerTask) {
		super();
		this.timerTask = timerTask;
	}
	
	@Override
	public void run() {
		PhoneUpdateActivity.countDown(timerTask.activity);
	}
}
