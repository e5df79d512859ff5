/*
 * Drives the private-fund detail screen, its notice, trend and more-info screens, and
 * ProductSubscribeActivity under Robolectric against TestServer, checking loaded values, the login
 * and certification gates, collecting, questions and orders. Each test starts the server and
 * clears UserData.isLogin in @Before; tests that need a user call logIn() first, which waits until
 * UserData and Constant reflect the login. Screens open with an intent carrying the product id
 * under product_id and are awaited until their title is filled, and click() returns the next
 * started activity, so null means the click started nothing. Order tests read the server's order
 * list back through the app's own HTTP client to check what a subscribe stored.
 */
package cn.elrizo.jrhui.activity.fragment.product.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonObject;

import org.achartengine.GraphicalView;
import org.achartengine.model.XYMultipleSeriesDataset;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import cn.elrizo.jrhui.R;
import cn.elrizo.jrhui.util.ConstantUtil;
import cn.elrizo.jrhui.TestServer;
import cn.elrizo.jrhui.activity.fragment.my.user.LoginActivity;
import cn.elrizo.jrhui.app.JrhApplication;
import cn.elrizo.jrhui.bean.BaseEntityBean;
import cn.elrizo.jrhui.constant.Constant;
import cn.elrizo.jrhui.data.UserData;
import cn.elrizo.jrhui.net.HttpManager;
import cn.elrizo.jrhui.net.UrlManager;

