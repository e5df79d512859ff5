/*
 * Drives ShareProductUtil's share dialog against the test server by tapping the weixin-friends and
 * e-mail entries. It checks the toasts, the share log lines and the server's share count for
 * product 301. Results arrive after the triggering call returns, so each test waits on
 * TestServer.await before asserting.
 */
package cn.elrizo.jrhui.util.share;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.widget.EditText;

import java.util.concurrent.atomic.AtomicReference;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import cn.elrizo.jrhui.R;
import cn.elrizo.jrhui.TestServer;
import cn.elrizo.jrhui.app.JrhApplication;
import cn.elrizo.jrhui.bean.BaseEntityBean;
import cn.elrizo.jrhui.net.HttpManager;
import cn.elrizo.jrhui.net.UrlManager;

@RunWith(RobolectricTestRunner.class)
public class ShareProductUtilTest {

    private Activity activity;
    private ShareProductUtil util;

    @Before
    public void openShareDialog() throws Exception {
        // Started before each test so that both the share requests and countShare have a server to
        // reach.
        TestServer.start();
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        // A new activity is passed on each setup. The setters define product 301 and the pieces
        // the share text is built from. With these values, the first test expects the title 星河资管
        // and the text 推荐 + 星河安盈集合信托计划 + ，欢迎了解, so the second, fourth and third pieces are joined
        // in that order.
        util = ShareProductUtil.getInstance(activity);
        util.setShareProductId("301");
        util.setShareProductCode("");
        util.setShareProductMsg("星河资管", "推荐", "，欢迎了解", "星河安盈集合信托计划");
    }

    /** share.do log for product 301 through the app's HttpRequest: the count after this call. */
    private int countShare() throws Exception {
        // Holds either the Integer entity on success or the failure message. A non-null failure
        // message ends the wait and makes the Integer cast throw, so the test fails instead of
        // waiting.
        AtomicReference<Object> count = new AtomicReference<Object>();
        // Posts to the same share-count URL the weixin share reports to. Each call therefore adds
        // one share for product 301 itself and returns the new total.
        JrhApplication.getInstance().getHttpRequest().httpPost(activity,
                UrlManager.shareSuccessCount(ShareSuccessCountUtil.SHARE_CHANNEL_WEIXIN_FRIENDS, "product", "301"),
                Integer.class, new HttpManager.OnHttpListener() {
                    public void onSuccess(BaseEntityBean bean) {
                        count.set(bean.getEntity());
                    }

                    public void onFailure(Exception error, String msg) {
                        count.set(msg);
                    }
                });
        TestServer.await(() -> count.get() != null);
        return (Integer) count.get();
    }

    /**
     * True when any Robolectric log line under the tag contains the text. The share flow reports
     * its progress through these lines.
     */
    private boolean logged(String tag, String text) {
        return ShadowLog.getLogsForTag(tag).stream().anyMatch(item -> item.msg.contains(text));
    }

    @Test
    public void weixinFriendShareFetchesContentAndIsCounted() throws Exception {
        // Worked count: if before is 5, the share logs a count of 6, and the closing countShare
        // returns 7 because it also counts one share.
        int before = countShare();
        util.showShareDialog(ShareProductUtil.FROM_DETAIL);
        ShadowDialog.getLatestDialog().findViewById(R.id.share_weixin_friend).performClick();

        // Waits until the share's count request has been logged as successful before checking the
        // toast and the share log lines.
        TestServer.await(() -> logged("jrhui-leng", "分享次数统计成功"));
        assertEquals("分享成功", ShadowToast.getTextOfLatestToast());
        // the server's link, the detail screen's words
        assertTrue(logged("UMSocialService", "WEIXIN: 星河资管 | 推荐星河安盈集合信托计划，欢迎了解 | http"));
        assertTrue(logged("UMSocialService", "/share/product/301"));
        assertTrue(logged("jrhui-leng", "分享次数统计成功：" + (before + 1)));
        assertEquals(before + 2, countShare());
    }

    @Test
    public void emailRefusesAnEmptyAddressAndSendsAGoodOne() throws Exception {
        util.showShareDialog(ShareProductUtil.FROM_DETAIL);
        ShadowDialog.getLatestDialog().findViewById(R.id.share_email).performClick();
        Dialog emailDialog = ShadowDialog.getLatestDialog();

        // Pressing OK with the address field empty must toast and leave the dialog open, with
        // nothing sent.
        emailDialog.findViewById(R.id.btnOK).performClick();
        assertEquals("请填写邮箱地址", ShadowToast.getTextOfLatestToast());
        assertTrue(emailDialog.isShowing());

        ((EditText) emailDialog.findViewById(R.id.etEmail)).setText("someone@example.com");
        emailDialog.findViewById(R.id.btnOK).performClick();
        // A good address is confirmed by a toast naming it, and the send is counted like the
        // weixin share.
        TestServer.await(() -> "已发送到邮箱 someone@example.com".equals(ShadowToast.getTextOfLatestToast()));
        TestServer.await(() -> logged("jrhui-leng", "分享次数统计成功"));
    }
}
