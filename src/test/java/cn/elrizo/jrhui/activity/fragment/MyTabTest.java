/*
 * Each test starts the test server, logs in the seed user through the real login screen, and
 * clears the cached user info so that screens must load it again. The tests drive the my tab's
 * rows, nickname dialog, certification broadcast and back-key handling, and they log out through
 * the more screen with and without a reachable server. They also register new phones using the SMS
 * code the server prints to the console. The server is started once and kept across tests, so a
 * test that changes the seed user puts it back, and each registration uses a new random phone.
 */
package cn.elrizo.jrhui.activity.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.Random;
import java.util.concurrent.atomic.AtomicReference;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import cn.elrizo.jrhui.R;
import cn.elrizo.jrhui.TestServer;
import cn.elrizo.jrhui.activity.MainActivity;
import cn.elrizo.jrhui.activity.SmrzActivity;
import cn.elrizo.jrhui.activity.fragment.my.InviteFriendActivity;
import cn.elrizo.jrhui.activity.fragment.my.MoreMainActivity;
import cn.elrizo.jrhui.activity.fragment.my.MyCollectionActivity;
import cn.elrizo.jrhui.activity.fragment.my.MyCommissionActivity;
import cn.elrizo.jrhui.activity.fragment.my.TaskRecordActivity;
import cn.elrizo.jrhui.activity.fragment.my.user.LoginActivity;
import cn.elrizo.jrhui.activity.fragment.my.user.RegisterStepTwoActivity;
import cn.elrizo.jrhui.app.JrhApplication;
import cn.elrizo.jrhui.bean.BaseEntityBean;
import cn.elrizo.jrhui.data.UserData;
import cn.elrizo.jrhui.data.VariateData;
import cn.elrizo.jrhui.data.sp.SpManager;
import cn.elrizo.jrhui.net.HttpManager;
import cn.elrizo.jrhui.net.UrlManager;
import cn.elrizo.jrhui.net.server.HttpUrlConstant;
import cn.elrizo.jrhui.util.ConstantUtil;

