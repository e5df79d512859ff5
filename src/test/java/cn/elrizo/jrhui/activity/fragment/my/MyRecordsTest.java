/*
 * Robolectric tests drive the "my" screens (collections, commission, task records) against the
 * local test server, logged in before each test. call() sends one request through the app's
 * HttpManager and returns the bean, or fails with the failure message. setCollected() uses call()
 * to bring a product to a wanted collected state and returns the state it had, so a test can put
 * it back afterwards. row() and taskRow() find a list row by the text in one of its views, and the
 * tests poll them with TestServer.await because each screen loads asynchronously. Each order test
 * uses its own customer name, so it finds only its own row.
 */
package cn.elrizo.jrhui.activity.fragment.my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import java.util.concurrent.atomic.AtomicReference;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import cn.elrizo.jrhui.R;
import cn.elrizo.jrhui.activity.fragment.product.detail.XinTuoDetailActivity;
import cn.elrizo.jrhui.TestServer;
import cn.elrizo.jrhui.bean.BaseEntityBean;
import cn.elrizo.jrhui.bean.ProductCollectionBean;
import cn.elrizo.jrhui.net.HttpManager;
import cn.elrizo.jrhui.net.UrlManager;
import cn.elrizo.jrhui.net.server.HttpUrlConstant;
import cn.elrizo.jrhui.util.ConstantUtil;

@RunWith(RobolectricTestRunner.class)
public class MyRecordsTest {

    /**
     * Runs before each test, so every screen and call starts logged in on a running server.
     */
    @Before
    public void logIn() throws Exception {
        TestServer.start();
        TestServer.logIn();
    }

    /** One call as the app sends it (HttpManager, UrlManager's URL); the answer, or the failure message. */
    private static BaseEntityBean call(String url, Class<?> entityClass) throws Exception {
        // Holds the bean on success or the message string on failure; it stays null until a
        // callback runs, and the wait polls for that.
        AtomicReference<Object> answer = new AtomicReference<Object>();
        HttpManager.getInstance().post(RuntimeEnvironment.getApplication(), url, entityClass,
                new HttpManager.OnHttpListener() {
                    public void onSuccess(BaseEntityBean bean) {
                        answer.set(bean);
                    }

                    public void onFailure(Exception error, String msg) {
                        answer.set(msg);
                    }
                });
        TestServer.await(() -> answer.get() != null);
        // The assertion message is the answer itself, so a failed call reports the server's
        // message.
        assertTrue(String.valueOf(answer.get()), answer.get() instanceof BaseEntityBean);
        return (BaseEntityBean) answer.get();
    }

    /** Collects or uncollects a product (the server's collect call toggles); true if it was collected before. */
    private static boolean setCollected(int productId, boolean collected) throws Exception {
        // The collect call toggles and returns the new state. If the new state is not the wanted
        // one, the product started in the wanted state, so a second toggle puts it back. Example:
        // wanted true and it starts true; the toggle gives false, the second toggle gives true,
        // and the method returns true. In both branches it returns the state the product had
        // before.
        ProductCollectionBean state = (ProductCollectionBean) call(UrlManager.doProductCollect(productId),
                ProductCollectionBean.class).getEntity();
        if (state.isCurrentStatus() != collected) {
            call(UrlManager.doProductCollect(productId), ProductCollectionBean.class);
            return collected;
        }
        return !collected;
    }

    /** The shown list's row whose text view id shows text, or null. */
    private static View row(ListView list, int id, String text) {
        // Only the row views the list has laid out are searched, and a list that is not shown
        // yields null at once.
        for (int i = 0; i < list.getChildCount() && list.isShown(); i++) {
            TextView view = (TextView) list.getChildAt(i).findViewById(id);
            // Rows without a view of that id, or with other text, are skipped.
            if (view != null && text.equals(view.getText().toString())) {
                return list.getChildAt(i);
            }
        }
        return null;
    }

