package com.umeng.analytics;

import android.content.Context;

import app.tracking.EventTracker;

/**
 * Stand-in for the Umeng analytics service's entry point (the service is not rebuilt here): the
 * screens report their pages to it in onResume and onPause. Page starts, ends and events are handed
 * to app.tracking's EventTracker, which keeps them in its snapshot preferences; a new tracker each
 * call, as all it holds is in those preferences.
 */
public class MobclickAgent {

    /** Does nothing here. */
    public static void setDebugMode(boolean debug) {
    }

    /** The screen's page starts: a page event named by its class, labelled "start". */
    public static void onResume(Context context) {
        new EventTracker(context).recordPage(context.getClass().getName(), "start");
    }

    /** The screen's page ends: a page event named by its class, labelled "end". */
    public static void onPause(Context context) {
        new EventTracker(context).recordPage(context.getClass().getName(), "end");
    }

    public static void onEvent(Context context, String eventId, String label) {
        new EventTracker(context).recordEvent(eventId, label);
    }
}
