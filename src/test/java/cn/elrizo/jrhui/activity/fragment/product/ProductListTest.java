/*
 * Drives the product tab activity under Robolectric against TestServer and checks, through the
 * pager's four list fragments, what each list shows, how paging and refresh change it, what a
 * refused connection shows, and which detail screen a row opens with which extra. Each test opens
 * the tab with openTab(), which stores the activity in tab; page(), started() and the tab-strip
 * clicks all read that field, so openTab() must come first. Helpers read the lists only through
 * their adapters and views: rows() drops header and footer entries, and ids() turns the remaining
 * beans into product ids that the tests compare with fixed lists. Failure cases point
 * HttpUrlConstant.HOST_APP at a closed local port and rely on TestServer.start() to bring requests
 * back.
 */
package cn.elrizo.jrhui.activity.fragment.product;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import cn.elrizo.jrhui.R;
import cn.elrizo.jrhui.activity.fragment.product.detail.SiMuDetailActivity;
import cn.elrizo.jrhui.activity.fragment.product.detail.XinTuoDetailActivity;
import cn.elrizo.jrhui.TestServer;
import cn.elrizo.jrhui.activity.fragment.TabProductFragment;
import cn.elrizo.jrhui.bean.ProductRecommendListBean;
import cn.elrizo.jrhui.bean.ProductSiMuListBean;
import cn.elrizo.jrhui.bean.ProductXinTuoListBean;
import cn.elrizo.jrhui.net.server.HttpUrlConstant;
import cn.elrizo.jrhui.util.ConstantUtil;
import cn.elrizo.jrhui.view.PerfectCustomListView;
import cn.elrizo.jrhui.view.ViewPagerViewFlow;

/**
 * The product tab (tab "1"): its four lists on the server stand-in, their paging, their error
 * overlay and a row's way to its product's detail.
 */
@RunWith(RobolectricTestRunner.class)
public class ProductListTest {

    /**
     * The activity opened by the current test's openTab(). It stays null until then, and JUnit
     * makes a fresh test instance for each test, so nothing carries over between tests.
     */
    private TabProductFragment tab;

    @Before
    public void startServer() throws Exception {
        TestServer.start();
    }

    /**
     * The tests expect start() to point requests back at the test server, so calling it here also
     * clears a HOST_APP that a test set to closedHost().
     */
    @After
    public void restoreServer() throws Exception {
        TestServer.start();
    }

    private TabProductFragment openTab() {
        // setup() takes the activity through create, start, resume and visible, and the tests look
        // up pages right after this returns.
        tab = Robolectric.buildActivity(TabProductFragment.class).setup().get();
        return tab;
    }

    /** The list of the pager's page (its fragments are made by FragmentPagerAdapter). */
    private Fragment page(int index) {
        // FragmentPagerAdapter tags each fragment it adds as android:switcher:<pager id>:<item
        // id>. By default the item id is the position, so this finds page index only once the
        // pager has created it.
        Fragment fragment = tab.getSupportFragmentManager()
                .findFragmentByTag("android:switcher:" + R.id.vp_label_viewpager + ":" + index);
        assertNotNull("page " + index, fragment);
        return fragment;
    }

    private static PerfectCustomListView list(Fragment fragment) {
        return (PerfectCustomListView) fragment.getView().findViewById(R.id.lv_list);
    }

    /** The rows of a list, without its pull-to-refresh head, banner or footer. */
    private static List<Object> rows(Fragment fragment) {
        ListAdapter adapter = list(fragment).getAdapter();
        List<Object> rows = new ArrayList<Object>();
        // A list with no adapter yet gives an empty result instead of failing.
        for (int i = 0; adapter != null && i < adapter.getCount(); i++) {
            // Header and footer entries of a HeaderViewListAdapter report a negative view type
            // (ITEM_VIEW_TYPE_HEADER_OR_FOOTER), so only data rows pass this check, in display
            // order.
            if (adapter.getItemViewType(i) >= 0) {
                rows.add(adapter.getItem(i));
            }
        }
        return rows;
    }

    /**
     * The tests treat a visible list as a finished, successful load; the error case checks that
     * the list is not visible.
     */
    private static boolean shown(Fragment fragment) {
        return list(fragment).getVisibility() == View.VISIBLE;
    }

    private static List<Integer> ids(Fragment fragment) {
        List<Integer> ids = new ArrayList<Integer>();
        for (Object row : rows(fragment)) {
            if (row instanceof ProductRecommendListBean) {
                ids.add(((ProductRecommendListBean) row).getId());
            } else if (row instanceof ProductSiMuListBean) {
                ids.add(((ProductSiMuListBean) row).getId());
            } else {
                // Any row that is neither of the two types above is cast here, so a row of some
                // other bean type fails the test with a ClassCastException rather than being
                // skipped.
                ids.add(((ProductXinTuoListBean) row).getId());
            }
        }
        return ids;
    }

