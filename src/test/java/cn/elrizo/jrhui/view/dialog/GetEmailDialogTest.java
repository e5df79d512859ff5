/*
 * Shows a GetEmailDialog with a title and two button labels, then presses its right button with
 * empty, malformed and well-formed addresses. It reads the toast, whether the inner dialog still
 * shows and how often rightButtonClick ran. The rightButton, content and dialog fields are read
 * directly, since the test shares the dialog's package.
 */
package cn.elrizo.jrhui.view.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class GetEmailDialogTest {

    private GetEmailDialog dialog;
    private int rightClicks;

    @Before
    public void showDialog() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        dialog = new GetEmailDialog(activity, "请输入邮箱地址", "取消", "确定");
        dialog.show(new GetEmailDialog.GetEmailInterface() {
            @Override
            public void leftButtonClick() {
            }

            @Override
            public void rightButtonClick() {
                rightClicks++;
            }
        });
    }

    @Test
    public void refusesAnEmptyAndAMalformedAddress() {
        dialog.rightButton.performClick();
        assertEquals("请填写邮箱地址", ShadowToast.getTextOfLatestToast());

        // someone@example has no dot after the @, and it is refused with a different toast from
        // the empty case.
        dialog.content.setText("someone@example");
        dialog.rightButton.performClick();
        assertEquals("请填写正确的邮箱地址", ShadowToast.getTextOfLatestToast());

        assertTrue(dialog.dialog.isShowing());
        assertEquals(0, rightClicks);
    }

    @Test
    public void passesAGoodAddressOn() {
        dialog.content.setText("someone@example.com");
        dialog.rightButton.performClick();

        // Null because no toast was raised during this test. The good address passes straight to
        // the callback and the dialog closes.
        assertNull(ShadowToast.getTextOfLatestToast());
        assertFalse(dialog.dialog.isShowing());
        assertEquals(1, rightClicks);
    }
}
