/*
 * Application class that publishes itself in a static field and builds one HttpRequest and one
 * HttpManager, which the rest of the app reaches through the getters. It also takes the
 * ActivityManager singleton, prepares an endlessly repeating one-second rotation animation for
 * loading icons, and installs a default uncaught-exception handler. On a crash the handler sets an
 * alarm one second ahead for the package's launch intent and then calls ActivityManager.exit. exit
 * finishes the tracked activities and ends the process, so a crash turns into a restart.
 * getInstance returns null until onCreate has run.
 */
package cn.elrizo.jrhui.app;

import android.app.AlarmManager;
import android.app.Application;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;

import cn.elrizo.jrhui.net.HttpManager;
import cn.elrizo.jrhui.net.xutil.HttpRequest;

import com.edog.ELibrary;

public class JrhApplication extends Application {

    /**
     * Built once in onCreate and handed out by getHttpRequest, so callers share one instance.
     */
    private HttpRequest mHttpRequest;
    private HttpManager mHttpManager;

    /**
     * Kept so the crash handler can call exit on it directly.
     */
    private ActivityManager mActivityManager;

    /**
     * Set in onCreate; static so that getInstance works without a Context.
     */
    public static JrhApplication mJrhApplication;

    /**
     * 加载中图标的旋转动画
     */
    public static Animation mRotateAnimation;
    /**
     * Launch intent that the crash alarm fires.
     */
    private PendingIntent restartIntent;

    static {
        // Runs once when the class is first loaded, before onCreate.
        ELibrary.getLibrary().i1("MTM0MjE3NzkzMg==");
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Published first, so getInstance is valid for the rest of startup.
        mJrhApplication = this;
        mHttpRequest = new HttpRequest();
        mHttpManager = new HttpManager();
        mActivityManager = ActivityManager.getInstance();
        // Pivot at half the view's own width and height, so the view spins about its center from 0
        // to 360 degrees.
        mRotateAnimation = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        // One turn per 1000 ms, repeated without end; the linear interpolator keeps the speed
        // constant, so the turns join with no easing.
        mRotateAnimation.setDuration(1000);
        mRotateAnimation.setRepeatCount(Animation.INFINITE);
        mRotateAnimation.setInterpolator(new LinearInterpolator());
        // Built before the handler is installed because the handler uses it; FLAG_IMMUTABLE
        // because nothing fills the intent in later.
        restartIntent = PendingIntent.getActivity(this, 0, getPackageManager().getLaunchIntentForPackage(getPackageName()),
                PendingIntent.FLAG_IMMUTABLE);
        // Installed last, after every field the handler reads is set.
        Thread.setDefaultUncaughtExceptionHandler(restartHandler);
    }

    public static JrhApplication getInstance() {
        return mJrhApplication;
    }

    /**
     * Handler for uncaught exceptions, installed in onCreate: restarts the app a second later and
     * ends this process through ActivityManager.exit.
     */
    public Thread.UncaughtExceptionHandler restartHandler = new Thread.UncaughtExceptionHandler() {
        static {
            ELibrary.getLibrary().i1("MTM0MjE3NzkzMQ==");
        }

        @Override
        public void uncaughtException(Thread thread, Throwable ex) {
            // RTC uses wall-clock time and does not wake the device; the alarm fires 1000 ms after
            // the crash, once this process is gone.
            AlarmManager alarmManager = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
            alarmManager.set(AlarmManager.RTC, System.currentTimeMillis() + 1000, restartIntent);
            // exit ends with System.exit(0), so this call does not return.
            mActivityManager.exit();
        }
    };

    public HttpRequest getHttpRequest() {
        return mHttpRequest;
    }

    /**
     * 获取自己的HttpManager
     */
    public HttpManager getHttpManager() {
        return mHttpManager;
    }

    /**
     * 系统的通知管理器
     */
    public NotificationManager getNotificationManager() {
        // Looks the service up on each call; nothing is cached.
        return (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
    }
}