/** Private-fund detail, its sub-screens and the subscribe screen, on the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class SiMuDetailTest {

    @Before
    public void startServer() throws Exception {
        TestServer.start();
        // UserData.isLogin is static and outlives a single test, so it is cleared here to keep one
        // test's login out of the next.
        UserData.isLogin = false;
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The detail screen of a product, as a list row opens it, once the detail has loaded. */
    private SiMuDetailActivity openDetail(int productId) throws Exception {
        // The id goes under the literal key product_id, the same key a fund list row uses.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SiMuDetailActivity.class).putExtra("product_id", productId);
        SiMuDetailActivity detail = Robolectric.buildActivity(SiMuDetailActivity.class, intent).setup().get();
        // An empty title means the detail request has not answered yet.
        TestServer.await(() -> text(detail, R.id.tv_title).length() > 0);
        return detail;
    }

    private static Intent click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        // Returns null when the click started no activity, which the tests use to check that an
        // action was blocked.
        return shadowOf(activity).getNextStartedActivity();
    }

    private static void logIn() throws Exception {
        TestServer.logIn();
        // Waits until the user info is stored and Constant.isNotFp is false, before any action
        // that checks them.
        TestServer.await(() -> UserData.userInfo != null && !Constant.isNotFp);
    }

    @Test
    public void detailShowsTheStandInsProductWithItsNetValueChart() throws Exception {
        SiMuDetailActivity detail = openDetail(101);

        assertEquals("星河稳健一号", text(detail, R.id.tv_title));
        assertEquals("1.1500", text(detail, R.id.tv_latest_net_value));
        assertEquals("100万", text(detail, R.id.tv_buy_start_money));
        assertEquals("王立", text(detail, R.id.tv_fund_manager));
        assertEquals(2, ((ListView) detail.findViewById(R.id.lv_return_commission)).getAdapter().getCount());
        assertEquals("10.42%", text(detail, R.id.tv_net_value_trend_compare));
        assertEquals("2026-11-28", text(detail, R.id.tv_net_value_trend_end_time));

        // The chart is the first child of the trend container; the test checks its dataset rather
        // than the drawing: series 0 holds the fund's 11 net values.
        GraphicalView chart = (GraphicalView) ((android.view.ViewGroup) detail.findViewById(R.id.linear_net_value_trend_chart)).getChildAt(0);
        XYMultipleSeriesDataset dataset = chart.getDataset();
        assertEquals(2, dataset.getSeriesCount());
        assertEquals(11, dataset.getSeriesAt(0).getItemCount());
        assertEquals(1.0234, dataset.getSeriesAt(0).getY(0), 1e-9);
        assertEquals(1.155, dataset.getSeriesAt(0).getY(10), 1e-9);
        // the index curve starts where the fund does
        assertEquals(1.0234, dataset.getSeriesAt(1).getY(0), 1e-9);
    }

    @Test
    public void anUnknownProductShowsTheServersMessageAndActionsWaitForTheDetail() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SiMuDetailActivity.class).putExtra("product_id", 999);
        SiMuDetailActivity detail = Robolectric.buildActivity(SiMuDetailActivity.class, intent).setup().get();
        // The toast carries the server's message for the unknown id 999.
        TestServer.await(() -> "产品不存在".equals(ShadowToast.getTextOfLatestToast()));

        // With no detail loaded, ordering and more info start nothing, while back still finishes
        // the screen.
        assertNull(click(detail, R.id.linear_immediate_order));
        assertNull(click(detail, R.id.linear_more_info));
        detail.findViewById(R.id.iv_back).performClick();
        assertTrue(detail.isFinishing());
    }

    @Test
    public void subScreensShowTheDetailsData() throws Exception {
        SiMuDetailActivity detail = openDetail(101);

        // Each sub-screen is built from the intent the detail sent. No wait follows, so its values
        // must be on screen as soon as setup() returns.
        Intent notice = click(detail, R.id.linear_subscribe_notice);
        Activity noticeScreen = Robolectric.buildActivity(SiMuDetailSubscribeNoticeActivity.class, notice).setup().get();
        assertEquals("100万", text(noticeScreen, R.id.tv_buy_start_money));
        assertEquals("6225880000001234", text(noticeScreen, R.id.tv_paid_account_number));
        assertEquals("0.5%", text(noticeScreen, R.id.tv_exit_cost));
        noticeScreen.findViewById(R.id.iv_back).performClick();
        assertTrue(noticeScreen.isFinishing());

        Intent trend = click(detail, R.id.linear_net_value_trend);
        Activity trendScreen = Robolectric.buildActivity(SiMuDetailNetValueTrendActivity.class, trend).setup().get();
        assertEquals("15.00%", text(trendScreen, R.id.tv_total_income));
        assertEquals("10.42%", text(trendScreen, R.id.tv_compare));
        GraphicalView chart = (GraphicalView) ((android.view.ViewGroup) trendScreen.findViewById(R.id.linear_top)).getChildAt(0);
        // Series 1 of the trend screen's chart has the same 11 points as the fund's series.
        assertEquals(11, chart.getDataset().getSeriesAt(1).getItemCount());
    }

    @Test
    public void moreInfoShowsOnlyTheChosenLabelsContent() throws Exception {
        SiMuDetailActivity detail = openDetail(101);
        Intent moreInfo = click(detail, R.id.linear_more_info);
        SiMuDetailMoreInfoActivity screen = Robolectric.buildActivity(SiMuDetailMoreInfoActivity.class, moreInfo).setup().get();
        // content1 and content3 are kept across the clicks below to check which label's content is
        // visible.
        View content1 = screen.findViewById(R.id.tv_bottom_content1);
        View content3 = screen.findViewById(R.id.tv_bottom_content3);
        assertTrue(text(screen, R.id.tv_bottom_content1).startsWith("王立"));
        assertEquals("长期价值投资", text(screen, R.id.tv_bottom_content4));
        assertEquals(View.VISIBLE, content1.getVisibility());

        // Choosing the fund-company label shows content 3, hides content 1 and selects that label.
        screen.findViewById(R.id.tv_fund_company).performClick();
        assertEquals(View.VISIBLE, content3.getVisibility());
        assertEquals(View.GONE, content1.getVisibility());
        assertTrue(screen.findViewById(R.id.tv_fund_company).isSelected());

        // a swipe to the first page brings its label and content back
        ((android.support.v4.view.ViewPager) screen.findViewById(R.id.vp_viewpager)).setCurrentItem(0);
        assertEquals(View.VISIBLE, content1.getVisibility());
        assertEquals(View.GONE, content3.getVisibility());
        assertTrue(screen.findViewById(R.id.tv_base_manager).isSelected());
    }

    @Test
    public void actionsWhileLoggedOutOpenLogin() throws Exception {
        SiMuDetailActivity detail = openDetail(102);
        // isLogin was cleared in @Before, so each of the three actions must send the user to
        // LoginActivity instead of acting.
        for (int id : new int[] { R.id.linear_immediate_order, R.id.ib_collection, R.id.linear_feedback }) {
            assertEquals(LoginActivity.class.getName(), click(detail, id).getComponent().getClassName());
        }
    }

    @Test
    public void collectTogglesOnTheServer() throws Exception {
        logIn();
        SiMuDetailActivity detail = openDetail(103);
        // The starting state comes from the server, so the test works from either state and picks
        // the expected toast from it.
        boolean before = detail.findViewById(R.id.ib_collection).isSelected();

        detail.findViewById(R.id.ib_collection).performClick();
        TestServer.await(() -> detail.findViewById(R.id.ib_collection).isSelected() != before);
        assertEquals(before ? "已取消收藏" : "收藏成功", ShadowToast.getTextOfLatestToast());

        // a fresh detail reads the server's new state; a second tap there restores it
        SiMuDetailActivity again = openDetail(103);
        // The new screen loads its state from the server, so this shows the first tap was stored
        // there and not only on the old view.
        assertNotEquals(before, again.findViewById(R.id.ib_collection).isSelected());
        again.findViewById(R.id.ib_collection).performClick();
        TestServer.await(() -> again.findViewById(R.id.ib_collection).isSelected() == before);
    }

    @Test
    public void aQuestionIsStoredAndAnEmptyOneIsRefused() throws Exception {
        logIn();
        SiMuDetailActivity detail = openDetail(101);
        detail.findViewById(R.id.linear_feedback).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());

        // Submitting an empty question is refused with a toast, and the dialog stays open.
        dialog.findViewById(R.id.dialog_question_right).performClick();
        TestServer.await(() -> "请输入您的问题".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(dialog.isShowing());

        ((EditText) dialog.findViewById(R.id.dialog_question_content)).setText("封闭期多久？");
        dialog.findViewById(R.id.dialog_question_right).performClick();
        // A submitted question closes the dialog once the server's success toast shows.
        TestServer.await(() -> "提交成功，我们会尽快回复您".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(dialog.isShowing());
    }

    @Test
    public void anUncertifiedPlannerIsSentToCertification() throws Exception {
        logIn();
        SiMuDetailActivity detail = openDetail(101);
        // Set only after logIn(), which waits for it to be false; the finally block restores it
        // because the field is static and would carry into later tests.
        Constant.isNotFp = true;
        try {
            // Instead of starting the subscribe screen, an uncertified user gets a warning dialog.
            assertNull(click(detail, R.id.linear_immediate_order));
            Dialog dialog = ShadowDialog.getLatestDialog();
            assertEquals("您还不是认证理财师", ((TextView) dialog.findViewById(R.id.dialog_warm2_title)).getText().toString());
            dialog.findViewById(R.id.dialog_warm2_right).performClick();
            List<Intent> sent = shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents();
            // Only the last broadcast is checked: confirming the dialog must send
            // ACTION_CHANGE_MY_PAGE.
            Intent last = sent.get(sent.size() - 1);
            assertEquals(ConstantUtil.ACTION_CHANGE_MY_PAGE, last.getAction());
        } finally {
            Constant.isNotFp = false;
        }
    }

    /** The user's orders on the server, newest first (as the order list screens ask for them). */
    private static JsonObject myOrders() throws Exception {
        // A one-element array gives the anonymous listener a slot to write into, since it can only
        // capture effectively final locals.
        JsonObject[] result = new JsonObject[1];
        JrhApplication.getInstance().getHttpRequest().httpPost(RuntimeEnvironment.getApplication(),
                UrlManager.getMyOrderList(0, 0, 100), JsonObject.class, new HttpManager.OnHttpListener() {
                    @Override
                    public void onSuccess(BaseEntityBean bean) {
                        result[0] = (JsonObject) bean.getEntity();
                    }

                    @Override
                    public void onFailure(Exception error, String msg) {
                        fail(msg);
                    }
                });
        // Polls until the listener has stored the entity.
        TestServer.await(() -> result[0] != null);
        return result[0];
    }

    private static int orderCount() throws Exception {
        // The order count is read from the response's page object, and the tests compare it before
        // and after a subscribe.
        return myOrders().getAsJsonObject("page").get("count").getAsInt();
    }

    private static ProductSubscribeActivity openSubscribe(int productId) {
        // Opens the subscribe screen directly, without going through the detail screen.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ProductSubscribeActivity.class).putExtra("product_id", productId);
        return Robolectric.buildActivity(ProductSubscribeActivity.class, intent).setup().get();
    }

    @Test
    public void aLoggedInOrderShowsInTheServersOrderList() throws Exception {
        logIn();
        SiMuDetailActivity detail = openDetail(102);
        Intent order = click(detail, R.id.linear_immediate_order);
        // The detail passes the product id on under the same product_id key.
        assertEquals(102, order.getIntExtra("product_id", 0));

        ProductSubscribeActivity subscribe = Robolectric.buildActivity(ProductSubscribeActivity.class, order).setup().get();
        // Name and phone are already filled in when the form opens, before the test types
        // anything.
        assertEquals("张三", text(subscribe, R.id.et_username));
        assertEquals("13800138000", text(subscribe, R.id.et_phone));
        assertEquals("3000", text(subscribe, R.id.tv_remark_size));
        ((EditText) subscribe.findViewById(R.id.et_order_money)).setText("217");
        ((EditText) subscribe.findViewById(R.id.et_remark)).setText("下午联系");
        subscribe.findViewById(R.id.btn_sure).performClick();
        // A dialog without the warm2 title view returns null here, so the wait ends only when the
        // result dialog is the latest one.
        TestServer.await(() -> ShadowDialog.getLatestDialog().findViewById(R.id.dialog_warm2_title) != null);
        Dialog success = ShadowDialog.getLatestDialog();
        assertEquals("预约成功", ((TextView) success.findViewById(R.id.dialog_warm2_title)).getText().toString());

        // Index 0 is the newest order, so the order just placed must carry the entered amount, the
        // prefilled name and the remark.
        JsonObject newest = myOrders().getAsJsonArray("list").get(0).getAsJsonObject();
        assertEquals(102, newest.get("productId").getAsInt());
        assertEquals("217", newest.get("orderMoney").getAsString());
        assertEquals("张三", newest.get("customerRealname").getAsString());
        assertEquals("下午联系", newest.get("remark").getAsString());

        // Confirming the result dialog finishes the subscribe screen.
        success.findViewById(R.id.dialog_warm2_right).performClick();
        assertTrue(subscribe.isFinishing());
    }

    @Test
    public void aSubscribeWithAnEmptyAmountSendsNothing() throws Exception {
        logIn();
        // Counting before and after shows that the refused subscribe stored no order.
        int before = orderCount();
        ProductSubscribeActivity subscribe = openSubscribe(101);
        subscribe.findViewById(R.id.btn_sure).performClick();
        assertEquals("请输入预约金额", ShadowToast.getTextOfLatestToast());
        // No loading dialog is left showing after the local refusal.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(before, orderCount());
    }

    @Test
    public void anotherPhoneSkipsTheFormatCheckAndTheServersRefusalClosesTheLoadingDialog() throws Exception {
        logIn();
        ProductSubscribeActivity subscribe = openSubscribe(101);
        // Both refusals below have the same text, so the toast count tells them apart.
        int toasts = ShadowToast.shownToastCount();
        ((EditText) subscribe.findViewById(R.id.et_phone)).setText("123");
        ((EditText) subscribe.findViewById(R.id.et_order_money)).setText("50");
        subscribe.findViewById(R.id.btn_sure).performClick();
        // With the prefilled phone field, 123 fails the local format check, and exactly one toast
        // is shown.
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast());
        assertEquals(toasts + 1, ShadowToast.shownToastCount());

        // The other-phone button empties the field and skips the local format check, so the same
        // 123 now goes to the server.
        subscribe.findViewById(R.id.btn_other_phone).performClick();
        assertEquals("", text(subscribe, R.id.et_phone));
        ((EditText) subscribe.findViewById(R.id.et_phone)).setText("123");
        subscribe.findViewById(R.id.btn_sure).performClick();
        Dialog loading = ShadowDialog.getLatestDialog();
        assertTrue(loading.isShowing());
        // The second toast with the same text is the server's refusal, and the loading dialog must
        // be closed after it.
        TestServer.await(() -> ShadowToast.shownToastCount() == toasts + 2);
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast());
        assertFalse(loading.isShowing());
    }
}
