/*
 * Robolectric tests that drive the trust product screens against TestServer: the detail page with
 * its more-info and raise-account pages, collecting, the question dialog, ordering, and real-name
 * verification. TestServer.start runs before every test, so each test's HTTP traffic reaches it.
 * detail builds a loaded detail screen, and started checks and consumes the next launch intent so
 * a test can build the launched screen from it. call makes a direct request through the app's
 * HttpRequest to read or change server state apart from any screen. The tests share static state
 * in Constant.isNotFp, UserData.isLogin and UserData.userInfo, and the certification test restores
 * the values it changes in finally blocks.
 */
package cn.elrizo.jrhui.activity.fragment.product.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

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
import cn.elrizo.jrhui.TestServer;
import cn.elrizo.jrhui.activity.SmrzActivity;
import cn.elrizo.jrhui.activity.fragment.my.setting.CertificationFailActivity;
import cn.elrizo.jrhui.activity.fragment.my.user.LoginActivity;
import cn.elrizo.jrhui.activity.fragment.product.order.XinTuoConfirmOrderActivity;
import cn.elrizo.jrhui.app.JrhApplication;
import cn.elrizo.jrhui.bean.BaseEntityBean;
import cn.elrizo.jrhui.bean.ProductDetailTrustBean;
import cn.elrizo.jrhui.constant.Constant;
import cn.elrizo.jrhui.data.UserData;
import cn.elrizo.jrhui.net.HttpManager;
import cn.elrizo.jrhui.net.UrlManager;
import cn.elrizo.jrhui.util.ConstantUtil;

/** The trust detail with its actions, the order screen, and the real-name verification. */
@RunWith(RobolectricTestRunner.class)
public class XinTuoTest {

    @Before
    public void startServer() throws Exception {
        TestServer.start();
    }

    /**
     * Presetting isNotFp to true makes the await below pass only once the account response has
     * changed the flag; without it, a false value left by an earlier test would end the wait
     * before the account data arrived.
     */
    private static void logIn() throws Exception {
        Constant.isNotFp = true;
        TestServer.logIn();
        // the account info that follows the login tells whether the user is a planner
        TestServer.await(() -> !Constant.isNotFp);
    }