/** The "my" tab, more (logout), invite and register step two, on the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class MyTabTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void logIn() throws Exception {
        TestServer.start();
        TestServer.logIn();
        // Cleared so that any screen showing user data must fetch it, which openMyTab then waits
        // for.
        UserData.userInfo = null;
    }

    private TabMyFragment openMyTab() throws Exception {
        TabMyFragment tab = Robolectric.buildActivity(TabMyFragment.class).setup().get();
        // The username field stays empty until the account request returns, so its first text
        // marks the tab as loaded.
        TestServer.await(() -> text(tab, R.id.tvUsername).length() > 0);
        return tab;
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void myTabShowsTheLoggedInUser() throws Exception {
        TabMyFragment tab = openMyTab();
        assertEquals("张三", text(tab, R.id.tvUsername));
        assertEquals(View.VISIBLE, tab.findViewById(R.id.linearHasCertification).getVisibility());
        assertEquals(View.GONE, tab.findViewById(R.id.linearNotCertification).getVisibility());
    }

    /** Types a nickname into the tab's dialog and sends it; returns the dialog. */
    private Dialog setNickName(TabMyFragment tab, String nickName) {
        // Clicking the name opens the nickname dialog, and the newest dialog is taken to be that
        // one.
        tab.findViewById(R.id.tvUsername).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.etNickName)).setText(nickName);
        // Nothing waits here; callers await either the dialog closing or a toast.
        dialog.findViewById(R.id.btnOK).performClick();
        return dialog;
    }

    @Test
    public void settingANicknameChangesItOnTheServer() throws Exception {
        TabMyFragment tab = openMyTab();
        try {
            Dialog dialog = setNickName(tab, "张三丰");
            // The dialog closes only after the server accepts the name, and the tab then shows the
            // new name.
            TestServer.await(() -> !dialog.isShowing());
            assertEquals("张三丰", text(tab, R.id.tvUsername));

            // Clearing the cache and fetching the account again shows the name was saved on the
            // server, not only on screen.
            UserData.userInfo = null;
            JrhApplication.getInstance().getHttpRequest().getAccountInfomation(context);
            TestServer.await(() -> UserData.userInfo != null);
            assertEquals("张三丰", UserData.userInfo.getNickName());

            // an empty name: the server's refusal, the dialog stays
            Dialog empty = setNickName(tab, " ");
            // A single space is sent as it is and treated as empty, and the tab keeps the previous
            // name.
            TestServer.await(() -> "内容不能为空".equals(ShadowToast.getTextOfLatestToast()));
            assertTrue(empty.isShowing());
            assertEquals("张三丰", text(tab, R.id.tvUsername));
        } finally {
            // Runs even after a failure, restoring the seed nickname on the shared server for the
            // other tests that expect it.
            Dialog dialog = setNickName(tab, "张三");
            TestServer.await(() -> !dialog.isShowing());
        }
    }

    @Test
    public void rowsOpenTheirScreensAndInviteSharesTheServersLink() throws Exception {
        TabMyFragment tab = openMyTab();
        // Each row pairs a view id with the screen its click should start; started Intents are
        // taken in turn, so a click that starts nothing fails on the null Intent.
        Object[][] rows = {{R.id.linearMyCollection, MyCollectionActivity.class}, {R.id.linearMyCommission,
                MyCommissionActivity.class}, {R.id.btnGoCertification, SmrzActivity.class}};
        for (Object[] row : rows) {
            tab.findViewById((Integer) row[0]).performClick();
            assertEquals(((Class<?>) row[1]).getName(),
                    shadowOf(tab).getNextStartedActivity().getComponent().getClassName());
        }
        tab.findViewById(R.id.linearPaid).performClick();
        // The paid row is checked by the int extra it passes to the task record screen, not by its
        // class.
        assertEquals(TaskRecordActivity.TASK_TYPE_PAID,
                shadowOf(tab).getNextStartedActivity().getIntExtra(TaskRecordActivity.KEY_TASK_TYPE, -1));
        tab.findViewById(R.id.linearMore).performClick();
        assertEquals(MoreMainActivity.class.getName(),
                shadowOf(tab).getNextStartedActivity().getComponent().getClassName());
        tab.findViewById(R.id.linearInviteFriend).performClick();
        Intent invite = shadowOf(tab).getNextStartedActivity();
        assertEquals(InviteFriendActivity.class.getName(), invite.getComponent().getClassName());

        InviteFriendActivity activity = Robolectric.buildActivity(InviteFriendActivity.class, invite).setup().get();
        activity.findViewById(R.id.btnSure).performClick();
        // The newest dialog is the share dialog, and its friend button dismisses it before calling
        // the invite screen's share code.
        ShadowDialog.getLatestDialog().findViewById(R.id.share_weixin_friend).performClick();
        // The share link is checked through the log tag the share code writes, expecting the
        // server's invite path with code 10001.
        TestServer.await(() -> ShadowLog.getLogsForTag("UMSocialService").stream()
                .anyMatch(item -> item.msg.contains("/share/invite?code=10001")));
    }

    @Test
    public void certifyBroadcastOpensTheMyTabWithItsPromptAndReloadsTheUser() throws Exception {
        // Main is built first so that its static tab host exists for the tag check below.
        SpManager.setIsFirstLoad(context, 2);
        Robolectric.buildActivity(MainActivity.class).setup();
        ActivityController<TabMyFragment> controller = Robolectric.buildActivity(TabMyFragment.class).setup();
        TestServer.await(() -> text(controller.get(), R.id.tvUsername).length() > 0);
        ((TextView) controller.get().findViewById(R.id.tvUsername)).setText("");

        // The name was blanked just before, so reading it back after the broadcast shows that the
        // user was reloaded.
        context.sendBroadcast(new Intent(ConstantUtil.ACTION_CHANGE_MY_PAGE));
        TestServer.await(() -> "张三".equals(text(controller.get(), R.id.tvUsername)));
        assertEquals("3", MainActivity.mTabHost.getCurrentTabTag());

        // Pausing and resuming the tab shows the certification prompt and clears the flag that
        // asked for it.
        controller.pause().resume();
        Dialog prompt = ShadowDialog.getLatestDialog();
        assertTrue(prompt.isShowing());
        assertEquals("去认证", ((TextView) prompt.findViewById(R.id.dialog_warm2_right)).getText().toString());
        assertFalse(VariateData.TAB_MY_SHOW_CERTIFICATION_DIALOG);
    }

    private MoreMainActivity logOut() {
        MoreMainActivity more = Robolectric.buildActivity(MoreMainActivity.class).setup().get();
        more.findViewById(R.id.btnExitLogin).performClick();
        // Confirms through the right button of the two-button warm dialog that the exit button
        // opens.
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_warm2_right).performClick();
        return more;
    }

    private void assertLoggedOutToLogin(MoreMainActivity more) throws Exception {
        TestServer.await(more::isFinishing);
        assertFalse(UserData.isLogin);
        // Logout empties both the stored session and the stored password, and the more screen
        // finishes into the login screen.
        assertEquals("", SpManager.getUserSession(context));
        assertEquals("", SpManager.getUserPassword(context));
        assertEquals(LoginActivity.class.getName(),
                shadowOf(more).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void logoutClearsTheSessionAndOpensLogin() throws Exception {
        // Kept to show that the server ended it: the same session, put back, is refused.
        String session = SpManager.getUserSession(context);
        assertLoggedOutToLogin(logOut());

        // the server dropped that session: an account call with it is sent to the login page
        SpManager.setUserSession(context, session);
        AtomicReference<String> failure = new AtomicReference<String>();
        // With the old session restored, the account call fails, and the listener's message is the
        // server's request to log in first.
        JrhApplication.getInstance().getHttpRequest().httpPost(context, UrlManager.getAccountInfomation(), null,
                new HttpManager.OnHttpListener() {
                    public void onSuccess(BaseEntityBean bean) {
                        failure.set("logged in");
                    }

                    public void onFailure(Exception error, String msg) {
                        failure.set(msg);
                    }
                });
        TestServer.await(() -> failure.get() != null);
        assertEquals("请先登录", failure.get());
    }

    @Test
    public void logoutClearsTheSessionEvenWhenTheServerCannotBeReached() throws Exception {
        String host = HttpUrlConstant.HOST_APP;
        // An address that cannot be reached, so the logout request fails; the assertions show the
        // local session is cleared anyway.
        HttpUrlConstant.HOST_APP = "http://127.0.0.1:1";
        try {
            assertLoggedOutToLogin(logOut());
        } finally {
            // Restored in finally, since HOST_APP is static and later tests use the test server.
            HttpUrlConstant.HOST_APP = host;
        }
    }

    /** Step one as the app does it: an SMS code for the phone (read off the stand-in's console), then its check. */
    private Intent registerStepOne(String phone) throws Exception {
        AtomicReference<Object> token = new AtomicReference<Object>();
        ByteArrayOutputStream console = new ByteArrayOutputStream();
        PrintStream out = System.out;
        // The console is swapped for a buffer for the whole request, including post's wait, and
        // put back in finally even if the request fails.
        System.setOut(new PrintStream(console, true));
        try {
            post(UrlManager.registerGetVerifyCode(phone, "1"), JsonObject.class, token);
        } finally {
            System.setOut(out);
        }
        // The phone is all digits, so it goes into the pattern unescaped; the first number after
        // code is taken.
        Matcher code = Pattern.compile("SMS to " + phone + ": code (\\d+)").matcher(console.toString());
        assertTrue(code.find());
        // The code request's entity is a JSON object carrying smsRandom, which both the check and
        // step two need.
        String smsRandom = ((JsonObject) token.get()).get("smsRandom").getAsString();
        AtomicReference<Object> checked = new AtomicReference<Object>();
        post(UrlManager.requestAppRegisterFirst(phone, code.group(1), smsRandom), null, checked);
        assertEquals("验证成功", checked.get());
        // Step two gets the phone, code and smsRandom as extras, the same three values the check
        // used.
        return new Intent(context, RegisterStepTwoActivity.class).putExtra("phoneNum", phone)
                .putExtra("phoneCode", code.group(1)).putExtra("smsRandom", smsRandom);
    }

    private void post(String url, Class<?> type, AtomicReference<Object> result) throws Exception {
        JrhApplication.getInstance().getHttpRequest().httpPost(context, url, type, new HttpManager.OnHttpListener() {
            public void onSuccess(BaseEntityBean bean) {
                // With no type the caller gets the message text, and with a type the parsed
                // entity; a failure stores its message, so result is set either way.
                result.set(type == null ? bean.getMsg() : bean.getEntity());
            }

            public void onFailure(Exception error, String msg) {
                result.set(msg);
            }
        });
        // Waiting for a non-null result works because every listener path above sets one.
        TestServer.await(() -> result.get() != null);
    }

    private static String newPhone() {
        // Example: if nextInt gives 42, it is padded to 00000042, giving 13900000042, always 11
        // digits; the random part lets each run register a phone the shared server has not seen.
        return "139" + String.format("%08d", new Random().nextInt(100000000));
    }

    private RegisterStepTwoActivity typePasswordAndRegister(Intent intent, String password) {
        RegisterStepTwoActivity register = Robolectric.buildActivity(RegisterStepTwoActivity.class, intent).setup().get();
        ((EditText) register.findViewById(R.id.etPassword)).setText(password);
        register.findViewById(R.id.btnSure).performClick();
        return register;
    }

    @Test
    public void registrationWithACodeFromTheServerLogsTheNewUserIn() throws Exception {
        String phone = newPhone();
        RegisterStepTwoActivity register = typePasswordAndRegister(registerStepOne(phone), "abc123");
        TestServer.await(register::isFinishing);

        assertTrue(UserData.isLogin);
        assertEquals(phone, SpManager.getUerLoginName(context));
        // As at login, a fixed hex string is stored rather than the typed password.
        assertEquals("e9a5b934db6905019371cfe0d9a9ede8", SpManager.getUserPassword(context));
        // The new user's info loads after the screen finishes, so it is awaited and matched by
        // phone number.
        TestServer.await(() -> UserData.userInfo != null && phone.equals(UserData.userInfo.getPhone()));
    }

    @Test
    public void emptyOrShortPasswordAndUntickedAgreementSendNothing() throws Exception {
        Intent intent = registerStepOne(newPhone());
        RegisterStepTwoActivity register = typePasswordAndRegister(intent, "");
        assertEquals("请输入密码", ShadowToast.getTextOfLatestToast());
        ((EditText) register.findViewById(R.id.etPassword)).setText("abc12");
        register.findViewById(R.id.btnSure).performClick();
        // abc12 has five characters, one short of the six the rule asks for.
        assertEquals("密码为6-16位字母、数字或符号", ShadowToast.getTextOfLatestToast());

        EditText password = register.findViewById(R.id.etPassword);
        // Each click toggles the password between shown and hidden.
        register.findViewById(R.id.ibShowPassword).performClick();
        assertTrue(password.getTransformationMethod() instanceof HideReturnsTransformationMethod);
        register.findViewById(R.id.ibShowPassword).performClick();
        assertTrue(password.getTransformationMethod() instanceof PasswordTransformationMethod);

        password.setText("abc123");
        // The test expects this single click to leave the agreement unticked, so the following
        // send is refused.
        register.findViewById(R.id.cbAgree).performClick();
        register.findViewById(R.id.btnSure).performClick();
        assertEquals("请先阅读并同意服务协议", ShadowToast.getTextOfLatestToast());
        Thread.sleep(300);
        TestServer.await(() -> true);
        assertFalse(register.isFinishing());
        // The login name is still the seed user's, so none of the refused attempts logged anyone
        // in.
        assertEquals("zhangsan", SpManager.getUerLoginName(context));

        // nothing was registered: ticked again (through its words), the same phone and code register
        register.findViewById(R.id.tvUserReaded).performClick();
        // Finishing here shows the phone and code were still usable after the refused attempts.
        register.findViewById(R.id.btnSure).performClick();
        TestServer.await(register::isFinishing);
    }

    @Test
    public void aTabLeavesOnlyOnASecondBackWithinTwoSeconds() throws Exception {
        // Two tab screens share the same back-key rule and are checked side by side.
        Activity[] tabs = {openMyTab(), Robolectric.buildActivity(TabProductFragment.class).setup().get()};
        KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
        for (Activity tab : tabs) {
            tab.onKeyDown(KeyEvent.KEYCODE_BACK, back);
            assertEquals("再按一次返回键退出程序", ShadowToast.getTextOfLatestToast());
        }
        // 2100 ms passes the two-second window, so the next press counts as a first press again
        // and only shows the toast.
        Thread.sleep(2100);
        for (Activity tab : tabs) {
            tab.onKeyDown(KeyEvent.KEYCODE_BACK, back);
            assertFalse(tab.isFinishing());
            // A second press inside the window finishes the tab.
            tab.onKeyDown(KeyEvent.KEYCODE_BACK, back);
            assertTrue(tab.isFinishing());
        }
    }
}
