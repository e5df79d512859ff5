/*
 * Robolectric tests of the anaf page, request and digest helpers. They move between two BasePage
 * screens and back with their saved data, send a queued request to the test server and check that
 * its answer is delivered on the main looper, and check the MD5 helper's output format.
 */
package cn.com.dorlavo.anaf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import cn.com.dorlavo.anaf.control.FK;
import cn.com.dorlavo.anaf.inject.IPageFillter;
import cn.com.dorlavo.anaf.manage.PageManage;
import cn.com.dorlavo.anaf.model.bean.MyBean;
import cn.com.dorlavo.anaf.model.bean.MyBeanFactory;
import cn.com.dorlavo.anaf.model.net.NetQueueManage;
import cn.com.dorlavo.anaf.util.Md5Utill;
import cn.com.dorlavo.anaf.view.BasePage;
import cn.elrizo.jrhui.TestServer;
import cn.elrizo.jrhui.net.server.HttpUrlConstant;

@RunWith(RobolectricTestRunner.class)
public class AnafTest {

    public static class FirstPage extends BasePage {}

    public static class SecondPage extends BasePage {}

    /** The app's page filter: going back never means going home here. */
    public static class NoHome implements IPageFillter {
        public boolean goHome(String pageDataKey, Intent in) { return false; }
        public void goHome() {}
    }

    @Test
    public void toPageThenGoBackReturnsToTheFirstPageWithItsData() {
        // Set before any page is built; the filter class is named through a system property keyed
        // by the interface's name.
        System.setProperty(IPageFillter.class.getName(), NoHome.class.getName());
        FirstPage first = Robolectric.buildActivity(FirstPage.class).setup().get();
        // Data put into the page's own bundle here is expected back on the page rebuilt by goBack.
        first.getSelfData().putString("name", "first");

        // toPage takes a class name, not an Intent, and acts on the current page, which here is
        // the first page just built.
        PageManage.toPage(SecondPage.class.getName());
        assertTrue(first.isFinishing()); // toPage leaves the first page
        Intent toSecond = shadowOf(first).getNextStartedActivity();
        // Robolectric does not start activities itself, so each started Intent is built by hand
        // into the next page.
        SecondPage second = Robolectric.buildActivity(SecondPage.class, toSecond).setup().get();

        PageManage.goBack();
        assertTrue(second.isFinishing());
        Intent back = shadowOf(second).getNextStartedActivity();
        assertEquals(FirstPage.class.getName(), back.getComponent().getClassName());
        // The back Intent builds a new FirstPage instance, which reports it was created by going
        // back, gets its saved name again and becomes the current page.
        FirstPage again = Robolectric.buildActivity(FirstPage.class, back).setup().get();
        assertTrue(again.isCreateByBack());
        assertEquals("first", again.getSelfData().getString("name"));
        assertEquals(again, PageManage.getCurrentPage());
    }

    @Test
    public void requestReachesTheServerAndItsAnswerTheListenerOnTheMainLooper() throws Exception {
        TestServer.start();
        MyBean request = MyBeanFactory.createEmptyBean();
        // The target is given by three control keys: the test server's host with a trailing slash,
        // a path part and a method name.
        request.putString(FK.request.control.__url_s, HttpUrlConstant.HOST_APP + "/");
        request.putString(FK.request.control.__port_s, "product.do");
        request.putString(FK.request.control.__method_s, "listSunshinePrivateProducts");
        request.putString("mPage", "0");
        request.putString("mPageSize", "2");
        // Slot 0 holds the response; slot 1 holds, as text, whether the listener ran on the main
        // looper.
        final String[] answer = new String[2];
        NetQueueManage.getInstance().pushRequest(request, RuntimeEnvironment.getApplication(),
                (response, exceptionClassName) -> {
                    answer[0] = response;
                    answer[1] = String.valueOf(Looper.myLooper() == Looper.getMainLooper());
                });
        // await idles the main looper between checks, which is what lets a callback posted to the
        // main thread run.
        TestServer.await(() -> answer[0] != null);
        assertEquals("true", answer[1]);
        // The assertion message is the response, so a failure prints what the server sent; a size
        // of 2 is expected because mPageSize is 2.
        assertTrue(answer[0], answer[0].contains("\"status\":\"1\"") && answer[0].contains("\"size\":2"));
    }

    /**
     * The expected digest is 32 lowercase hex digits and contains bytes such as 0d and 0a, so the
     * helper must keep each byte's leading zero and use lower case.
     */
    @Test
    public void md5OfAStringIsItsKnownDigest() {
        // printf %s anaf | md5sum
        assertEquals("bcbd78b1e052c6710d54e667cec40a18", Md5Utill.makeMd5Sum("anaf"));
    }
}
