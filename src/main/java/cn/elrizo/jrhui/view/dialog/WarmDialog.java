/*
 * Builds a non-cancelable, single-button dialog from the dialog_warm layout, filling in the
 * message and button text only where they are given. On show, the button dismisses the dialog and
 * then calls the optional confirm listener.
 */
package cn.elrizo.jrhui.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import cn.elrizo.jrhui.R;

/**
 * 只有一个确定按钮的提示框。不能被返回键或点击外面取消，确定时先关闭再调用 confirm()。
 */
public class WarmDialog {
	private Context context;

	String message, buttonText;

	private View view;

	public Dialog dialog;

	private TextView tvMessage;

	private Button button;

	/**
	 * @param context
	 * @param message
	 *            显示的提示信息
	 * @param buttonText
	 *            按钮文字，为 null 时显示“确定”
	 */
	public WarmDialog(Context context, String message, String buttonText) {
		this.context = context;
		this.message = message;
		this.buttonText = buttonText;
		init();
	}

	/**
	 * 初始化数据事件
	 */
	private void init() {
		view = LayoutInflater.from(context).inflate(R.layout.dialog_warm, null);
		tvMessage = (TextView) view.findViewById(R.id.dialog_warm_message);
		button = (Button) view.findViewById(R.id.dialog_warm_confirm);
		// A null message or button text leaves whatever text the layout itself sets.
		if (null != message) {
			tvMessage.setText(message);
		}
		if (null != buttonText) {
			button.setText(buttonText);
		}
		dialog = new Dialog(context, R.style.dialog);
		dialog.setCancelable(false);
		dialog.setContentView(view);
	}

	public void show(final WarmDialogInterface warmDialogInterface) {
		// The click listener is set again on each show, so the latest call's callback is the one
		// used.
		button.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dismiss();
				if (null != warmDialogInterface) {
					warmDialogInterface.confirm();
				}
			}
		});
		dialog.show();
	}

	public void dismiss() {
		dialog.dismiss();
	}

	public interface WarmDialogInterface {

		/**
		 * 确定按钮点击
		 */
		void confirm();
	}
}
