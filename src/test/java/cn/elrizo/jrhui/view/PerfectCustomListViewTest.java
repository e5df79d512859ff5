/*
 * Feeds synthetic touch gestures to a PerfectCustomListView holding 40 rows and a footer, and
 * counts listener calls. The time field keeps event timestamps moving forward across gestures.
 * idle() runs the main looper for two seconds so posted work settles before the next gesture.
 * While a refresh or load is running, another is expected to wait until onRefreshComplete or
 * onLoadMoreComplete.
 */
package cn.elrizo.jrhui.view;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.ArrayAdapter;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import cn.elrizo.jrhui.enums.RefreshResultEnum;

/**
 * PerfectCustomListView calls its refresh and load-more listeners when the user pulls the list
 * down past its head, scrolls to its bottom or taps its footer.
 */
@RunWith(RobolectricTestRunner.class)
public class PerfectCustomListViewTest {

	private PerfectCustomListView list;
	private int refreshes;
	private int loads;
	/**
	 * Timestamp of the last synthetic event. It never moves backwards, so each new gesture starts
	 * after the previous one.
	 */
	private long time;

	@Before
	public void setUp() {
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		list = new PerfectCustomListView(activity);
		list.setOnRefreshListener(() -> refreshes++);
		list.setOnLoadListener(() -> loads++);
		list.addFooterView();
		List<String> rows = new ArrayList<String>();
		// Forty rows put the bottom several upward drags away, which is why
		// scrollingToTheBottomLoadsMore allows up to ten.
		for (int i = 0; i < 40; i++) {
			rows.add("row " + i);
		}
		list.setAdapter(new ArrayAdapter<String>(activity, android.R.layout.simple_list_item_1, rows));
		activity.setContentView(list);
		idle();
		// Starting from the current uptime keeps event times from falling behind the system clock.
		time = SystemClock.uptimeMillis();
	}

	@Test
	public void pullingDownPastTheHeadRefreshes() {
		// Worked steps: 20 to 400 in steps of 20 gives 19 moves, from 40 to 400, which is a pull
		// long enough to pass the head.
		drag(20, 400);
		assertEquals(1, refreshes);
		assertEquals(0, loads);

		// still refreshing: a second pull does not ask again
		drag(20, 400);
		assertEquals(1, refreshes);

		list.onRefreshComplete(RefreshResultEnum.SUCCESS);
		drag(20, 400);
		assertEquals(2, refreshes);
	}

	@Test
	public void aShortPullDoesNotRefresh() {
		// Worked steps: 20 to 50 gives one move to 40 and then the up event at 50, too short to
		// refresh.
		drag(20, 50);
		assertEquals(0, refreshes);
	}

	@Test
	public void scrollingToTheBottomLoadsMore() {
		// The loop stops at the first load, so a count of 1 shows that a drag reaching the bottom
		// triggers a single load.
		for (int i = 0; i < 10 && loads == 0; i++) {
			drag(400, 20);
		}
		assertEquals(1, loads);
		assertEquals(0, refreshes);
	}

	@Test
	public void tappingTheMoreButtonLoadsMoreOnlyWhenShown() {
		list.setMoreBtn(false);
		// With the more button hidden, a tap on mEndRootView must not load.
		list.mEndRootView.performClick();
		assertEquals(0, loads);

		list.setMoreBtn(true);
		list.mEndRootView.performClick();
		assertEquals(1, loads);
		// a load is running: a second tap waits for it
		list.mEndRootView.performClick();
		assertEquals(1, loads);

		list.onLoadMoreComplete();
		list.mEndRootView.performClick();
		assertEquals(2, loads);
	}

	/** One finger drag from fromY to toY in small steps, then lets the list settle. */
	private void drag(int fromY, int toY) {
		long down = time;
		touch(down, MotionEvent.ACTION_DOWN, fromY);
		// Steps 20 pixels toward toY. The loop condition follows the direction, so drags both down
		// and up stop at toY.
		int step = toY > fromY ? 20 : -20;
		for (int y = fromY + step; step > 0 ? y <= toY : y >= toY; y += step) {
			touch(down, MotionEvent.ACTION_MOVE, y);
		}
		touch(down, MotionEvent.ACTION_UP, toY);
		idle();
	}

	private void touch(long down, int action, int y) {
		// Each event comes 20 ms after the last, and all events of a gesture carry that gesture's
		// down time.
		time += 20;
		MotionEvent event = MotionEvent.obtain(down, time, action, 100, y, 0);
		list.dispatchTouchEvent(event);
		// Recycled once dispatched, because obtain takes the event from a shared pool.
		event.recycle();
	}

	private void idle() {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
		// idleFor moves Robolectric's clock forward, so time is raised to match. Otherwise the
		// next events would be stamped before the current uptime.
		time = Math.max(time, SystemClock.uptimeMillis());
	}
}
