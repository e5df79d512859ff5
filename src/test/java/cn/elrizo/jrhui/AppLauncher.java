/*
 * launch drives the run and hands every Intent to start, which builds the activity through its
 * full setup, lets requests settle and prints the screen. print and showDialog both go through
 * save, which bumps the shared screens counter that numbers the console lines and the PNG files.
 * texts walks the view tree for the visible text that is printed with each capture.
 */
package cn.elrizo.jrhui;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TabHost;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import cn.elrizo.jrhui.activity.MainActivity;

/**
 * The app's start, run on Robolectric as its host (README: mvn -q test -Dtest=AppLauncher): starts
 * the server stand-in, points the hosts at it, launches the manifest's launcher activity, lets its
 * timer run and follows each screen the app opens (and each tab's Intent, which Robolectric's
 * TabHost does not start). Each screen is printed with its visible texts and saved as a PNG under
 * target/screens/. Not a test: it asserts nothing.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppLauncher {

    /**
     * Shared by every save, so screens and the dialog use one numbering; print reads it after
     * save, so the console number matches the file's.
     */
    private int screens;

    @Test
    public void launch() throws Exception {
        TestServer.start();
        // The manifest's launcher Intent, so the run starts where a tap on the app's icon would.
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        Activity splash = start(launch);
        // The splash's timer opens the guide (first launch) or the main screen.
        TestServer.await(() -> shadowOf(splash).peekNextStartedActivity() != null);
        Activity activity = start(shadowOf(splash).getNextStartedActivity());
        // Any other screen here is treated as the guide, whose use-now button leads on to the next
        // screen.
        if (!(activity instanceof MainActivity)) {
            activity.findViewById(R.id.btn_use_now).performClick();
            activity = start(shadowOf(activity).getNextStartedActivity());
        }
        MainActivity main = (MainActivity) activity;
        // Lets the main screen's first requests answer before the dialog and the tabs are
        // captured.
        settle();
        showDialog();
        for (int tab : new int[] { R.id.main_linear_product, R.id.main_linear_square,
                R.id.main_linear_my }) {
            // A click that starts no activity leaves opened null and goes straight to printing the
            // tab.
            main.findViewById(tab).performClick();
            Intent opened = shadowOf(main).getNextStartedActivity();
            if (opened != null) {
                // Logs in with the seed user and waits for the login screen to finish before the
                // tab is captured.
                Activity login = start(opened);
                ((EditText) login.findViewById(R.id.et_username)).setText("zhangsan");
                ((EditText) login.findViewById(R.id.et_password)).setText("123456");
                login.findViewById(R.id.btn_login).performClick();
                TestServer.await(login::isFinishing);
                settle();
            }
            TabHost tabHost = main.getTabHost();
            print(main);
            // The current tab spec's Intent is started by hand, which gives the tab's own screen a
            // capture after main's.
            start(shadowOf(shadowOf(tabHost).getCurrentTabSpec()).getContentAsIntent());
        }
    }

    private Activity start(Intent intent) throws Exception {
        @SuppressWarnings("unchecked")
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        settle();
        print(activity);
        return activity;
    }

    /** Gives the app's requests half a second of main-looper time to come back. */
    private static void settle() throws InterruptedException {
        // TestServer.await idles the main looper every 50 ms until the deadline passes, about ten
        // rounds for 500 ms, well inside its ten-second limit.
        long end = System.currentTimeMillis() + 500;
        TestServer.await(() -> System.currentTimeMillis() > end);
    }

    private void showDialog() throws Exception {
        // Only the newest dialog is looked at, and only while it is still showing; otherwise no
        // file and no line are written.
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            View root = dialog.getWindow().getDecorView();
            save("dialog", root);
            System.out.println("  dialog: " + texts(root));
        }
    }

    private void print(Activity activity) throws Exception {
        View root = activity.getWindow().getDecorView();
        String name = activity.getClass().getSimpleName();
        save(name, root);
        System.out.println("screen " + screens + ": " + activity.getClass().getName());
        System.out.println("  texts: " + texts(root));
    }

    private void save(String name, View root) throws Exception {
        screens++;
        // EXACTLY specs force 480 by 800 whatever the layout asks for, so every PNG has the same
        // size.
        root.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 480, 800);
        Bitmap bitmap = Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File dir = new File("target/screens");
        dir.mkdirs();
        // Example: the third capture, of MainActivity, is named 03-MainActivity.png; past 99 the
        // number simply grows wider.
        File file = new File(dir, String.format("%02d-%s.png", screens, name));
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("  png: " + file.getPath());
    }

    private static List<String> texts(View view) {
        List<String> texts = new ArrayList<String>();
        collect(view, texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        // A view that is not VISIBLE is skipped together with all its children, even children that
        // are visible themselves.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // EditText and Button extend TextView, so typed text and button labels are listed too;
        // empty texts are left out.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
