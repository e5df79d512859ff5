package cn.elrizo.jrhui.view.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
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

	static {
		ELibrary.getLibrary().i1("MTM0MjE3ODA3OQ==");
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
		anim = (AnimationDrawable) ivloading.getBackground();
	}

	/**
	 * Creates a new dialog on every show. Calling dismiss or cancel before show throws
	 * NullPointerException.
	 */
	public void show() {
		dialog = new AlertDialog.Builder(context).setCancelable(cancelable).create();

		dialog.setOnKeyListener(new LoadingDialogOnKeyListener(this));
		dialog.show();
	}

	public void dismiss() {
		dialog.dismiss();
	}

	public void cancel() {
		dialog.cancel();
	}
}
