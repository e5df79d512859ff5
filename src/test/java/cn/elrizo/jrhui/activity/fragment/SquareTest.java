/*
 * Robolectric tests open the square screen (TabSquareFragment, built as an activity) against the
 * local test server and check its three pager pages: which article ids each list shows, the
 * banner, the loading, error and empty panels, and what a tapped row does. The helpers chain
 * together: open() stores the activity, page() finds a page's fragment by its pager tag, list()
 * takes that page's list view, rows() unwraps its adapter and ids() maps the rows to article ids.
 * Loading is asynchronous, so each test waits on a condition with TestServer.await before it
 * asserts. Tests that change HttpUrlConstant.HOST_APP call TestServer.start() again in a finally
 * block.
 */
package cn.elrizo.jrhui.activity.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import cn.elrizo.jrhui.R;
import cn.elrizo.jrhui.TestServer;
import cn.elrizo.jrhui.bean.SquareListBean;
import cn.elrizo.jrhui.net.server.HttpUrlConstant;
import cn.elrizo.jrhui.view.PerfectCustomListView;
import cn.elrizo.jrhui.view.ViewPagerViewFlow;
import server.AppServer;

/** The square tab (J21-J24): latest with the banner, hot and official lists, a row's click. */
@RunWith(RobolectricTestRunner.class)
public class SquareTest {

    /** The stand-in's seed, by article id: latest by date, hot by hits, official by date. */
    private static final List<Integer> LATEST = Arrays.asList(1, 2, 3, 4);
    /**
     * HOT has 12 ids and OFFICIAL has 11, so the first page of 10 leaves 2 and 1 rows for
     * load-more, and the second page ends each list.
     */
    private static final List<Integer> HOT = Arrays.asList(5, 3, 1, 11, 12, 13, 14, 15, 16, 17, 18, 19);
    private static final List<Integer> OFFICIAL = Arrays.asList(5, 6, 11, 12, 13, 14, 15, 16, 17, 18, 19);

    /**
     * Set by open(); page() and list() read it, so open() must run before them.
     */
    private TabSquareFragment activity;

    /**
     * setup() takes the activity through create, start and resume, so the pager and its first page
     * exist; the network load it starts finishes later.
     */
    private TabSquareFragment open() {
        activity = Robolectric.buildActivity(TabSquareFragment.class).setup().get();
        return activity;
    }

    /**
     * The tag has the form "android:switcher:<pager id>:<position>". The fragment at that position
     * must already be attached, and its view is null until the fragment creates it.
     */
    private View page(int position) {
        Fragment fragment = activity.getSupportFragmentManager()
                .findFragmentByTag("android:switcher:" + R.id.square_vp_pager + ":" + position);
        return fragment.getView();
    }

    private PerfectCustomListView list(int position) {
        return (PerfectCustomListView) page(position).findViewById(R.id.square_lv_list);
    }

    private static ListAdapter rows(PerfectCustomListView list) {
        // The list keeps its rows behind a HeaderViewListAdapter, so unwrapping leaves headers and
        // the load-more footer out of counts and items. A null result means no adapter has been
        // set yet, and the waits use that as "not loaded".
        return list.getAdapter() == null ? null : ((HeaderViewListAdapter) list.getAdapter()).getWrappedAdapter();
    }

    private static List<Integer> ids(PerfectCustomListView list) {
        List<Integer> ids = new ArrayList<Integer>();
        // The null check is part of the loop condition, so a list with no adapter gives an empty
        // id list instead of throwing; after the latest load this yields [1, 2, 3, 4].
        for (int i = 0; rows(list) != null && i < rows(list).getCount(); i++) {
            ids.add(((SquareListBean) rows(list).getItem(i)).getId());
        }
        return ids;
    }

    /**
     * The view must exist on the page; the visibility is compared with View.VISIBLE or View.GONE.
     */
    private static int shown(View page, int id) {
        return page.findViewById(id).getVisibility();
    }

    @Test
    public void latestArticlesShowUnderTheSquareBanner() throws Exception {
        TestServer.start();
        open();
        // Waits only until the adapter is set, because the ids are read right after it.
        TestServer.await(() -> rows(list(0)) != null);
        assertEquals(LATEST, ids(list(0)));
        ViewPagerViewFlow banner = (ViewPagerViewFlow) page(0).findViewById(R.id.square_vp_banner);
        assertEquals(1, banner.getViewsCount()); // the seed's one square banner (type 3)
        assertEquals(View.VISIBLE, banner.getVisibility());
        // Once data arrives, both the loading panel and the no-data tip are hidden.
        assertEquals(View.GONE, shown(page(0), R.id.square_linear_includeload));
        assertEquals(View.GONE, shown(page(0), R.id.square_linear_nodata_tip));
    }

