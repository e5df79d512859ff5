/*
 * init runs after the EditText constructor and stores the icon. From then on, focus and text
 * callbacks go through updateClearIcon, which puts the icon into the right compound slot or takes
 * it out. onTouchEvent reads that slot to decide whether a lift clears the text.
 */
package cn.elrizo.jrhui.view;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.EditText;

import cn.elrizo.jrhui.R;

/**
 * 带清除图标的输入框：有焦点且有内容时右侧显示清除图标，点击图标清空内容。
 * 可在 xml 中使用；xml 里设置了 drawableRight 时用它作清除图标。
 */
public class ClearEditText extends EditText {

	/**
	 * 清除图标，未设置前（父类构造中）为 null
	 */
	private Drawable mClearDrawable;

	public ClearEditText(Context context) {
		this(context, null);
	}

	public ClearEditText(Context context, AttributeSet attrs) {
		this(context, attrs, android.R.attr.editTextStyle);
	}

	public ClearEditText(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init();
	}

	private void init() {
		// Index 2 is the right slot, which holds an xml drawableRight if one was set.
		Drawable drawable = getCompoundDrawables()[2];
		if (drawable == null) {
			drawable = getResources().getDrawable(R.drawable.dialog_clear_edit_delete);
		}
		// Drawables passed to setCompoundDrawables need explicit bounds; these use the icon's
		// intrinsic size.
		drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
		mClearDrawable = drawable;
		updateClearIcon();
	}

	/**
	 * 输入框内容为空（只有空白也算空）
	 */
	public boolean isEmpty() {
		// Whitespace-only text counts as empty here. updateClearIcon uses length() instead, so a
		// lone space still shows the icon.
		return getText().toString().trim().length() == 0;
	}

	/**
	 * 抬起的位置落在清除图标上时清空内容
	 */
	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// Checking the right slot means a hidden icon never clears the text.
		if (event.getAction() == MotionEvent.ACTION_UP && getCompoundDrawables()[2] != null) {
			float x = event.getX();
			// The hit zone runs from the icon's left edge, including drawable padding, to the
			// inner padding edge. With width 300, paddingRight 10 and a 40px icon with 5px
			// drawablePadding, totalPaddingRight is 55, so x from 245 to 290 clears.
			if (x >= getWidth() - getTotalPaddingRight() && x <= getWidth() - getPaddingRight()) {
				setText("");
			}
		}
		// The event still reaches EditText, so focus and cursor handling happen as usual.
		return super.onTouchEvent(event);
	}

	@Override
	protected void onFocusChanged(boolean focused, int direction, Rect previouslyFocusedRect) {
		super.onFocusChanged(focused, direction, previouslyFocusedRect);
		updateClearIcon();
	}

	@Override
	protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
		super.onTextChanged(text, start, lengthBefore, lengthAfter);
		updateClearIcon();
	}

	/**
	 * 有焦点且有内容时显示清除图标，否则隐藏
	 */
	private void updateClearIcon() {
		// The EditText constructor can fire onTextChanged or onFocusChanged before init has run,
		// while the field is still null.
		if (mClearDrawable == null) {
			return;
		}
		Drawable[] drawables = getCompoundDrawables();
		// For example, a focused field holding "ab" shows the icon; losing focus or deleting the
		// last character removes it.
		Drawable right = isFocused() && length() > 0 ? mClearDrawable : null;
		// setCompoundDrawables is only called when the slot actually changes, so unchanged
		// keystrokes cause no relayout.
		if (drawables[2] != right) {
			setCompoundDrawables(drawables[0], drawables[1], right, drawables[3]);
		}
	}
}