    private static <T extends Activity> T open(Class<T> screen, Intent intent) {
        // setup() takes the screen to resumed, which starts its load; a null intent opens it with
        // no extras.
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    @Test
    public void aCollectedProductIsListedAndDeletingItThereRemovesIt() throws Exception {
        // The return value records whether 102 was already collected, for the restore at the end.
        boolean before = setCollected(102, true);
        MyCollectionActivity screen = open(MyCollectionActivity.class, null);
        ListView list = (ListView) screen.findViewById(R.id.lvListCollections);
        TestServer.await(() -> row(list, R.id.mine_tv_collection_name, "星河价值精选") != null);
        // The delete button stays hidden outside edit mode.
        assertEquals(View.GONE, screen.findViewById(R.id.btnDelete).getVisibility());

        // Tapping edit enters edit mode and shows the delete button.
        screen.findViewById(R.id.tvEdit).performClick();
        assertEquals(View.VISIBLE, screen.findViewById(R.id.btnDelete).getVisibility());
        // In edit mode the tap chooses the row for deletion and does not open the product.
        row(list, R.id.mine_tv_collection_name, "星河价值精选").performClick();
        screen.findViewById(R.id.btnDelete).performClick();

        // Waits for the toast, the row's removal after the reload, and the loading dialog's close,
        // in one condition.
        TestServer.await(() -> "已取消收藏".equals(ShadowToast.getTextOfLatestToast())
                && row(list, R.id.mine_tv_collection_name, "星河价值精选") == null
                && !ShadowDialog.getLatestDialog().isShowing());
        assertEquals(View.GONE, screen.findViewById(R.id.btnDelete).getVisibility());
        // The edit label is back to its normal text, so the screen has left edit mode.
        assertEquals("编辑", ((TextView) screen.findViewById(R.id.tvEdit)).getText().toString());
        // the server forgot it too
        assertFalse(setCollected(102, false));
        // It is collected again only if it was collected before the test.
        if (before) {
            setCollected(102, true);
        }
    }

    @Test
    public void aRowOpensItsProductWithTheKeyItsDetailScreenReads() throws Exception {
        boolean trustBefore = setCollected(301, true);
        boolean fundBefore = setCollected(101, true);
        MyCollectionActivity screen = open(MyCollectionActivity.class, null);
        ListView list = (ListView) screen.findViewById(R.id.lvListCollections);
        // Waits for the fund row and then taps both rows, so both must come from the same load.
        TestServer.await(() -> row(list, R.id.mine_tv_collection_name, "星河稳健一号") != null);

        row(list, R.id.mine_tv_collection_name, "星河安盈集合信托计划").performClick();
        Intent trust = shadowOf(screen).getNextStartedActivity();
        // A trust row opens XinTuoDetailActivity with the product id under
        // ConstantUtil.KEY_PRODUCT_ID.
        assertEquals(XinTuoDetailActivity.class.getName(), trust.getComponent().getClassName());
        assertEquals(301, trust.getIntExtra(ConstantUtil.KEY_PRODUCT_ID, 0));
        row(list, R.id.mine_tv_collection_name, "星河稳健一号").performClick();
        // The fund row's intent carries its id under the key "product_id".
        assertEquals(101, shadowOf(screen).getNextStartedActivity().getIntExtra("product_id", 0));

        // in edit mode a tap only chooses the row
        screen.findViewById(R.id.tvEdit).performClick();
        row(list, R.id.mine_tv_collection_name, "星河稳健一号").performClick();
        // In edit mode the tap starts no activity.
        assertNull(shadowOf(screen).getNextStartedActivity());
        // mProductListDataTemp holds the chosen rows: one after this tap, and leaving edit mode
        // empties it.
        assertEquals(1, screen.mProductListDataTemp.size());
        screen.findViewById(R.id.tvEdit).performClick();
        assertTrue(screen.mProductListDataTemp.isEmpty());

        // Puts both products back to the states recorded at the start.
        setCollected(301, trustBefore);
        setCollected(101, fundBefore);
    }

    @Test
    public void deletingWithNothingChosenKeepsEditModeAndShowsTheServersMessage() throws Exception {
        MyCollectionActivity screen = open(MyCollectionActivity.class, null);
        // Waits for the first load's dialog to close before entering edit mode.
        TestServer.await(() -> !ShadowDialog.getLatestDialog().isShowing());
        screen.findViewById(R.id.tvEdit).performClick();
        // With no row chosen, the delete request is still sent, and the toast shows the server's
        // message.
        screen.findViewById(R.id.btnDelete).performClick();
        TestServer.await(() -> "请选择要取消收藏的产品".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(View.VISIBLE, screen.findViewById(R.id.btnDelete).getVisibility());
        // The screen stays in edit mode after the refusal.
        assertTrue(screen.mShowCancelCollection);
    }

    @Test
    public void theCommissionScreenShowsTheServersFiguresAndClosesItsDialog() throws Exception {
        MyCommissionActivity screen = open(MyCommissionActivity.class, null);
        TextView total = (TextView) screen.findViewById(R.id.tvTotalCommission);
        // Waits for the total to be filled in, which happens only when the server's answer
        // arrives.
        TestServer.await(() -> total.getText().length() > 0);

        // The latest dialog is the screen's loading dialog; its tip is still readable after it
        // closes.
        TextView tip = (TextView) ShadowDialog.getLatestDialog().findViewById(R.id.dialog_tv_load_tip);
        assertEquals("请求佣金等信息中...", tip.getText().toString());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        // These strings must match the server's seed figures exactly as the screen shows them.
        assertEquals("18600.50", total.getText().toString());
        assertEquals("3200.00", ((TextView) screen.findViewById(R.id.tvToReturnCommission)).getText().toString());
        assertEquals("8", ((TextView) screen.findViewById(R.id.tvCommissionRankNumber)).getText().toString());
        assertEquals("12", ((TextView) screen.findViewById(R.id.tvTradeRankNumber)).getText().toString());
        assertEquals("2027-01-01", ((TextView) screen.findViewById(R.id.tvTradeRankDate)).getText().toString());
        // deal rank went up ("1"), commission rank went down ("0")
        assertEquals(R.mipmap.mine_rank_up, flag(screen, R.id.ivTradeRankFlag));
        assertEquals(R.mipmap.mine_rank_down, flag(screen, R.id.ivCommissionRankFlag));
    }

    private static int flag(Activity screen, int id) {
        // getCreatedFromResId gives the resource the flag's drawable was loaded from, which the
        // asserts compare with the up and down mipmaps.
        return shadowOf(((ImageView) screen.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void whenTheServerCannotBeReachedTheScreensSayWhyAndCloseTheirDialogs() throws Exception {
        // The host is saved so finally can restore it for the tests that follow.
        String host = HttpUrlConstant.HOST_APP;
        HttpUrlConstant.HOST_APP = "http://127.0.0.1:1";
        try {
            MyCollectionActivity collection = open(MyCollectionActivity.class, null);
            // When the collection screen fails, it shows its error panel and hides the list.
            TestServer.await(() -> collection.findViewById(R.id.linearLoadError).getVisibility() == View.VISIBLE);
            assertEquals("网络异常", ShadowToast.getTextOfLatestToast());
            assertEquals(View.GONE, collection.findViewById(R.id.lvListCollections).getVisibility());
            assertFalse(ShadowDialog.getLatestDialog().isShowing());

            MyCommissionActivity commission = open(MyCommissionActivity.class, null);
            // The commission screen is checked only for its closed dialog and the network-error
            // toast.
            TestServer.await(() -> !ShadowDialog.getLatestDialog().isShowing());
            assertEquals("网络异常", ShadowToast.getTextOfLatestToast());
        } finally {
            HttpUrlConstant.HOST_APP = host;
        }
    }

    /** Orders product 101 for a customer as the subscribe screen does. */
    private static void order(String customer) throws Exception {
        // A null entity class, because only the call's success is needed; each customer name is
        // unique to one test.
        call(UrlManager.doProductOrder("500", "13800138000", "101", customer, ""), null);
    }

    private static TaskRecordActivity openTasks(int type) {
        // The task type extra picks which orders the screen lists: TASK_TYPE_ORDER or
        // TASK_TYPE_ALL.
        return open(TaskRecordActivity.class, new Intent().putExtra(TaskRecordActivity.KEY_TASK_TYPE, type));
    }

    private static View taskRow(TaskRecordActivity screen, String customer) {
        // A row's user view shows a fixed prefix followed by the customer name, so the match adds
        // the prefix.
        return row((ListView) screen.findViewById(R.id.mine_lv_task_record), R.id.mine_task_user, "客户：" + customer);
    }

    private static String status(View row) {
        return ((TextView) row.findViewById(R.id.mine_task_status)).getText().toString();
    }

    @Test
    public void cancellingATasksOrderChangesItsStatusOnTheServerAndInTheList() throws Exception {
        order("任务甲");
        TaskRecordActivity screen = openTasks(TaskRecordActivity.TASK_TYPE_ORDER);
        TestServer.await(() -> taskRow(screen, "任务甲") != null);
        // The title shows the chosen task type's label.
        assertEquals("待投资", ((TextView) screen.findViewById(R.id.mine_tv_task_title)).getText().toString());
        View row = taskRow(screen, "任务甲");
        assertEquals("处理中", status(row));

        // The cancel button opens a confirm dialog; its right button confirms.
        row.findViewById(R.id.mine_task_cancel).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_warm2_right).performClick();
        // Waits for the cancel toast and for the loading dialog to close.
        TestServer.await(() -> "订单已取消".equals(ShadowToast.getTextOfLatestToast())
                && !ShadowDialog.getLatestDialog().isShowing());
        // read again from the server: no longer an order to invest
        TestServer.await(() -> taskRow(screen, "任务甲") == null);

        TaskRecordActivity all = openTasks(TaskRecordActivity.TASK_TYPE_ALL);
        TestServer.await(() -> taskRow(all, "任务甲") != null);
        // In the full list the cancelled order stays, with its new status and no cancel button.
        assertEquals("已取消", status(taskRow(all, "任务甲")));
        assertEquals(View.GONE, taskRow(all, "任务甲").findViewById(R.id.mine_task_cancel).getVisibility());
    }

    @Test
    public void anOrderThatCanNoLongerBeCancelledKeepsItsRow() throws Exception {
        order("任务乙");
        TaskRecordActivity screen = openTasks(TaskRecordActivity.TASK_TYPE_ALL);
        TestServer.await(() -> taskRow(screen, "任务乙") != null);
        // This row view belongs to the first screen, which does not reload while the second screen
        // cancels.
        View row = taskRow(screen, "任务乙");
        // cancelled elsewhere meanwhile
        TaskRecordActivity other = openTasks(TaskRecordActivity.TASK_TYPE_ALL);
        TestServer.await(() -> taskRow(other, "任务乙") != null);
        // The second screen cancels the same order, so the server no longer allows it.
        taskRow(other, "任务乙").findViewById(R.id.mine_task_cancel).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_warm2_right).performClick();
        TestServer.await(() -> "订单已取消".equals(ShadowToast.getTextOfLatestToast()));

        row.findViewById(R.id.mine_task_cancel).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_warm2_left).performClick();
        // "no" sends nothing
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        // The toast is still the earlier one, which shows that declining sent no request.
        assertEquals("订单已取消", ShadowToast.getTextOfLatestToast());
        row.findViewById(R.id.mine_task_cancel).performClick();
        // Confirming on the stale row reaches the server, and the server refuses.
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_warm2_right).performClick();
        TestServer.await(() -> "该订单不能取消".equals(ShadowToast.getTextOfLatestToast())
                && !ShadowDialog.getLatestDialog().isShowing());
        // After the refusal the row keeps its old status and stays in the first screen's list.
        assertEquals("处理中", status(row));
        assertNotNull(taskRow(screen, "任务乙"));
    }
}
