package cn.elrizo.jrhui.activity.fragment.my.setting;

import com.edog.ELibrary;

import java.util.TimerTask;

/**
 * Runs on PhoneUpdateActivity's Timer thread each second and posts a PhoneUpdateTimerTaskRunnable
 * to the UI thread, because countDown updates button views.
 */
class PhoneUpdateTimerTask extends TimerTask {
	static{
	ELibrary.getLibrary().i1("MTM0MjE3Nzg0Nw==");
}

	final PhoneUpdateActivity activity;
	
	PhoneUpdateTimerTask(PhoneUpdateActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public void run() {
		// Timer 的线程：倒计时交给主线程
		activity.runOnUiThread(new PhoneUpdateTimerTaskRunnable(this));
	}
}
