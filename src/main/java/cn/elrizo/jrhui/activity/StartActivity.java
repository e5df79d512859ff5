/*
 * Shows a splash screen for about three seconds, then opens the guide on the first launch or
 * MainActivity otherwise. A java.util.Timer fires StartActivityTimerTask once a second on its own
 * thread, counting mTime down from 3. At zero the task reads the first-load flag from SpManager,
 * posts the navigation to the main looper and cancels itself. The first-launch branch also stores
 * the second-launch value, so later starts skip the guide.
 */
package cn.elrizo.jrhui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Build.VERSION;
import android.os.Build.VERSION_CODES;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;

import cn.elrizo.jrhui.R;
import cn.elrizo.jrhui.data.sp.SpManager;

import com.edog.ELibrary;
import com.umeng.analytics.MobclickAgent;

import java.util.Timer;
import java.util.TimerTask;

public class StartActivity extends Activity {
    /**
     * Compared with SpManager.getIsFirstLoad: 1 sends the user to the guide and is then replaced
     * by 2.
     */
    private final int mAppFirstTimeLaunch = 1;
    private final int mAppSecondTimeLaunch = 2;

    private Timer mTimer;
    private TimerTask mTask;

    boolean change = true;

    /**
     * Counts down in timer ticks; with the 1000 ms delay and period below, it reaches 0 on the
     * third tick, about 3 seconds after onCreate.
     */
    private int mTime = 3;

    static {
        ELibrary.getLibrary().i1("MTM0MjE3NzgxMQ==");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        remoreFullScreen();
        setContentView(R.layout.activity_start);

        mTimer = new Timer();
        mTask = new StartActivityTimerTask(this);

        mTimer.schedule(mTask, 1000, 1000);
    }

    private void doChange() {
        // Opens MainActivity once, however often it is called.
        if (change) {
            change = false;
            Intent intent = new Intent(this, MainActivity.class);
            startActivity(intent);
            // finish removes the splash, so Back from MainActivity does not return to it.
            finish();
        }
    }

    private void remoreFullScreen() {
        if (VERSION.SDK_INT >= VERSION_CODES.JELLY_BEAN) {
            View decorView = getWindow().getDecorView();
            int option = View.SYSTEM_UI_FLAG_FULLSCREEN;
            decorView.setSystemUiVisibility(option);

        } else {
            this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // 友盟统计
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    /**
     * Returns false without the default handling, so Back does not close the splash during the
     * countdown.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return false;
    }

    // 启动页倒计时，结束后跳转
    static class StartActivityTimerTask extends TimerTask {
        final StartActivity activity;

        static {
            ELibrary.getLibrary().i1("MTM0MjE3NzgwOQ==");
        }

        StartActivityTimerTask(StartActivity activity) {
            super();
            this.activity = activity;
        }

        @Override
        public void run() {
            // This runs on the Timer's thread, so the navigation below is posted to the main
            // looper.
            activity.mTime--;
            if (activity.mTime == 0) {
                // 获得第一次是否启动应用的值，默认为第一次。
                int tag = SpManager.getIsFirstLoad(activity);
                Handler handler = new Handler(Looper.getMainLooper());
                if (tag == activity.mAppFirstTimeLaunch) {
                    // 保存第一次启动应用标记，设置为非第一次启动
                    SpManager.setIsFirstLoad(activity, activity.mAppSecondTimeLaunch);
                    //通过handler将Runnable对象加入消息队列
                    handler.post(new StartActivityRunnable(activity));
                } else {
                    // Like the guide branch, MainActivity is opened from the main thread.
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            activity.doChange();
                        }
                    });
                }
                // Cancelling the task stops later ticks, so mTime never goes below 0 and the
                // navigation happens only once.
                activity.mTask.cancel();
            }
        }
    }
}