    /**
     * Robolectric's setup drives the activity through create, start and resume, but the product
     * data arrives later from the server. Waiting for a non-empty product name means callers can
     * read every field as soon as this returns.
     */
    private static XinTuoDetailActivity detail(int productId) throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), XinTuoDetailActivity.class);
        intent.putExtra(ConstantUtil.KEY_PRODUCT_ID, productId);
        XinTuoDetailActivity activity = Robolectric.buildActivity(XinTuoDetailActivity.class, intent).setup().get();
        TestServer.await(() -> text(activity, R.id.tv_product_name).length() > 0);
        return activity;
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /**
     * getNextStartedActivity removes the intent it returns, so successive calls check successive
     * launches, as the loop in loggedOutActionsOpenLogin relies on; the call fails when nothing
     * was started or a different class was started.
     */
    private static Intent started(Activity activity, Class<?> expected) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertNotNull(intent);
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /** One call through the app's HttpRequest: the entity as JSON, or the failure message. */
    private static Object call(String url) throws Exception {
        // The reference stays null until one callback fires, which is what ends the wait. A
        // success with no entity is stored as the empty string so it still ends the wait, and
        // collectTogglesOnTheServer compares against that empty string.
        AtomicReference<Object> answer = new AtomicReference<Object>();
        JrhApplication.getInstance().getHttpRequest().httpPost(RuntimeEnvironment.getApplication(), url,
                JsonElement.class, new HttpManager.OnHttpListener() {
                    public void onSuccess(BaseEntityBean bean) {
                        answer.set(bean.getEntity() == null ? "" : bean.getEntity());
                    }

                    public void onFailure(Exception error, String msg) {
                        answer.set(msg);
                    }
                });
        TestServer.await(() -> answer.get() != null);
        return answer.get();
    }

    @Test
    public void trustDetailShowsTheStandInsProductAndItsMoreInfo() throws Exception {
        XinTuoDetailActivity activity = detail(301);
        assertEquals("星河安盈集合信托计划", text(activity, R.id.tv_product_name));
        assertEquals("星河安盈集合信托计划(1%)", text(activity, R.id.tvTitle));
        assertEquals("2026年11月01日发售", text(activity, R.id.tv_publish_date));
        assertEquals("已完成65%", text(activity, R.id.tv_jindu));
        assertEquals("投资金额100万元起", text(activity, R.id.tv_buy_start_moeny));
        assertEquals("9.5%", text(activity, R.id.tv_max_return));
        assertEquals("30000万元", text(activity, R.id.tv_publish_scope));
        assertEquals("资金由银行托管。", text(activity, R.id.tv_remark));

        // Robolectric records the started intent instead of launching the screen, so the test
        // builds the more-info activity itself from the intent that started returns.
        activity.findViewById(R.id.linear_more_info).performClick();
        XinTuoDetailMoreInfoActivity moreInfo = Robolectric.buildActivity(XinTuoDetailMoreInfoActivity.class,
                started(activity, XinTuoDetailMoreInfoActivity.class)).setup().get();
        assertEquals("星河信托", text(moreInfo, R.id.tv_publish_organization));
        assertEquals("50%", text(moreInfo, R.id.tv_pledge_percent));
        assertEquals("星河信托政府财政兜底", text(moreInfo, R.id.tv_bottom_content3));
        // swiping to a page marks its label
        TextView riskLabel = (TextView) moreInfo.findViewById(R.id.tv_riskcontrol_label);
        TextView explainLabel = (TextView) moreInfo.findViewById(R.id.tv_projectexplain_label);
        ((android.support.v4.view.ViewPager) moreInfo.findViewById(R.id.vp_viewpager)).setCurrentItem(2);
        // Page index 2 of the pager is the risk-control page, so after the swipe only its label
        // should carry the marked colour and the project-explanation label must not.
        int marked = moreInfo.getResources().getColor(R.color.main_text_title_color);
        assertEquals(marked, riskLabel.getCurrentTextColor());
        assertFalse(marked == explainLabel.getCurrentTextColor());
        moreInfo.findViewById(R.id.ivBack).performClick();
        assertTrue(moreInfo.isFinishing());

        // The raise-account screen is checked the same way: only the presence of the
        // custody-account wording is asserted, not the full text.
        activity.findViewById(R.id.linear_raise_account).performClick();
        XinTuoDetailRaiseAccountActivity account = Robolectric.buildActivity(XinTuoDetailRaiseAccountActivity.class,
                started(activity, XinTuoDetailRaiseAccountActivity.class)).setup().get();
        assertTrue(text(account, R.id.tv_comment).contains("托管账户"));
        account.findViewById(R.id.ivBack).performClick();
        assertTrue(account.isFinishing());
    }

    @Test
    public void moreInfoOfATrustWithoutAPledgePercentShowsNone() {
        // Only the trust type is set, so the pledge percent stays unset in the bean, and the
        // more-info screen must render it as an empty string rather than fail.
        ProductDetailTrustBean trust = new ProductDetailTrustBean();
        trust.setTrustType("集合信托");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), XinTuoDetailMoreInfoActivity.class);
        XinTuoDetailMoreInfoActivity moreInfo = Robolectric.buildActivity(XinTuoDetailMoreInfoActivity.class,
                intent.putExtra("trustBean", trust)).setup().get();
        assertEquals("", text(moreInfo, R.id.tv_pledge_percent));
    }

    @Test
    public void loggedOutActionsOpenLogin() throws Exception {
        // With the static login flag cleared, each of the three clicks must open login, and
        // started consumes each intent so every iteration checks its own launch.
        UserData.isLogin = false;
        XinTuoDetailActivity activity = detail(301);
        for (int id : new int[] {R.id.linear_immediate_order, R.id.linear_feedback, R.id.ibCollection}) {
            activity.findViewById(id).performClick();
            started(activity, LoginActivity.class);
        }
    }

    @Test
    public void collectTogglesOnTheServer() throws Exception {
        logIn();
        call(UrlManager.doProductCollectList("302"));   // not collected to begin with
        XinTuoDetailActivity activity = detail(302);
        ImageButton collect = (ImageButton) activity.findViewById(R.id.ibCollection);
        // A null drawable on the collect button means not collected. The toast appears at once on
        // the tap, before the server answers; the icon appears only after the reply, hence the
        // await.
        assertNull(collect.getDrawable());
        collect.performClick();
        assertEquals("正在收藏...", ShadowToast.getTextOfLatestToast());
        TestServer.await(() -> collect.getDrawable() != null);

        // the server keeps it: a fresh detail shows it collected, and a second tap sends nothing
        XinTuoDetailActivity again = detail(302);
        assertNotNull(((ImageButton) again.findViewById(R.id.ibCollection)).getDrawable());
        again.findViewById(R.id.ibCollection).performClick();
        assertEquals("您已收藏过该产品", ShadowToast.getTextOfLatestToast());
        assertEquals("", call(UrlManager.doProductCollectList("302")));   // it was collected; now restored
    }

    @Test
    public void questionIsStoredAndAnEmptyOneKeepsTheDialog() throws Exception {
        logIn();
        XinTuoDetailActivity activity = detail(301);
        activity.findViewById(R.id.linear_feedback).performClick();
        Dialog question = ShadowDialog.getLatestDialog();
        question.findViewById(R.id.dialog_question_right).performClick();
        TestServer.await(() -> "请输入您的问题".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(question.isShowing());

        ((EditText) question.findViewById(R.id.dialog_question_content)).setText("何时成立？");
        // With content filled in, the submit reaches the server, and on success the dialog closes
        // after the success toast.
        question.findViewById(R.id.dialog_question_right).performClick();
        TestServer.await(() -> "提交成功，我们会尽快回复您".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(question.isShowing());
    }

    @Test
    public void loggedInOrderShowsInTheServersOrderList() throws Exception {
        logIn();
        XinTuoDetailActivity activity = detail(301);
        activity.findViewById(R.id.linear_immediate_order).performClick();
        // The detail screen passes its product id, 301, to the order screen, which loads the
        // product again on its own.
        Intent intent = started(activity, XinTuoConfirmOrderActivity.class);
        assertEquals(301, intent.getIntExtra(ConstantUtil.KEY_PRODUCT_ID, 0));
        XinTuoConfirmOrderActivity order = Robolectric.buildActivity(XinTuoConfirmOrderActivity.class, intent).setup().get();
        assertEquals("星河安盈集合信托计划", text(order, R.id.tv_product_name));
        assertEquals("9.5%", text(order, R.id.tv_max_return));
        assertEquals("24个月", text(order, R.id.tv_invest_deadline));
        // The detail shows the minimum as 100 in units of ten thousand yuan, and the order screen
        // shows the same amount in yuan: 100 × 10000 = 1000000.
        assertEquals("1000000元", text(order, R.id.tv_buy_start_moeny));

        type(order, R.id.et_order_money, "1000000");
        type(order, R.id.et_username, "韩梅梅");
        // A seven-digit phone number is rejected on the screen itself: the toast shows and the
        // activity stays open, so no order is sent.
        type(order, R.id.et_phone, "1391234");
        order.findViewById(R.id.btn_sure).performClick();
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast());
        assertFalse(order.isFinishing());

        // With eleven digits the order is submitted, and the screen finishes only after the server
        // accepts it.
        type(order, R.id.et_phone, "13912345678");
        order.findViewById(R.id.btn_sure).performClick();
        TestServer.await(order::isFinishing);
        assertEquals("预约成功", ShadowToast.getTextOfLatestToast());

        JsonObject list = (JsonObject) call(UrlManager.getMyOrderList(0, 0, 100));
        boolean found = false;
        for (JsonElement row : list.getAsJsonArray("list")) {
            JsonObject o = row.getAsJsonObject();
            // The flag is OR-ed across all rows, so one row matching product, name and phone is
            // enough, and orders left by earlier tests do not disturb the check.
            found |= o.get("productId").getAsInt() == 301 && "韩梅梅".equals(o.get("customerRealname").getAsString())
                    && "13912345678".equals(o.get("phone").getAsString());
        }
        assertTrue(found);
    }

    @Test
    public void orderAsksForCertificationFirst() throws Exception {
        logIn();
        XinTuoDetailActivity activity = detail(301);
        // not a planner: the dialog's "我要认证" asks the My page to open
        Constant.isNotFp = true;
        try {
            activity.findViewById(R.id.linear_immediate_order).performClick();
            ShadowDialog.getLatestDialog().findViewById(R.id.dialog_warm2_right).performClick();
        } finally {
            Constant.isNotFp = false;
        }
        // No screen is started on this path; the last broadcast is checked because earlier
        // broadcasts may already be recorded on the application.
        assertNull(shadowOf(activity).getNextStartedActivity());
        java.util.List<Intent> sent = shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents();
        assertEquals(ConstantUtil.ACTION_CHANGE_MY_PAGE, sent.get(sent.size() - 1).getAction());

        // no real name yet: the dialog opens the real-name verification
        UserData.userInfo.setRealStatus("1");
        try {
            activity.findViewById(R.id.linear_immediate_order).performClick();
            ShadowDialog.getLatestDialog().findViewById(R.id.dialog_warm2_right).performClick();
        } finally {
            UserData.userInfo.setRealStatus("2");
        }
        // With the real-name status changed, the same dialog button now launches the verification
        // screen, and started consumes that intent.
        started(activity, SmrzActivity.class);
    }

    @Test
    public void realNameWithABadIdCardShowsTheFailureAndAGoodOneSucceeds() throws Exception {
        logIn();
        SmrzActivity smrz = Robolectric.buildActivity(SmrzActivity.class).setup().get();
        type(smrz, R.id.et_real_name, "张三");
        // A 14-digit ID number is sent to the server, which decides the outcome;
        // peekNextStartedActivity waits without consuming, so started can still take the intent.
        // The verification screen stays open so the test can retry on it.
        type(smrz, R.id.et_idcard_no, "11010119900101");
        smrz.findViewById(R.id.btn_sure).performClick();
        TestServer.await(() -> shadowOf(smrz).peekNextStartedActivity() != null);
        Intent failIntent = started(smrz, CertificationFailActivity.class);
        assertFalse(smrz.isFinishing());

        // the failure page offers the service phone
        CertificationFailActivity fail = Robolectric.buildActivity(CertificationFailActivity.class, failIntent).setup().get();
        fail.findViewById(R.id.btn_sure).performClick();
        // Confirming the dialog launches a dial intent with the tel URI asserted on the next line,
        // and back then closes the failure screen.
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_warm2_right).performClick();
        Intent dial = shadowOf(fail).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:4000000000", dial.getDataString());
        fail.findViewById(R.id.ivBack).performClick();
        assertTrue(fail.isFinishing());

        // The same screen is reused with an 18-digit number; this time it finishes, shows the
        // success toast and launches nothing else.
        type(smrz, R.id.et_idcard_no, "110101199001011234");
        smrz.findViewById(R.id.btn_sure).performClick();
        TestServer.await(smrz::isFinishing);
        assertEquals("实名认证成功", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(smrz).getNextStartedActivity());
    }
}
