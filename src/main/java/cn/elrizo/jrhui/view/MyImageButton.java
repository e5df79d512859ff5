/*
 * Horizontal LinearLayout that acts as a single clickable button: a TextView on the left and an
 * ImageView on the right, on a selector background. Both children are built with the same
 * AttributeSet, so XML attributes given to this view are also read by each child.
 */
package cn.elrizo.jrhui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.elrizo.jrhui.R;

public class MyImageButton extends LinearLayout {

	private ImageView imageViewButton;
	private TextView textView;

	public MyImageButton(Context context, AttributeSet attrs) {
		super(context, attrs);

		imageViewButton = new ImageView(context, attrs);
		imageViewButton.setPadding(0, 0, 0, 0);
		// 创建TextVIew

		textView = new TextView(context, attrs);
		textView.setGravity(Gravity.CENTER_HORIZONTAL);
		textView.setPadding(0, 0, 20, 0);
		textView.setTextSize(20);

		// 设置可点击、可获取焦点
		this.setClickable(true);
		this.setFocusable(true);

		this.setBackgroundResource(R.drawable.btn_inviete_friend_selector);
		this.setOrientation(HORIZONTAL);

		// 加入到LinearLayout控件中
		this.addView(textView);
		this.addView(imageViewButton);
	}
}
