/*
 * Robolectric tests for the analytics side. They cover page start and end events from a screen's
 * resume and pause, and length limits on event ids, labels and attribute keys. They also check
 * snapshots kept in shared preferences and read back across store instances, a crash handler that
 * chains to the previous default handler, and an upload manager that holds messages until it is
 * started and a service is reachable.
 */
package app.tracking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.app.Activity;
import android.app.Application;

import com.umeng.analytics.AnalyticsService;
import com.umeng.analytics.MobclickAgent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class TrackingTest {

    /** A screen that reports its page as the app's screens do. */
    public static class PageActivity extends Activity {
        @Override
        protected void onResume() {
            super.onResume();
            // These two calls record the page's start on resume and its end on pause, keyed by the
            // activity's class name.
            MobclickAgent.onResume(this);
        }

        @Override
        protected void onPause() {
            super.onPause();
            MobclickAgent.onPause(this);
        }
    }

    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void openingAndLeavingAScreenRecordsItsPageStartAndEnd() {
        // setup runs create, start and resume, and pause follows, so exactly one resume and one
        // pause reach the tracker.
        Robolectric.buildActivity(PageActivity.class).setup().pause();
        EventSnapshotStore store = new EventSnapshotStore(app);
        String page = PageActivity.class.getName();
        assertEquals(2, store.countEvents(page));
        // Two reads in a row give start then end, so each getSnapshot is expected to return the
        // oldest stored snapshot and remove it.
        assertEquals("start", store.getSnapshot(page).label);
        assertEquals("end", store.getSnapshot(page).label);
    }

    @Test
    public void anIdOrLabelPastTheLimitIsRefused() {
        EventTracker tracker = new EventTracker(app);
        // Limits traced: a 128-character id with a 256-character label is kept. A 129-character id
        // or attribute key, or a 257-character label, drops the whole event.
        String longest = "k".repeat(128);
        tracker.recordEvent(longest + "k", "label");
        tracker.recordEvent("id", "v".repeat(257));
        tracker.recordEventAttributes("attrs", Collections.singletonMap(longest + "k", (Object) 1));
        tracker.recordEvent(longest, "v".repeat(256));
        EventSnapshotStore store = new EventSnapshotStore(app);
        assertEquals(0, store.countEvents(longest + "k"));
        assertEquals(0, store.countEvents("id"));
        assertEquals(0, store.countEvents("attrs"));
        assertEquals(1, store.countEvents(longest));
    }

    @Test
    public void snapshotsSurviveANewStoreOnTheSamePreferences() {
        EventSnapshotStore first = new EventSnapshotStore(app);
        // The attribute goes in as the Integer 100 and is expected back as the String "100", so
        // attributes are stored as text.
        first.putSnapshot("buy", new EventData("buy", "fund", Collections.singletonMap("amount", (Object) 100), 5L, 2));
        first.putSnapshot("buy", new EventData("buy", "trust", null, 0L, 1));
        EventSnapshotStore second = new EventSnapshotStore(app);
        second.setDirty(true);
        assertEquals(2, second.countEvents("buy"));
        EventData data = second.getSnapshot("buy");
        assertEquals("fund", data.label);
        assertEquals("100", data.attributes.get("amount"));
        assertEquals(5L, data.duration);
        assertEquals(2, data.count);
        // A fresh store sees only one snapshot left after the read, so the removal is written to
        // the shared preferences, not kept only in memory.
        assertEquals(1, new EventSnapshotStore(app).countEvents("buy"));
        assertEquals("trust", second.getSnapshot("buy").label);
        // After both reads the queue for that id is empty and getSnapshot answers null.
        assertNull(new EventSnapshotStore(app).getSnapshot("buy"));
    }

    @Test
    public void aCrashReachesTheReporterThenThePreviousHandler() {
        Thread.UncaughtExceptionHandler saved = Thread.getDefaultUncaughtExceptionHandler();
        List<Object> seen = new ArrayList<Object>();
        // A recording previous handler, so the test can check that CrashHandler passes the crash
        // on after its reporter.
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> seen.add("previous:" + e.getMessage()));
        try {
            // Building the handler installs it as the default, as the next assertion checks, and
            // it keeps the handler that was set just before.
            CrashHandler handler = new CrashHandler();
            assertSame(handler, Thread.getDefaultUncaughtExceptionHandler());
            handler.setReporter(e -> seen.add("reporter:" + e.getMessage()));
            handler.uncaughtException(Thread.currentThread(), new IllegalStateException("boom"));
        } finally {
            // Restored in finally, so a failed assertion leaves no recording handler behind for
            // later tests.
            Thread.setDefaultUncaughtExceptionHandler(saved);
        }
        // Order matters: the reporter is called first, then the previous handler, each with the
        // same exception.
        assertEquals(List.of("reporter:boom", "previous:boom"), seen);
    }

    @Test
    public void queuedMessagesAreHandedToTheUploader() throws Exception {
        AnalyticsService service = AnalyticsService.start(0);
        try {
            List<byte[]> answers = new ArrayList<byte[]>();
            UploadManager manager = new UploadManager(app, answers::add);
            manager.enqueue(new Message(1, "first"));
            manager.enqueue(new Message(2, "second"));
            // Nothing is sent before start; the two queued messages go out together once start is
            // called.
            assertEquals(0, service.getUploads().size());
            manager.start();
            assertEquals(2, service.getUploads().size());
            // After start a new message is sent at once, and the listener receives each answer,
            // the third one reading ok.
            manager.enqueue(new Message(1, "third"));
            assertEquals(3, service.getUploads().size());
            assertEquals(3, answers.size());
            assertEquals("ok", new String(answers.get(2), "UTF-8"));
        } finally {
            service.stop();
        }
        // With no service to take it, a message stays in the cache for the next start.
        List<byte[]> answers = new ArrayList<byte[]>();
        UploadManager manager = new UploadManager(app, answers::add);
        manager.start();
        manager.enqueue(new Message(1, "fourth"));
        // A failed send still calls the listener, with null in place of an answer.
        assertEquals(1, answers.size());
        assertNull(answers.get(0));
        AnalyticsService again = AnalyticsService.start(0);
        try {
            // With a service running again, handleEvent sends the kept message, and its answer
            // arrives as the listener's second entry.
            manager.handleEvent(new Event());
            assertEquals(1, again.getUploads().size());
            assertNotNull(answers.get(1));
        } finally {
            again.stop();
        }
    }
}
