/*
 * Draws one inactive dot per page of the attached ViewPagerViewFlow, with one active dot on top.
 * The flow pushes state in: setViewFlow copies its current item and scroll offset, onScrolled
 * stores each new horizontal scroll, and onSwitched stores the selected page, each followed by a
 * redraw. The dot count is read from the flow at measure and draw time.
 */
package cn.elrizo.jrhui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import cn.elrizo.jrhui.R;

/**
 * ViewPagerViewFlow 的圆点指示器：每页一个灰点，当前页的红点随滚动在两点间移动
 */
public class ViewPagerCircleFlowIndicator extends View implements ViewPagerFlowIndicator {

	private ViewPagerViewFlow mViewFlow;
	private float mRadius;
	private float mSpacing;
	/** 轮播控件的横向滚动位置 */
	private int mCurrentScroll;
	private int mCurrentPosition;

	private Paint mPaintInactive = new Paint(Paint.ANTI_ALIAS_FLAG);
	private Paint mPaintActive = new Paint(Paint.ANTI_ALIAS_FLAG);

	public ViewPagerCircleFlowIndicator(Context context) {
		this(context, null);
	}

	public ViewPagerCircleFlowIndicator(Context context, AttributeSet attrs) {
		super(context, attrs);
		mRadius = getResources().getDimension(R.dimen.view_indicator_radius);
		mSpacing = getResources().getDimension(R.dimen.view_indicator_spacing);
		mPaintInactive.setColor(getResources().getColor(R.color.view_indicator_inactive));
		mPaintActive.setColor(getResources().getColor(R.color.view_indicator_active));
	}

	@Override
	public void setViewFlow(ViewPagerViewFlow view) {
		mViewFlow = view;
		mCurrentPosition = view.getCurrentItem();
		mCurrentScroll = view.getScrollX();
		// Width depends on the page count, which may have changed, so a new measure is requested.
		requestLayout();
		invalidate();
	}

	@Override
	public void onScrolled(int h, int v, int oldh, int oldv) {
		mCurrentScroll = h;
		invalidate();
	}

	@Override
	public void onSwitched(View view, int position) {
		mCurrentPosition = position;
		invalidate();
	}

	private int getCount() {
		return mViewFlow == null ? 0 : mViewFlow.getViewsCount();
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		int count = getCount();
		// For 3 pages, radius 4 and spacing 6: 3 × 8 + 2 × 6 = 36, plus 1 to cover float-to-int
		// truncation, plus padding. max(count - 1, 0) stops an empty flow from subtracting one
		// spacing.
		int width = (int) (getPaddingLeft() + getPaddingRight() + count * 2 * mRadius
				+ Math.max(count - 1, 0) * mSpacing + 1);
		int height = (int) (getPaddingTop() + getPaddingBottom() + 2 * mRadius + 1);
		setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		int count = getCount();
		// With no flow or no pages nothing is drawn, which also keeps the mViewFlow dereference
		// below from running without a flow.
		if (count == 0) {
			return;
		}
		// Dot centers are one step apart. With view width 100, 3 dots, radius 4 and spacing 6, the
		// step is 14, the row spans 36, and the first center lands at (100 − 36) / 2 + 4 = 36.
		float step = 2 * mRadius + mSpacing;
		// 圆点整体居中
		float left = (getWidth() - (count * step - mSpacing)) / 2 + mRadius;
		float cy = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
		for (int i = 0; i < count; i++) {
			canvas.drawCircle(left + i * step, cy, mRadius, mPaintInactive);
		}
		// 滚动中按滚过的比例放在两点之间，否则放在当前页
		int flowWidth = mViewFlow.getWidth();
		// Scroll divided by the flow's width gives a fractional page index. Width 720 and scroll
		// 1080 give 1.5, halfway between the second and third dots. Before layout the width is 0,
		// so the selected page is used instead.
		float position = flowWidth > 0 ? (float) mCurrentScroll / flowWidth : mCurrentPosition;
		canvas.drawCircle(left + position * step, cy, mRadius, mPaintActive);
	}
}
