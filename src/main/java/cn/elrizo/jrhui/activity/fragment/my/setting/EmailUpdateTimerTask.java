/*
 * Runs on EmailUpdateActivity's Timer thread once per second and hands each tick to the UI thread,
 * because countDown changes button views, which must be touched on the main thread.
 */
package cn.elrizo.jrhui.activity.fragment.my.setting;

import com.edog.ELibrary;

import java.util.TimerTask;

class EmailUpdateTimerTask extends TimerTask {
	static{
	ELibrary.getLibrary().i1("MTM0MjE3Nzg0NA==");
}

	final EmailUpdateActivity activity;
	
	
	EmailUpdateTimerTask(EmailUpdateActivity activity) {
		super();
		this.activity = activity;
	}


	@Override
	public void run() {
		// Timer 的线程：倒计时交给主线程
		activity.runOnUiThread(new EmailUpdateTimerTaskRunnable(this));
	}

}