    @Test
    public void theRecommendedTabShowsItsBannerAndTheRecommendedProducts() throws Exception {
        openTab();
        Fragment recommend = page(0);
        assertTrue(recommend instanceof Fragment1Recommend);
        // Waits until the list view becomes visible, which marks the first load as done.
        TestServer.await(() -> shown(recommend));
        // the seed's recommended products, funds and trusts
        assertEquals(Arrays.asList(101, 102, 201, 301, 303), ids(recommend));
        ViewPagerViewFlow banner = (ViewPagerViewFlow) recommend.getView().findViewById(R.id.product_vp_banner);
        // the product tab's two banners (type 2)
        assertEquals(2, banner.getViewsCount());
        // The loading overlay must be hidden once the list has shown.
        assertEquals(View.GONE, recommend.getView().findViewById(R.id.linear_includeload).getVisibility());
    }

    @Test
    public void eachTabShowsTheProductsOfItsKind() throws Exception {
        openTab();
        Fragment siMu = page(1);
        TestServer.await(() -> shown(siMu));
        assertEquals(Arrays.asList(101, 102, 103), ids(siMu));

        ViewGroup tabs = (ViewGroup) tab.findViewById(R.id.tab_layout);
        // Selecting the third tab is what the test relies on to make pages 2 and 3 exist, so it
        // looks them up only after this click.
        tabs.getChildAt(2).performClick();
        TestServer.await(() -> true);
        Fragment liangHua = page(2);
        Fragment xinTuo = page(3);
        TestServer.await(() -> shown(liangHua) && shown(xinTuo));
        assertEquals(Arrays.asList(201, 202), ids(liangHua));
        assertEquals(Arrays.asList(301, 302, 303), ids(xinTuo));
        // a whole list fits on the first page: no "more"
        assertFalse(list(xinTuo).isCanLoadMore());
    }

    @Test
    public void loadMoreBringsTheNextPageAndRefreshGoesBackToTheFirst() throws Exception {
        openTab();
        Fragment2SiMu siMu = (Fragment2SiMu) page(1);
        TestServer.await(() -> shown(siMu));
        Field pageSize = Fragment2SiMu.class.getDeclaredField("mPageSize");
        pageSize.setAccessible(true);
        // With the page size cut to 2, the three seeded funds (101, 102, 103) span two pages: a
        // full first page of 2, then a page of 1.
        pageSize.setInt(siMu, 2);
        // The refresh reloads page one with the new size, replacing the rows that were loaded at
        // the earlier size.
        new Fragment2SiMuRefreshListener(siMu).onRefresh();
        TestServer.await(() -> ids(siMu).size() == 2);
        assertEquals(Arrays.asList(101, 102), ids(siMu));
        PerfectCustomListView list = list(siMu);
        assertTrue("a full page may have more", list.isCanLoadMore());

        // a failed load more keeps the list and tells why
        HttpUrlConstant.HOST_APP = closedHost();
        // Tapping the footer starts the next-page request, which now goes to a port with nothing
        // listening and fails.
        list.mEndRootView.performClick();
        // The toast shows that the failed request has been handled; the rows and the list's
        // visibility are checked only after it.
        TestServer.await(() -> ShadowToast.getLatestToast() != null);
        assertEquals(Arrays.asList(101, 102), ids(siMu));
        assertTrue(shown(siMu));

        // With the server back, the same footer tap asks again for page two and gets the single
        // remaining fund, 103.
        TestServer.start();
        list.mEndRootView.performClick();
        TestServer.await(() -> ids(siMu).size() == 3);
        assertEquals(Arrays.asList(101, 102, 103), ids(siMu));
        assertFalse("a short page is the last", list.isCanLoadMore());

        // Refresh drops page two and asks for page one again at size 2, so the list shrinks back
        // to two rows and more can load again.
        new Fragment2SiMuRefreshListener(siMu).onRefresh();
        TestServer.await(() -> ids(siMu).size() == 2);
        assertEquals(Arrays.asList(101, 102), ids(siMu));
        assertTrue(list.isCanLoadMore());
    }

    @Test
    public void aDownServerShowsTheErrorOverlayAndLoadAgainRecovers() throws Exception {
        // The host points at a closed port before the tab opens, so every page's first load fails.
        HttpUrlConstant.HOST_APP = closedHost();
        openTab();
        ((ViewGroup) tab.findViewById(R.id.tab_layout)).getChildAt(2).performClick();
        TestServer.await(() -> true);
        List<Fragment> pages = new ArrayList<Fragment>();
        // All four pages are collected up front, after the click on tab 2 has made pages 2 and 3
        // exist.
        for (int i = 0; i < 4; i++) {
            pages.add(page(i));
        }
        for (Fragment page : pages) {
            View error = page.getView().findViewById(R.id.linear_load_error);
            // Each page's error overlay must appear with the network-error text, and its list must
            // stay hidden.
            TestServer.await(() -> error.getVisibility() == View.VISIBLE);
            assertFalse(shown(page));
            assertEquals(tab.getString(R.string.networkerror),
                    ((TextView) page.getView().findViewById(R.id.btn_load_error_tip)).getText().toString());
        }

        // Each page is retried on its own once the server is back; it must then show at least one
        // row and hide its loading overlay.
        TestServer.start();
        for (Fragment page : pages) {
            page.getView().findViewById(R.id.btn_load_again).performClick();
            TestServer.await(() -> shown(page));
            assertFalse(rows(page).isEmpty());
            assertEquals(View.GONE, page.getView().findViewById(R.id.linear_includeload).getVisibility());
        }
    }

