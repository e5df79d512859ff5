package cn.elrizo.jrhui;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.io.IOException;
import java.util.function.BooleanSupplier;

import cn.elrizo.jrhui.net.server.HttpUrlConstant;
import server.AppServer;

/** The server stand-in, started once, with the app's hosts pointed at it. */
public final class TestServer {

    private static AppServer server;

    public static synchronized AppServer start() throws IOException {
        if (server == null) {
            server = AppServer.start(0);
        }
        HttpUrlConstant.HOST_APP = server.getBaseUrl();
        HttpUrlConstant.HOST_IMAGE = server.getImageUrl();
        return server;
    }

    /** Runs the main looper until the condition holds (at most ten seconds). */
    public static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        if (!done.getAsBoolean()) {
            throw new AssertionError("timed out");
        }
    }
}
