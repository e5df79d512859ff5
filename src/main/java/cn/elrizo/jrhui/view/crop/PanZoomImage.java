/*
 * Shows an image that one finger drags and two fingers pinch to zoom and twist to rotate, all
 * through one image matrix. Once the view is measured, a new bitmap drawable, or a later size
 * change, refits the image to the view and centres it. Each gesture copies the current matrix into
 * savedMatrix when it starts, and each move rebuilds the matrix from that copy plus the change
 * since the start.
 */
package cn.elrizo.jrhui.view.crop;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import com.edog.ELibrary;

public class PanZoomImage extends ImageView implements View.OnTouchListener {

	static final int NONE = 0;
	static final int DRAGGING = 1;
	static final int ZOOMING = 2;
	/**
	 * The transform on screen. Rebuilding it from savedMatrix on every move, instead of adding
	 * each small step, keeps moves from compounding.
	 */
	Matrix matrix = new Matrix();
	PointF mid = new PointF();
	int mode = NONE;
	float oldDist = 1f;
	Matrix savedMatrix = new Matrix();
	PointF start = new PointF();
	/**
	 * Finger angle at the start of a zoom; each move rotates by the change since then.
	 */
	float startAngle = 0;

	/**
	 * Sizes from the last measure. They stay zero until then, and centerImage waits while they are
	 * zero.
	 */
	private int parentWidth, parentHeight;
	private BitmapDrawable imgBitMap;
	static {
		ELibrary.getLibrary().i1("MTM0MjE3ODA1Mw==");
	}

	public PanZoomImage(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		prepareParameters();
	}

	public PanZoomImage(Context context, AttributeSet attrs) {
		super(context, attrs);
		prepareParameters();
	}

	public PanZoomImage(Context context) {
		super(context);
		prepareParameters();
	}

	@Override
	protected void onLayout(boolean changed, int l, int t, int r, int b) {
		super.onLayout(changed, l, t, r, b);
		// Refitting on each size change drops any drag, zoom or turn the user applied.
		if (changed) {
			centerImage();
		}
	}

	/**
	 * Takes all the room the parent offers.
	 */
	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		parentWidth = MeasureSpec.getSize(widthMeasureSpec);
		parentHeight = MeasureSpec.getSize(heightMeasureSpec);
		setMeasuredDimension(parentWidth, parentHeight);
	}

	@Override
	public void setImageBitmap(Bitmap bm) {
		// Going through initBitmap, and so setImageDrawable, keeps the bitmap and centres it,
		// which the plain ImageView path would not.
		initBitmap(bm);
	}

	/**
	 * A bitmap drawable is kept and fitted into the view.
	 */
	@Override
	public void setImageDrawable(Drawable drawable) {
		super.setImageDrawable(drawable);
		if (drawable instanceof BitmapDrawable) {
			imgBitMap = (BitmapDrawable) drawable;
			centerImage();
		}
	}

	public void initBitmap(Bitmap bm) {
		setImageDrawable(new BitmapDrawable(getResources(), bm));
	}

	/**
	 * The angle of the second finger around the first, in the degrees of getAngleBetweenTwoPoints.
	 */
	private float angle(MotionEvent event) {
		return (float) getAngleBetweenTwoPoints(new PointF(event.getX(1), event.getY(1)),
				new PointF(event.getX(0), event.getY(0)));
	}

	/**
	 * Scales the image to fit the view, keeping its aspect ratio, and centres it. Waits until the
	 * view is measured (the ImageView constructor may set a drawable before that).
	 */
	private void centerImage() {
		if (imgBitMap == null || parentWidth == 0 || parentHeight == 0) {
			return;
		}
		float width = imgBitMap.getIntrinsicWidth();
		float height = imgBitMap.getIntrinsicHeight();
		// Example: a 200x100 bitmap in a 400x400 view gives min(2, 4) = 2, so the image is 400x200
		// and is shifted down by (400 - 200) / 2 = 100.
		float scale = Math.min(parentWidth / width, parentHeight / height);
		matrix.reset();
		matrix.postScale(scale, scale);
		matrix.postTranslate((parentWidth - width * scale) / 2, (parentHeight - height * scale) / 2);
		setImageMatrix(matrix);
	}

	private double getAngleBetweenTwoPoints(PointF last, PointF center) {
		double y = -(last.y - center.y);
		double x = last.x - center.x;
		// Screen y grows downward, hence the negation. A finger right of the centre gives 360,
		// below gives 90 and above gives 270: clockwise degrees in (0, 360]. Crossing 360 changes
		// the difference by a full turn, which looks the same.
		double angle = Math.atan2(y, x);
		if (angle < 0)
			angle = Math.abs(angle);
		else
			angle = (2 * Math.PI - angle);
		angle = Math.toDegrees(angle);
		return angle;
	}

	private void midPoint(PointF point, MotionEvent event) {
		point.set((event.getX(0) + event.getX(1)) / 2, (event.getY(0) + event.getY(1)) / 2);
	}

	private void prepareParameters() {
		setScaleType(ScaleType.MATRIX);
		setOnTouchListener(this);
	}

	private float spacing(MotionEvent event) {
		float x = event.getX(0) - event.getX(1);
		float y = event.getY(0) - event.getY(1);
		return (float) Math.sqrt(x * x + y * y);
	}

	/**
	 * One finger drags the image; two fingers zoom it around their midpoint and turn it with them.
	 */
	@Override
	public boolean onTouch(View v, MotionEvent event) {
		switch (event.getActionMasked()) {
		case MotionEvent.ACTION_DOWN:
			savedMatrix.set(matrix);
			start.set(event.getX(), event.getY());
			mode = DRAGGING;
			break;
		case MotionEvent.ACTION_POINTER_DOWN:
			oldDist = spacing(event);
			// Fingers closer than 10 px give no steady scale.
			if (oldDist > 10f) {
				savedMatrix.set(matrix);
				midPoint(mid, event);
				startAngle = angle(event);
				mode = ZOOMING;
			}
			break;
		case MotionEvent.ACTION_UP:
		// Lifting either finger ends the gesture. The finger left down does not drag until it is
		// put down again.
		case MotionEvent.ACTION_POINTER_UP:
			mode = NONE;
			break;
		case MotionEvent.ACTION_MOVE:
			if (mode == DRAGGING) {
				matrix.set(savedMatrix);
				matrix.postTranslate(event.getX() - start.x, event.getY() - start.y);
			} else if (mode == ZOOMING) {
				float newDist = spacing(event);
				if (newDist > 10f) {
					matrix.set(savedMatrix);
					// Example: fingers 100 px apart at the start and 150 px now give a scale of
					// 1.5 around the first midpoint.
					float scale = newDist / oldDist;
					matrix.postScale(scale, scale, mid.x, mid.y);
					matrix.postRotate(angle(event) - startAngle, mid.x, mid.y);
				}
			}
			break;
		}
		// Applied after every event, including ones that leave the matrix unchanged.
		setImageMatrix(matrix);
		// Consuming the event keeps the later move and up events coming to this listener.
		return true;
	}

}
