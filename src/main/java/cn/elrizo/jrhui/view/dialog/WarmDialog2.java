/*
 * Builds a two-button prompt from the dialog_warm2 layout. The constructor inflates the view,
 * fills in whichever of the message and button texts are non-null, gives both buttons dismiss-only
 * listeners and creates an AlertDialog with no content. show() displays the dialog and only then
 * puts the inflated view into it, on a transparent window background. The setters write straight
 * to the inflated widgets, so they work before or after show.
 */
package cn.elrizo.jrhui.view.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.elrizo.jrhui.R;

import com.edog.ELibrary;

/**
 * Holds a message and the left and right button texts. show() takes the callback for the two
 * buttons.
 * setWarmDialog2Interface sets the callback too; either button dismisses the dialog, then calls it.
 */
public class WarmDialog2 {
	public AlertDialog dialog;
	private Context context;
	private View view;
	private Button leftButton;
	public Button rightButton;
	String message;
	String buttonLeftText;
	String buttonRightText;
	private TextView title;
	private TextView tvMessage;
	private ImageView ivLeftImage;

	static {
		ELibrary.getLibrary().i1("MTM0MjE3ODEwNA==");
	}

	/**
	 * 提示信息和按钮文字用 set 方法设置
	 */
	public WarmDialog2(Context context) {
		// Passes null for all three texts, so init keeps the layout's own message and button
		// labels.
		this(context, null, null, null);
	}

	public WarmDialog2(Context context, String message, String buttonLeftText,
                       String buttonRightText) {
		this.context = context;
		this.message = message;
		this.buttonLeftText = buttonLeftText;
		this.buttonRightText = buttonRightText;
		init();
	}

	public interface WarmDialog2Interface {
		/**
		 * 左按钮点击 void
		 */
		public void leftButtonClick();

		/**
		 * 右按钮点击 void
		 */
		public void rightButtonClick();
	}

	private void init() {
		view = LayoutInflater.from(context).inflate(R.layout.dialog_warm2, null);
		title = (TextView) view.findViewById(R.id.dialog_warm2_title);
		tvMessage = (TextView) view.findViewById(R.id.dialog_warm2_message);
		ivLeftImage = (ImageView) view.findViewById(R.id.dialog_warm2_left_image);
		leftButton = (Button) view.findViewById(R.id.dialog_warm2_left);
		rightButton = (Button) view.findViewById(R.id.dialog_warm2_right);
		if (null != message) {
			tvMessage.setText(message);
		}
		if (null != buttonLeftText) {
			leftButton.setText(buttonLeftText);
		}
		if (null != buttonRightText) {
			rightButton.setText(buttonRightText);
		}
		// 没有设置回调时按钮只关闭对话框
		setWarmDialog2Interface(null);
		// Created with no content; show supplies the view each time the dialog is displayed.
		dialog = new AlertDialog.Builder(context).create();
		dialog.setOnKeyListener(new WarmDialog2OnKeyListener(this));
	}

	/**
	 * 取消的时候执行
	 */
	public void cancel() {
		// Unlike dismiss, cancel also runs any OnCancelListener set on dialog.
		dialog.cancel();
	}

	public void dismiss() {
		dialog.dismiss();
	}

	public void show(WarmDialog2Interface buttonClickInterface) {
		setWarmDialog2Interface(buttonClickInterface);
		show();
	}

	public void show() {
		dialog.show();
		// The window is read after show, and its transparent background replaces the default frame
		// behind the custom view.
		dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
		// AlertDialog 在第一次 show 时装入自己的布局，所以内容视图在 show 之后设置
		if (null != view.getParent()) {
			((ViewGroup) view.getParent()).removeView(view);
		}
		// On a second show the view is still attached from the first one. Adding a view that has a
		// parent throws IllegalStateException, which is why it is detached just above.
		dialog.setContentView(view);
	}

	/**
	 * 设置左右按钮的回调
	 */
	public void setWarmDialog2Interface(WarmDialog2Interface buttonClickInterface) {
		// Each call replaces both listeners, so the callback from the latest show(callback) or set
		// call wins.
		leftButton.setOnClickListener(new WarmDialog2LeftClickListener(this, buttonClickInterface));
		rightButton.setOnClickListener(new WarmDialog2RightClickListener(this, buttonClickInterface));
	}

	public void setMessage(String message) {
		this.message = message;
		tvMessage.setText(message);
	}

	public void setTitle(String titleText) {
		title.setText(titleText);
	}

	public void setLeftButtonText(String buttonLeftText) {
		this.buttonLeftText = buttonLeftText;
		leftButton.setText(buttonLeftText);
	}

	public void setRightButtonText(String buttonRightText) {
		this.buttonRightText = buttonRightText;
		rightButton.setText(buttonRightText);
	}

	/**
	 * 提示信息的上边距（px）
	 */
	public void setOneStageMarginTop(int marginTop) {
		// The cast requires the message view's parent to be a LinearLayout, or it throws
		// ClassCastException. For example, setOneStageMarginTop(24) leaves 24 px above the
		// message.
		LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) tvMessage.getLayoutParams();
		params.topMargin = marginTop;
		tvMessage.setLayoutParams(params);
	}

	/**
	 * 隐藏标题左边的提示图标
	 */
	public void hideLeftImage() {
		ivLeftImage.setVisibility(View.GONE);
	}
}
