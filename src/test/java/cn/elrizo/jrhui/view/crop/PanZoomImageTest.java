/*
 * Lays out a PanZoomImage holding a 100x50 bitmap in a box 400 wide and at most 600 high, then
 * checks its image matrix. It checks the matrix after layout and again after a one-finger drag.
 * values() reduces the matrix to scale x, translate x and translate y.
 */
package cn.elrizo.jrhui.view.crop;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View.MeasureSpec;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PanZoomImageTest {

    private static float[] values(Matrix matrix) {
        float[] v = new float[9];
        matrix.getValues(v);
        return new float[] {v[Matrix.MSCALE_X], v[Matrix.MTRANS_X], v[Matrix.MTRANS_Y]};
    }

    private static void touch(PanZoomImage view, int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, y, 0));
    }

    @Test
    public void fillsItsParentCentresTheImageAndDragsIt() {
        PanZoomImage view = new PanZoomImage(Robolectric.buildActivity(Activity.class).setup().get());
        view.setImageBitmap(Bitmap.createBitmap(100, 50, Bitmap.Config.ARGB_8888));
        view.measure(MeasureSpec.makeMeasureSpec(400, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(600, MeasureSpec.AT_MOST));
        view.layout(0, 0, 400, 600);
        // AT_MOST 600 ends as exactly 600, so the view takes the whole height offered instead of
        // wrapping the 200-high scaled image.
        assertEquals(600, view.getMeasuredHeight());
        // 100x50 scaled by 4 to 400x200, centred in 400x600.
        assertArrayEquals(new float[] {4f, 0f, 200f}, values(view.getImageMatrix()), 0.001f);

        // Worked drag: the finger moves by +30 in x and -20 in y, so the translation goes from (0,
        // 200) to (30, 180) with the scale still 4.
        touch(view, MotionEvent.ACTION_DOWN, 100, 100);
        touch(view, MotionEvent.ACTION_MOVE, 130, 80);
        touch(view, MotionEvent.ACTION_UP, 130, 80);
        assertArrayEquals(new float[] {4f, 30f, 180f}, values(view.getImageMatrix()), 0.001f);
    }
}
