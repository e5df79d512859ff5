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
	Matrix matrix = new Matrix();
	PointF mid = new PointF();
	/**
	 * Holds one of NONE, DRAGGING or ZOOMING.
	 */
	int mode = NONE;
	float oldDist = 1f;
	Matrix savedMatrix = new Matrix();
	PointF start = new PointF();
	float startAngle = 0;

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
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
	}

	@Override
	public void setImageBitmap(Bitmap bm) {
	}

	@Override
	public void setImageDrawable(Drawable drawable) {
	}

	public void initBitmap(Bitmap bm) {

	}

	private float angle(MotionEvent event) {
		return 0;
	}

	private void centerImage() {
	}

	/**
	 * Returns the angle of last around center in degrees, measured clockwise on screen from the
	 * positive x axis, in the range (0, 360]. A point straight right gives 360, not 0. A point
	 * straight below gives 90, and a point straight above gives 270.
	 */
	private double getAngleBetweenTwoPoints(PointF last, PointF center) {
		// Negated because screen y grows downward, so that y is positive above the center as atan2
		// expects.
		double y = -(last.y - center.y);
		double x = last.x - center.x;
		double angle = Math.atan2(y, x);
		// atan2 yields (-π, π]. Both branches flip the direction to clockwise and fold it into one
		// positive turn.
		if (angle < 0)
			angle = Math.abs(angle);
		else
			angle = (2 * Math.PI - angle);
		angle = Math.toDegrees(angle);
		return angle;
	}

	private void midPoint(PointF point, MotionEvent event) {
	}

	private void prepareParameters() {
	}

	private float spacing(MotionEvent event) {
		return 0;
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		return false;
	}

}
