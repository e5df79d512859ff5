/*
 * Draws a rounded track and a left-aligned gradient fill whose length is mShowNum/mMaxNum of the
 * inner width. setCurrentNum moves the target and the drawn value at once. startProgress animates
 * mShowNum from 0 to the current target over one second, invalidating on each frame. The setters
 * only store values and invalidate, and all painting happens in onDraw.
 */
package cn.elrizo.jrhui.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

import cn.elrizo.jrhui.R;

/**
 * 渐变色进度条：底色上画一段从起始色到结束色渐变的圆角条，长度为 当前值/最大值，
 * startProgress 时从 0 增长到当前值
 */
public class CustomProgressBar extends View {

	/** 增长动画的时长（毫秒） */
	private static final long PROGRESS_DURATION = 1000;

	private int mMaxNum = 100;
	private int mCurrentNum;
	/** 正在画的值，动画中从 0 增长到 mCurrentNum */
	private float mShowNum;

	private int mGradientStartColor;
	private int mGradientEndColor;
	private int mBackgroundColor;

	private Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private RectF mRectF = new RectF();
	private ValueAnimator mAnimator;

	public CustomProgressBar(Context context) {
		this(context, null);
	}

	public CustomProgressBar(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public CustomProgressBar(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		// The three colors start from resources. The two gradient colors have setters; the
		// background color does not.
		mGradientStartColor = getResources().getColor(R.color.view_progress_start);
		mGradientEndColor = getResources().getColor(R.color.view_progress_end);
		mBackgroundColor = getResources().getColor(R.color.view_progress_background);
	}

	public void setMaxNum(int maxNum) {
		mMaxNum = maxNum;
		invalidate();
	}

	public void setCurrentNum(int currentNum) {
		mCurrentNum = currentNum;
		mShowNum = currentNum;
		invalidate();
	}

	public void setGradientStartColor(int color) {
		mGradientStartColor = color;
		invalidate();
	}

	public void setGradientEndColor(int color) {
		mGradientEndColor = color;
		invalidate();
	}

	/**
	 * 从 0 开始增长到当前值
	 */
	public void startProgress() {
		if (mAnimator != null) {
			mAnimator.cancel();
		}
		// The animation ends at the value set before this call, so setCurrentNum must come first.
		// The previous animator is cancelled above so two animations never write mShowNum
		// together.
		mAnimator = ValueAnimator.ofFloat(0, mCurrentNum);
		mAnimator.setDuration(PROGRESS_DURATION);
		mAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
			@Override
			public void onAnimationUpdate(ValueAnimator animation) {
				mShowNum = (Float) animation.getAnimatedValue();
				invalidate();
			}
		});
		// Resetting before start keeps the first frame at 0 rather than at the old value.
		mShowNum = 0;
		mAnimator.start();
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// Height comes from a dimension resource, limited by the parent's spec through
		// resolveSize; width takes whatever the parent allows.
		int height = getResources().getDimensionPixelSize(R.dimen.view_progress_height);
		setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
				resolveSize(height, heightMeasureSpec));
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		int width = getWidth() - getPaddingLeft() - getPaddingRight();
		int height = getHeight() - getPaddingTop() - getPaddingBottom();
		// Using half the inner height as the corner radius makes both ends semicircular.
		float radius = height / 2f;
		float left = getPaddingLeft();
		float top = getPaddingTop();

		// 底色
		mPaint.setShader(null);
		// The paint is shared with the fill, so the fill's shader from the previous frame had to
		// be cleared just above for this color to show.
		mPaint.setColor(mBackgroundColor);
		mRectF.set(left, top, left + width, top + height);
		canvas.drawRoundRect(mRectF, radius, radius, mPaint);

		// Nothing more is drawn before any progress, or when the maximum is not positive, which
		// would otherwise divide by zero or flip the ratio.
		if (mMaxNum <= 0 || mShowNum <= 0) {
			return;
		}
		// Clamped to 1 so values above the maximum just fill the track. mShowNum 30 of 120 over a
		// 400px track gives 0.25, putting the right edge 100px from the left.
		float ratio = Math.min(mShowNum / mMaxNum, 1f);
		float right = left + width * ratio;
		// The gradient spans only the filled part, so even a short bar runs through both colors.
		mPaint.setShader(new LinearGradient(left, 0, right, 0, mGradientStartColor,
				mGradientEndColor, Shader.TileMode.CLAMP));
		mRectF.set(left, top, right, top + height);
		canvas.drawRoundRect(mRectF, radius, radius, mPaint);
	}
}
