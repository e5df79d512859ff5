package cn.elrizo.jrhui;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.EditText;

import org.robolectric.Robolectric;

import java.io.IOException;
import java.util.function.BooleanSupplier;

import cn.elrizo.jrhui.activity.fragment.my.user.LoginActivity;
import cn.elrizo.jrhui.net.server.HttpUrlConstant;
import server.AppServer;

/** The server stand-in, started once, with the app's hosts pointed at it. */
public final class TestServer {

    /**
     * One server for the whole JVM, so data written by one test is still there for the next.
     */
    private static AppServer server;

    /**
     * Synchronized so two callers cannot both see null and start two servers.
     */
    public static synchronized AppServer start() throws IOException {
        if (server == null) {
            server = AppServer.start(0);
        }
        // The hosts are set on every call, not only the first, because a test may have changed
        // HOST_APP.
        HttpUrlConstant.HOST_APP = server.getBaseUrl();
        HttpUrlConstant.HOST_IMAGE = server.getImageUrl();
        return server;
    }

    /** Runs the main looper until the condition holds (at most ten seconds). */
    public static void await(BooleanSupplier done) throws InterruptedException {
        // At most 200 rounds of 50 ms, which is the ten seconds. Sleeping before each idle gives
        // network threads time to post their answers to the main looper.
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // The condition is checked once more after the last idle, so a result that arrives in the
        // final round still counts.
        if (!done.getAsBoolean()) {
            throw new AssertionError("timed out");
        }
    }

    /** Logs the seed user (zhangsan / 123456) in through the app's own login screen. */
    public static void logIn() throws InterruptedException {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.et_username)).setText("zhangsan");
        ((EditText) login.findViewById(R.id.et_password)).setText("123456");
        login.findViewById(R.id.btn_login).performClick();
        await(login::isFinishing);
    }
}
