/*
 * Shows a frame animation above a message on a transparent dialog window. The constructors chain
 * down to the three-argument one, which defaults to a string-resource message and no cancel.
 * show() creates a new AlertDialog each time, applies the stored key listener or else the default
 * one, detaches the view from any earlier dialog and starts the animation. setOnKeyListener and
 * setCancelable store their value and also apply it to a dialog that already exists;
 * setTitleString updates the stored message and the text view.
 */
package cn.elrizo.jrhui.view.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.AnimationDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.elrizo.jrhui.R;

import com.edog.ELibrary;

public class LoadingDialog {
	private Context context;

	private String message;
	private boolean cancelable;

	private View view;

	public AlertDialog dialog;

	private ImageView ivloading;

	private TextView tvloadTip;

	private AnimationDrawable anim = null;

	/**
	 * setOnKeyListener 设置的按键监听，为 null 时用 LoadingDialogOnKeyListener
	 */
	private DialogInterface.OnKeyListener onKeyListener;

	static {
		ELibrary.getLibrary().i1("MTM0MjE3ODA3OQ==");
	}

	/**
	 * 显示默认提示文字、不可取消的对话框
	 */
	public LoadingDialog(Context context) {
		this(context, context.getString(R.string.dialog_loading_message));
	}

	/**
	 * 显示 message、不可取消的对话框
	 */
	public LoadingDialog(Context context, String message) {
		this(context, message, false);
	}

	/**
	 * new一个自定义的对话框
	 * 
	 * @param context
	 * @param message
	 *            显示的信息
	 * @param cancelable
	 *            是否可以取消点击事件的flags
	 */
	public LoadingDialog(Context context, String message, boolean cancelable) {
		this.context = context;
		this.message = message;
		this.cancelable = cancelable;
		init();
	}

	/**
	 * 初始化数据事件
	 */
	private void init() {

		ivloading =
				(ImageView) LayoutInflater.from(context).inflate(
						R.layout.dialog_loadingpic, null);
		ivloading.setBackgroundResource(R.drawable.loadingpic);
		// The background set just above is cast to AnimationDrawable; show() starts it.
		anim = (AnimationDrawable) ivloading.getBackground();
		// 加载图在上，提示文字在下
		view = LayoutInflater.from(context).inflate(R.layout.dialog_loading, null);
		((LinearLayout) view).addView(ivloading, 0, new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
		tvloadTip = (TextView) view.findViewById(R.id.dialog_tv_load_tip);
		tvloadTip.setText(message);
	}

	public void show() {
		dialog = new AlertDialog.Builder(context).setCancelable(cancelable).create();

		// The default listener goes on first and is replaced only if a custom one was stored, so a
		// listener given before show() still takes effect.
		dialog.setOnKeyListener(new LoadingDialogOnKeyListener(this));
		if (null != onKeyListener) {
			dialog.setOnKeyListener(onKeyListener);
		}
		dialog.show();
		// Applied after show(), once the window exists, so only the picture and text are visible.
		dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
		// 内容视图还挂在上一次 show 建的对话框上时先取下来
		if (null != view.getParent()) {
			((ViewGroup) view.getParent()).removeView(view);
		}
		dialog.setContentView(view);
		anim.start();
	}

	public void setOnKeyListener(DialogInterface.OnKeyListener onKeyListener) {
		this.onKeyListener = onKeyListener;
		if (null != dialog) {
			dialog.setOnKeyListener(onKeyListener);
		}
	}

	public boolean isShowing() {
		// False before the first show().
		return null != dialog && dialog.isShowing();
	}

	/**
	 * 修改显示的提示文字
	 */
	public void setTitleString(String message) {
		this.message = message;
		tvloadTip.setText(message);
	}

	public void setCancelable(boolean cancelable) {
		this.cancelable = cancelable;
		if (null != dialog) {
			dialog.setCancelable(cancelable);
		}
	}

	/**
	 * Needs a prior show(), since dialog is null until then.
	 */
	public void dismiss() {
		dialog.dismiss();
	}

	public void cancel() {
		dialog.cancel();
	}
}
