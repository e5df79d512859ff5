/*
 * Checks three ways images reach ImageViews. The first is AsyncImageLoader with its memory cache.
 * The second is the two image dialogs, one loading a server URL and one a local file copied into
 * the cache directory. The third is SetPreImageAsyncTask with its file cache on external storage.
 * The decoded sizes, 320x160 and 96x96, show which image arrived.
 */
package cn.elrizo.jrhui.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Environment;
import android.widget.ImageView;

import java.io.File;
import java.nio.file.Files;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

import cn.elrizo.jrhui.R;
import cn.elrizo.jrhui.TestServer;
import cn.elrizo.jrhui.asynctask.SetPreImageAsyncTask;
import cn.elrizo.jrhui.net.server.HttpUrlConstant;
import cn.elrizo.jrhui.util.FileUtil;
import cn.elrizo.jrhui.view.dialog.ImageShowDialog;
import cn.elrizo.jrhui.view.dialog.ImageSureDialog;

/** Images from the server stand-in (and a picked file) reach ImageViews. */
@RunWith(RobolectricTestRunner.class)
public class ImageLoadingTest {

    /**
     * Relative to the working directory of the test run. The picked-file test copies its logo from
     * here.
     */
    private static final String IMAGES = "stubs/server/images/";

    private Activity activity;
    /**
     * Incremented by the sure dialog's right-button callback. It starts at 0 because JUnit builds
     * a new instance for every test.
     */
    private int sureClicks;

    @Before
    public void setUp() throws Exception {
        TestServer.start();
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    /**
     * Returns null unless the view holds a BitmapDrawable, so a wait ends at the first bitmap set.
     * The size checks then tell the loaded image apart from a placeholder bitmap.
     */
    private static Bitmap shown(ImageView view) {
        return view.getDrawable() instanceof BitmapDrawable ? ((BitmapDrawable) view.getDrawable()).getBitmap() : null;
    }

    private static void assertSize(int width, int height, Bitmap bitmap) {
        assertEquals(width, bitmap.getWidth());
        assertEquals(height, bitmap.getHeight());
    }

    @Test
    public void asyncImageLoaderShowsAServerImageAndThenServesItFromMemory() throws Exception {
        ImageView first = new ImageView(activity);
        AsyncImageLoader.getInstance().displayImage(HttpUrlConstant.HOST_IMAGE + "banner1.png", first);
        TestServer.await(() -> shown(first) != null);
        assertSize(320, 160, shown(first));

        // From the memory cache: shown at once, without the main looper running.
        ImageView second = new ImageView(activity);
        AsyncImageLoader.getInstance().displayImage(HttpUrlConstant.HOST_IMAGE + "banner1.png", second);
        // assertSame requires the second view to show the very Bitmap object the first got, which
        // a fresh download and decode would not produce.
        assertSame(shown(first), shown(second));
    }

    @Test
    public void theImageDialogsShowAServerImageAndAPickedFile() throws Exception {
        new ImageShowDialog(activity, HttpUrlConstant.HOST_IMAGE + "column.png", null).show();
        Dialog showDialog = ShadowDialog.getLatestDialog();
        ImageView photo = showDialog.findViewById(R.id.ivPhoto);
        TestServer.await(() -> shown(photo) != null);
        assertSize(96, 96, shown(photo));
        // Tapping the photo is expected to dismiss the show dialog.
        photo.performClick();
        assertFalse(showDialog.isShowing());

        File picked = new File(activity.getCacheDir(), "picked.png");
        Files.copy(new File(IMAGES + "logo_company.png").toPath(), picked.toPath());
        new ImageSureDialog(activity, picked, null).show(new ImageSureDialog.ImageDialogButtonClickInterface() {
            @Override
            public void leftButtonClick() {
            }

            @Override
            public void rightButtonClick() {
                sureClicks++;
            }
        });
        Dialog sureDialog = ShadowDialog.getLatestDialog();
        ImageView picture = sureDialog.findViewById(R.id.ivPhoto);
        TestServer.await(() -> shown(picture) != null);
        assertSize(96, 96, shown(picture));
        // btnSure is expected to call rightButtonClick once and close the dialog.
        sureDialog.findViewById(R.id.btnSure).performClick();
        assertEquals(1, sureClicks);
        assertFalse(sureDialog.isShowing());
    }

    @Test
    public void setPreImageAsyncTaskDownloadsIntoItsCacheAndLoadsFromThereTheSecondTime() throws Exception {
        // An SD card is in: mounted, with the app's image directory.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // The cache file path is IMAGE_PATH, then the image name, then the value of FileUtil's
        // temp field. Deleting the file first makes the first execute download instead of reading
        // a file left by an earlier run.
        File cache = new File(FileUtil.IMAGE_PATH + "banner2.png" + new FileUtil().temp);
        cache.getParentFile().mkdirs();
        cache.delete();

        ImageView first = new ImageView(activity);
        // The task is given the bare image name and the target view, not a full URL.
        new SetPreImageAsyncTask().execute("banner2.png", first);
        TestServer.await(() -> shown(first) != null);
        assertSize(320, 160, shown(first));
        // The download must have left the cache file behind.
        assertTrue(cache.isFile());

        // With no image host answering, only the cache file can give the picture.
        String host = HttpUrlConstant.HOST_IMAGE;
        // Points the static image host at loopback port 1, where a connection is expected to fail.
        // The finally block restores the host so later tests still reach the server.
        HttpUrlConstant.HOST_IMAGE = "http://127.0.0.1:1/images/";
        try {
            ImageView second = new ImageView(activity);
            new SetPreImageAsyncTask().execute("banner2.png", second);
            TestServer.await(() -> shown(second) != null);
            assertSize(320, 160, shown(second));
        } finally {
            HttpUrlConstant.HOST_IMAGE = host;
        }
    }
}