    @Test
    public void quantAndTrustListsLoadTheirNextPage() throws Exception {
        openTab();
        ((ViewGroup) tab.findViewById(R.id.tab_layout)).getChildAt(3).performClick();
        Fragment3LiangHua liangHua = (Fragment3LiangHua) page(2);
        Fragment4XinTuo xinTuo = (Fragment4XinTuo) page(3);
        TestServer.await(() -> shown(liangHua) && shown(xinTuo));
        // Sizes 1 and 2 split the LiangHua list (201, 202) and the XinTuo list (301, 302, 303) so
        // that each has exactly one row left for its second page. Both refreshes run before the
        // single wait.
        setPageSize(liangHua, 1);
        new Fragment3LiangHuaRefreshListener(liangHua).onRefresh();
        setPageSize(xinTuo, 2);
        new Fragment4XinTuoRefreshListener(xinTuo).onRefresh();
        TestServer.await(() -> ids(liangHua).size() == 1 && ids(xinTuo).size() == 2);
        // Both footers are tapped before waiting, so the two next-page requests run together.
        list(liangHua).mEndRootView.performClick();
        list(xinTuo).mEndRootView.performClick();
        TestServer.await(() -> ids(liangHua).size() == 2 && ids(xinTuo).size() == 3);
        assertEquals(Arrays.asList(201, 202), ids(liangHua));
        assertEquals(Arrays.asList(301, 302, 303), ids(xinTuo));
    }

    /**
     * getDeclaredField searches only the runtime class itself, so the fragment's own class must
     * declare mPageSize; a field inherited from a superclass would throw NoSuchFieldException.
     */
    private static void setPageSize(Fragment fragment, int size) throws Exception {
        Field pageSize = fragment.getClass().getDeclaredField("mPageSize");
        pageSize.setAccessible(true);
        pageSize.setInt(fragment, size);
    }

    @Test
    public void aRowOpensItsProductsDetailWithTheIdUnderTheKeyThatScreenReads() throws Exception {
        openTab();
        Fragment recommend = page(0);
        TestServer.await(() -> shown(recommend));
        // a fund (101) and a trust (301) of the recommended list
        click(recommend, 0);
        // Starting the fund detail from the intent the row sent, then waiting for its title, shows
        // that the id arrived under the key that screen reads.
        SiMuDetailActivity fund = Robolectric.buildActivity(SiMuDetailActivity.class,
                started(SiMuDetailActivity.class)).setup().get();
        TestServer.await(() -> "星河稳健一号".equals(((TextView) fund.findViewById(R.id.tv_title)).getText().toString()));
        // Row 3 of the recommended list is 301 (ids 101, 102, 201, 301, 303), and that row must
        // start XinTuoDetailActivity.
        click(recommend, 3);
        assertEquals(301, started(XinTuoDetailActivity.class).getIntExtra(ConstantUtil.KEY_PRODUCT_ID, 0));

        Fragment siMu = page(1);
        TestServer.await(() -> shown(siMu));
        // Row 2 of the fund list is 103, sent under the literal key product_id.
        click(siMu, 2);
        assertEquals(103, started(SiMuDetailActivity.class).getIntExtra("product_id", 0));

        ((ViewGroup) tab.findViewById(R.id.tab_layout)).getChildAt(3).performClick();
        TestServer.await(() -> true);
        Fragment xinTuo = page(3);
        TestServer.await(() -> shown(xinTuo));
        click(xinTuo, 1);
        Intent trust = started(XinTuoDetailActivity.class);
        assertEquals(302, trust.getIntExtra(ConstantUtil.KEY_PRODUCT_ID, 0));
        // The trust screen's intent must carry the id under ConstantUtil.KEY_PRODUCT_ID and have
        // no product_id extra at all.
        assertFalse(trust.hasExtra("product_id"));
    }

    /** Taps a row as the list draws it. */
    private static void click(Fragment fragment, int row) {
        PerfectCustomListView list = list(fragment);
        // Adapter positions count header views first, so a data row's position is the header count
        // plus its index; without this, row 0 would land on a header.
        int position = list.getHeaderViewsCount() + row;
        // The adapter builds the row view fresh and the click goes to that view directly, so only
        // a click listener set on the row view itself can start the detail, not the list's
        // item-click listener.
        View view = list.getAdapter().getView(position, null, list);
        view.performClick();
    }

    private Intent started(Class<?> screen) {
        // getNextStartedActivity removes the intent it returns, so each call consumes one start;
        // if the click started nothing, the result is null and getComponent fails.
        Intent intent = shadowOf(tab).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return intent;
    }

    private static String closedHost() throws Exception {
        // Port 0 lets the system pick a free port, and the socket closes when the try block ends,
        // so the returned URL names a local port with nothing listening on it.
        try (ServerSocket socket = new ServerSocket(0)) {
            return "http://127.0.0.1:" + socket.getLocalPort();
        }
    }
}
