/*
 * Shows a non-cancelable dialog with the message in the dialog_toast layout. It posts a task on
 * the main looper that closes the dialog after SHOW_TIME and then runs the optional callback.
 */
package cn.elrizo.jrhui.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import cn.elrizo.jrhui.R;

/**
 * 像 Toast 一样的提示框：显示一段提示，SHOW_TIME 毫秒后自己关闭，再调用 ToastDialogInterface.callBack()。
 * 显示期间不能被取消。
 */
public class ToastDialog {
	/**
	 * 显示时长（毫秒）
	 */
	public static final long SHOW_TIME = 2000;

	private Context context;

	private String message;

	private View view;

	public Dialog dialog;

	private TextView tvMessage;

	/**
	 * Bound to the main looper, so the timed close and the callback run on the UI thread whichever
	 * thread calls show.
	 */
	private Handler handler = new Handler(Looper.getMainLooper());

	/**
	 * @param context
	 * @param message
	 *            显示的提示
	 */
	public ToastDialog(Context context, String message) {
		this.context = context;
		this.message = message;
		init();
	}

	/**
	 * 初始化数据事件
	 */
	private void init() {
		view = LayoutInflater.from(context).inflate(R.layout.dialog_toast, null);
		tvMessage = (TextView) view.findViewById(R.id.dialog_toast_message);
		tvMessage.setText(message);
		dialog = new Dialog(context, R.style.dialog);
		dialog.setCancelable(false);
		dialog.setContentView(view);
	}

	/**
	 * 显示提示，到时关闭并回调
	 * 
	 * @param toastDialogInterface
	 *            关闭后的回调，可为 null
	 */
	public void show(final ToastDialogInterface toastDialogInterface) {
		dialog.show();
		// Each call to show posts its own task, so showing twice gives two timed closes and two
		// callbacks.
		handler.postDelayed(new Runnable() {
			@Override
			public void run() {
				dismiss();
				if (null != toastDialogInterface) {
					toastDialogInterface.callBack();
				}
			}
		}, SHOW_TIME);
	}

	public void dismiss() {
		// The check lets the timed close run after the caller has already dismissed the dialog;
		// the callback still follows.
		if (dialog.isShowing()) {
			dialog.dismiss();
		}
	}

	public interface ToastDialogInterface {

		/**
		 * 提示框到时关闭后调用
		 */
		void callBack();
	}
}
