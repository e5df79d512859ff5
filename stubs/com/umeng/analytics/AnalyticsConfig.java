package com.umeng.analytics;

/**
 * Stand-in for the Umeng analytics service's settings, as app.tracking reads them.
 */
public class AnalyticsConfig {

    /**
     * app.tracking's snapshot store trusts the events it holds in memory (it writes each change to
     * its preferences either way); false: it reads its preferences again on each look-up.
     */
    public static boolean ENABLE_MEMORY_BUFFER = true;

    /**
     * Where app.tracking's uploads go, in place of the fixed gateway address NetworkUploader names:
     * this machine, at the port of the service stand-in (AnalyticsService sets it when it starts;
     * 0: nothing is sent).
     */
    public static String UPLOAD_HOST = "127.0.0.1";

    public static int UPLOAD_PORT = 0;
}
