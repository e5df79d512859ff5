/*
 * Robolectric tests of the app's HttpRequest against TestServer: a paged reply parsed into a bean
 * class, an automatic re-login and replay when the server reports no login, and failures routed to
 * onFailure. The listener only records success or failure in fields, and send posts and waits
 * until one of them is set.
 */
package cn.elrizo.jrhui.net.xutil;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import cn.elrizo.jrhui.TestServer;
import cn.elrizo.jrhui.app.JrhApplication;
import cn.elrizo.jrhui.bean.BaseEntityBean;
import cn.elrizo.jrhui.bean.MyCommissionBean;
import cn.elrizo.jrhui.bean.ResultProductSiMuBean;
import cn.elrizo.jrhui.data.sp.SpManager;
import cn.elrizo.jrhui.net.HttpManager;
import cn.elrizo.jrhui.net.UrlManager;

@RunWith(RobolectricTestRunner.class)
public class HttpRequestTest {

    /**
     * JUnit makes a new instance for each test method, so these fields start out null in every
     * test.
     */
    private final Context context = RuntimeEnvironment.getApplication();
    private BaseEntityBean success;
    private String failure;

    private final HttpManager.OnHttpListener listener = new HttpManager.OnHttpListener() {
        @Override
        public void onSuccess(BaseEntityBean bean) {
            success = bean;
        }

        @Override
        public void onFailure(Exception error, String msg) {
            failure = msg;
        }
    };

    @Before
    public void startServer() throws Exception {
        TestServer.start();
    }

    private void send(String url, Class<?> cl) throws InterruptedException {
        JrhApplication.getInstance().getHttpRequest().httpPost(context, url, cl, listener);
        // The wait ends at the first callback of either kind, so each test sends exactly one
        // request.
        TestServer.await(() -> success != null || failure != null);
    }

    @Test
    public void pagedListIsParsedIntoItsBean() throws Exception {
        send(UrlManager.getProductSiMU(0, 2), ResultProductSiMuBean.class);

        ResultProductSiMuBean result = (ResultProductSiMuBean) success.getEntity();
        // With a page size of 2, the list holds two items while the page count reports all three
        // on the server.
        assertEquals(3, result.getPage().getCount());
        assertEquals(2, result.getList().size());
        assertEquals("星河稳健一号", result.getList().get(0).getName());
    }

    @Test
    public void notLoggedInLogsInAgainWithTheStoredPasswordAndReplays() throws Exception {
        // The stored login name and password are what the re-login uses; after the replay the
        // stored session must begin with the JSESSIONID cookie name.
        SpManager.setUerLoginName(context, "zhangsan");
        SpManager.setUserPassword(context, "e14fcd72fc01736928c70c08a0328de5");

        send(UrlManager.getMyReturn(), MyCommissionBean.class);

        assertEquals("18600.50", ((MyCommissionBean) success.getEntity()).getSumReturn());
        assertTrue(SpManager.getUserSession(context).startsWith("JSESSIONID="));
    }

    @Test
    public void failedLoginReachesTheCallersOnFailure() throws Exception {
        SpManager.setUerLoginName(context, "zhangsan");
        // A different stored password makes the re-login fail, and the server's message reaches
        // the caller's onFailure instead of a replay.
        SpManager.setUserPassword(context, "0123456789abcdef0123456789abcdef");

        send(UrlManager.getMyReturn(), MyCommissionBean.class);

        assertEquals("用户名或密码错误", failure);
    }

    @Test
    public void statusZeroReachesOnFailureWithItsMessage() throws Exception {
        // No bean class is passed; product 999 draws a status-zero reply, whose message is
        // delivered to onFailure.
        send(UrlManager.getProducDetail(999), null);

        assertEquals("产品不存在", failure);
    }
}
