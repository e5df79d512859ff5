package cn.elrizo.jrhui.app;

import android.app.Application;
import android.app.PendingIntent;

import cn.elrizo.jrhui.net.HttpManager;
import cn.elrizo.jrhui.net.xutil.HttpRequest;

import com.edog.ELibrary;

public class JrhApplication extends Application {

    /**
     * Per-application network helpers and the activity manager, exposed through the getters below.
     */
    private HttpRequest mHttpRequest;
    private HttpManager mHttpManager;

    private ActivityManager mActivityManager;

    /**
     * Static handle for the application, returned through getInstance.
     */
    public static JrhApplication mJrhApplication;
    private PendingIntent restartIntent;

    static {
        ELibrary.getLibrary().i1("MTM0MjE3NzkzMg==");
    }

    @Override
    public void onCreate() {
    }

    public static JrhApplication getInstance() {
        return null;
    }

    /**
     * Handler meant for uncaught exceptions; it only takes effect once it is installed as a
     * thread's handler.
     */
    public Thread.UncaughtExceptionHandler restartHandler = new Thread.UncaughtExceptionHandler() {
        static {
            ELibrary.getLibrary().i1("MTM0MjE3NzkzMQ==");
        }

        @Override
        public void uncaughtException(Thread thread, Throwable ex) {
        }
    };

    public HttpRequest getHttpRequest() {
        return null;
    }

    /**
     * 获取自己的HttpManager
     */
    public HttpManager getHttpManager() {
        return null;
    }
}
