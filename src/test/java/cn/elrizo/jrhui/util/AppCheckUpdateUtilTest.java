/*
 * Robolectric tests of AppCheckUpdateUtil against TestServer: the installed version is set in
 * VariateData.version and compared with the server's latest release. An older version gets an
 * offer dialog, and accepting it opens a download dialog that ends by launching the package
 * installer on the downloaded file. A version below the forced threshold gets dialogs that cannot
 * be cancelled, and the current version gets only a toast. setUp starts the server, reports
 * external storage as mounted and builds a plain host activity; check and awaitInstaller wait for
 * the asynchronous results.
 */
package cn.elrizo.jrhui.util;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Environment;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import java.io.File;
import java.nio.file.Files;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import cn.elrizo.jrhui.R;
import cn.elrizo.jrhui.TestServer;
import cn.elrizo.jrhui.data.VariateData;

@RunWith(RobolectricTestRunner.class)
public class AppCheckUpdateUtilTest {

    private Activity activity;

    @Before
    public void setUp() throws Exception {
        TestServer.start();
        // External storage is reported as mounted so code that checks the storage state before
        // downloading sees it available.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    private Dialog check(String version) throws InterruptedException {
        // The previous dialog is remembered so the wait ends only when a different dialog object
        // appears, even if an earlier test left one behind.
        Dialog before = ShadowDialog.getLatestDialog();
        VariateData.version = version;
        new AppCheckUpdateUtil(activity, false).startCheck();
        TestServer.await(() -> ShadowDialog.getLatestDialog() != before);
        return ShadowDialog.getLatestDialog();
    }

    private Intent awaitInstaller() throws InterruptedException {
        // The installer is started from the application context, so it is read from the
        // application's shadow; peek waits without consuming, and the get that follows takes the
        // intent.
        TestServer.await(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void olderVersionIsOfferedTheUpdateAndTheDownloadIsComplete() throws Exception {
        // Version 1.5 is older than the offered V2.0, so an optional offer appears with a postpone
        // button.
        Dialog offer = check("1.5");
        assertTrue(((TextView) offer.findViewById(R.id.tvTitle)).getText().toString().contains("V2.0"));
        assertEquals("以后再说", ((TextView) offer.findViewById(R.id.btnCancel)).getText().toString());

        // Accepting closes the offer and opens the download dialog; for an optional update its
        // bottom row with the cancel button is visible.
        offer.findViewById(R.id.btnOK).performClick();
        Dialog download = ShadowDialog.getLatestDialog();
        assertFalse(offer.isShowing());
        assertEquals(View.VISIBLE, download.findViewById(R.id.linearBottom).getVisibility());

        Intent install = awaitInstaller();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        // The downloaded file must match the server's stub package byte for byte, which shows the
        // download was complete and not cut short.
        assertArrayEquals(Files.readAllBytes(new File("stubs/server/jrhui.apk").toPath()),
                Files.readAllBytes(new File(install.getData().getPath()).toPath()));
        assertEquals("下载进度：100%", ((TextView) download.findViewById(R.id.tvPercent)).getText().toString());
        assertFalse(download.isShowing());
    }

    @Test
    public void newestVersionShowsNoDialog() throws Exception {
        // Version 2.0 equals the server's latest. With the second argument true, a loading dialog
        // is shown at once, and the check ends with only a toast.
        VariateData.version = "2.0";
        new AppCheckUpdateUtil(activity, true).startCheck();
        Dialog loading = ShadowDialog.getLatestDialog();
        TestServer.await(() -> ShadowToast.getTextOfLatestToast() != null);

        assertEquals("已是最新版本", ShadowToast.getTextOfLatestToast());
        // The latest dialog is still the loading one, now dismissed, which shows no offer dialog
        // was created.
        assertTrue(ShadowDialog.getLatestDialog() == loading && !loading.isShowing());
    }

    @Test
    public void forcedUpdateOffersNoWayPast() throws Exception {
        // Version 0.9 triggers the forced path: the offer cannot be cancelled, and a full back-key
        // press leaves it showing.
        Dialog offer = check("0.9");
        assertFalse(shadowOf(offer).isCancelable());
        offer.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        offer.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertTrue(offer.isShowing());

        // "退出" only leads to a one-button notice that closes the app
        offer.findViewById(R.id.btnCancel).performClick();
        // The exit notice is a new dialog that also cannot be cancelled, and its single button
        // carries the exit label.
        Dialog exit = ShadowDialog.getLatestDialog();
        assertNotSame(offer, exit);
        assertFalse(shadowOf(exit).isCancelable());
        assertEquals("退出", ((TextView) exit.findViewById(R.id.dialog_warm_confirm)).getText().toString());

        // the download of a forced update has no cancel button
        offer = check("0.9");
        offer.findViewById(R.id.btnOK).performClick();
        Dialog download = ShadowDialog.getLatestDialog();
        assertEquals(View.GONE, download.findViewById(R.id.linearBottom).getVisibility());
        assertFalse(shadowOf(download).isCancelable());
        // Waiting for the installer lets this download finish inside the test.
        awaitInstaller();
    }
}