    @Test
    public void hotAndOfficialOpenFromTheirTitlesAndLoadMoreBringsPageOne() throws Exception {
        TestServer.start();
        open();
        TabLayout titles = (TabLayout) activity.findViewById(R.id.square_tab_layout);
        // Positions 1 and 2 are the hot and official pages; each pass selects its title and checks
        // that list separately.
        for (int position : new int[] { 1, 2 }) {
            List<Integer> all = position == 1 ? HOT : OFFICIAL;
            titles.getChildAt(position).performClick();
            // The page fragment is created only after its title is chosen, so the wait checks the
            // page before its adapter.
            TestServer.await(() -> page(position) != null && rows(list(position)) != null);
            PerfectCustomListView list = list(position);
            // The first page holds 10 rows, e.g. for hot: 5, 3, 1, 11 through 17.
            assertEquals(all.subList(0, 10), ids(list));
            assertTrue(list.isCanLoadMore());

            // Clicking the list's end view requests the next page; for hot this adds 18 and 19 to
            // make 12 rows.
            list.mEndRootView.performClick();
            // Waits until the list passes the first page's 10 rows before comparing the whole
            // list.
            TestServer.await(() -> ids(list).size() > 10);
            assertEquals(all, ids(list));
            assertFalse(list.isCanLoadMore()); // all are shown: no more to load
        }
    }

    @Test
    public void anEmptyListShowsTheNoDataTip() throws Exception {
        // a second stand-in whose seed has no banners and no articles
        JsonObject seed = JsonParser.parseString(new String(Files.readAllBytes(new File("stubs/server/seed.json").toPath()),
                StandardCharsets.UTF_8)).getAsJsonObject();
        // Empty banner and article arrays on a copy of the seed; the seed file on disk is only
        // read.
        seed.add("banners", new JsonArray());
        seed.add("articles", new JsonArray());
        // A temporary directory holds the changed seed, so the shared server's seed stays as it
        // is.
        File dir = Files.createTempDirectory("square").toFile();
        Files.write(new File(dir, "seed.json").toPath(), seed.toString().getBytes(StandardCharsets.UTF_8));
        AppServer empty = AppServer.start(dir, 0);
        try {
            // The host must change before open(), since the first load starts during setup.
            HttpUrlConstant.HOST_APP = empty.getBaseUrl();
            open();
            TestServer.await(() -> shown(page(0), R.id.square_linear_nodata_tip) == View.VISIBLE);
            // The adapter is set but holds no rows, which is what makes the no-data tip visible.
            assertEquals(0, rows(list(0)).getCount());
            assertEquals(View.GONE, shown(page(0), R.id.square_vp_banner));
            assertEquals(View.GONE, shown(page(0), R.id.square_linear_includeload));
        } finally {
            // Stops the extra server and calls TestServer.start() so the tests that follow reach
            // the shared one.
            empty.stop();
            TestServer.start();
        }
    }

    @Test
    public void aFailedLoadShowsTheErrorAndLoadAgainReloads() throws Exception {
        try {
            // Set before open() so the very first load fails.
            HttpUrlConstant.HOST_APP = "http://127.0.0.1:1"; // nothing listens there
            open();
            TestServer.await(() -> shown(page(0), R.id.square_linear_load_error) == View.VISIBLE);
            // On failure the load panel stays visible with its error part shown and its loading
            // part hidden.
            assertEquals(View.VISIBLE, shown(page(0), R.id.square_linear_includeload));
            assertEquals(View.GONE, shown(page(0), R.id.square_linear_load));
        } finally {
            // The reload below expects LATEST, so it depends on this call; being in finally, it
            // also runs when an assertion above fails.
            TestServer.start();
        }
        // The load-again button on the error panel repeats the request.
        page(0).findViewById(R.id.square_btn_load_again).performClick();
        TestServer.await(() -> rows(list(0)) != null);
        assertEquals(LATEST, ids(list(0)));
        assertEquals(View.GONE, shown(page(0), R.id.square_linear_includeload));
    }

    @Test
    public void aRowOpensItsJumpPageOrSharesTheArticle() throws Exception {
        TestServer.start();
        open();
        TestServer.await(() -> rows(list(0)) != null);
        ListAdapter rows = rows(list(0));

        // getView builds the row for article 2 (index 1) with no view to recycle; its isJump "1"
        // opens its link.
        rows.getView(LATEST.indexOf(2), null, list(0)).performClick(); // isJump "1"
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals("https://example.com/article/2", opened.getDataString());

        // Article 1 at index 0 has isJump "0": no activity starts, and a share dialog opens in its
        // place.
        rows.getView(LATEST.indexOf(1), null, list(0)).performClick(); // isJump "0"
        assertEquals(null, shadowOf(activity).getNextStartedActivity());
        // The share dialog is the latest dialog; this taps its WeChat-friend entry.
        ShadowDialog.getLatestDialog().findViewById(R.id.share_weixin_friend).performClick();
        // The share is checked through the UMSocialService log lines, which must hold the
        // article's title and its share path.
        TestServer.await(() -> ShadowLog.getLogsForTag("UMSocialService").stream()
                .anyMatch(item -> item.msg.contains("最新第1期") && item.msg.contains("/share/article/1")));
    }
}
