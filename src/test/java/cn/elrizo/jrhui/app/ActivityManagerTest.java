/*
 * Checks that the ActivityManager singleton, after it is cleared, finishes every tracked activity
 * except the one of a named class, stops tracking the ones it finishes, and that
 * finishAllActivityExceptMainActivity then finishes the one that was kept.
 */
package cn.elrizo.jrhui.app;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ActivityManagerTest {

    /**
     * A separate subclass gives finishAllActivityExceptOne a class to match that differs from the
     * plain Activity on top.
     */
    public static class KeptActivity extends Activity {
    }

    @Test
    public void finishAllExceptOneChecksTheTopAndDropsWhatItFinishes() {
        ActivityManager manager = ActivityManager.getInstance();
        // The manager is a singleton whose list survives between tests, so it is emptied before
        // the two activities are added, kept first and top last.
        manager.finishAllActivity();
        Activity kept = Robolectric.buildActivity(KeptActivity.class).create().get();
        Activity top = Robolectric.buildActivity(Activity.class).create().get();
        manager.addActivity(kept);
        manager.addActivity(top);

        manager.finishAllActivityExceptOne(KeptActivity.class);
        assertTrue(top.isFinishing());
        assertFalse(kept.isFinishing());
        assertSame(kept, manager.currentActivity());

        // KeptActivity is not the app's main activity, so this call finishes it too, and a null
        // current activity shows that finished activities are removed from the list.
        manager.finishAllActivityExceptMainActivity();
        assertTrue(kept.isFinishing());
        assertNull(manager.currentActivity());
    }
}
