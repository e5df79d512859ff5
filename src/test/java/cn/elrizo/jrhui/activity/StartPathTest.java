/*
 * Robolectric tests of the start path on the test server. They check where the splash screen leads
 * on a first and a later launch, and the login screen reached from the main screen's my tab with a
 * good login, a wrong password and an empty field. Each test starts the server and marks the user
 * logged out first, and the helpers build each screen from the Intent the previous screen started.
 */
package cn.elrizo.jrhui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.widget.EditText;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import cn.elrizo.jrhui.R;
import cn.elrizo.jrhui.TestServer;
import cn.elrizo.jrhui.activity.fragment.my.user.LoginActivity;
import cn.elrizo.jrhui.data.UserData;
import cn.elrizo.jrhui.data.sp.SpManager;

@RunWith(RobolectricTestRunner.class)
public class StartPathTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void startServer() throws Exception {
        TestServer.start();
        // Reset because UserData.isLogin is static, so a login in an earlier test would otherwise
        // carry over.
        UserData.isLogin = false;
    }

    private Intent afterSplash() throws Exception {
        // The splash moves on after a timer, so await idles the main looper until an Intent has
        // been started.
        StartActivity splash = Robolectric.buildActivity(StartActivity.class).setup().get();
        TestServer.await(() -> shadowOf(splash).peekNextStartedActivity() != null);
        assertTrue(splash.isFinishing());
        return shadowOf(splash).getNextStartedActivity();
    }

    @Test
    public void firstLaunchShowsTheGuideAndTheNextGoesStraightToMain() throws Exception {
        assertEquals(SoftWareIntroduceActivity.class.getName(), afterSplash().getComponent().getClassName());
        // Called twice in one test: the first splash is expected to record the launch, so the
        // second one skips the guide.
        assertEquals(MainActivity.class.getName(), afterSplash().getComponent().getClassName());
    }

    private LoginActivity openLoginFromMyTab() {
        // Set to 2 before the main screen is built; MyTabTest makes the same call before building
        // MainActivity.
        SpManager.setIsFirstLoad(context, 2);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.main_linear_my).performClick();
        Intent login = shadowOf(main).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        // The extra open=3 matches the my tab's tag, which the good-login test expects to be the
        // current tab afterwards.
        assertEquals("3", login.getStringExtra("open"));
        return Robolectric.buildActivity(LoginActivity.class, login).setup().get();
    }

    private void logIn(LoginActivity login, String name, String password) {
        ((EditText) login.findViewById(R.id.et_username)).setText(name);
        ((EditText) login.findViewById(R.id.et_password)).setText(password);
        login.findViewById(R.id.btn_login).performClick();
    }

    @Test
    public void goodLoginKeepsTheSessionAndReturnsToTheMyTab() throws Exception {
        LoginActivity login = openLoginFromMyTab();
        logIn(login, "zhangsan", "123456");
        TestServer.await(login::isFinishing);

        assertTrue(UserData.isLogin);
        // The stored password is a fixed hex string rather than the typed text, and the session is
        // kept as a JSESSIONID cookie value.
        assertEquals("e14fcd72fc01736928c70c08a0328de5", SpManager.getUserPassword(context));
        assertTrue(SpManager.getUserSession(context).startsWith("JSESSIONID="));
        assertEquals("3", MainActivity.mTabHost.getCurrentTabTag());
    }

    @Test
    public void wrongPasswordShowsTheServersMessage() throws Exception {
        LoginActivity login = openLoginFromMyTab();
        logIn(login, "zhangsan", "654321");
        // The failure arrives as a toast carrying the server's message; the screen stays open and
        // the user stays logged out.
        TestServer.await(() -> "用户名或密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(login.isFinishing());
        assertFalse(UserData.isLogin);
    }

    @Test
    public void emptyFieldSendsNothing() throws Exception {
        LoginActivity login = openLoginFromMyTab();
        logIn(login, "zhangsan", "");
        // No await: the empty password is caught on click before any request, so the toast is
        // already there and no screen has been started.
        assertEquals("请输入密码", ShadowToast.getTextOfLatestToast());
        assertTrue(login.findViewById(R.id.btn_login).isEnabled());
        assertNull(shadowOf(login).getNextStartedActivity());
    }
}
