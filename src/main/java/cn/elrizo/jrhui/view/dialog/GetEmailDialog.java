/*
 * Asks for an email address in a dialog with a clearable text field and two buttons. show()
 * creates a new Dialog each time and attaches the button listeners. The left listener dismisses
 * and calls leftButtonClick. The right listener dismisses and calls rightButtonClick only after
 * validate accepts the text. validate rejects an empty field, then any text
 * RegExpValidatorUtils.IsEmail refuses, and shows a toast for each case.
 */
package cn.elrizo.jrhui.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import cn.elrizo.jrhui.R;
import cn.elrizo.jrhui.utils.RegExpValidatorUtils;
import cn.elrizo.jrhui.view.ClearEditText;

import com.edog.ELibrary;

public class GetEmailDialog {
	private Context context;

	String message, buttonLeftText, buttonRightText;

	private View view;
	public Dialog dialog;
	private TextView title;
	private Button leftButton;
	public Button rightButton;

	public ClearEditText content;

	static {
		ELibrary.getLibrary().i1("MTM0MjE3ODA2Ng==");
	}

	/**
	 * new一个自定义的对话框
	 * 
	 * @param context
	 * @param message
	 *            显示的标题信息
	 * @param buttonLeftText
	 *            左边按钮显示的文字内容
	 * @param buttonRightText
	 *            右边按钮显示的文字内容
	 */
	public GetEmailDialog(Context context, String message,
			String buttonLeftText, String buttonRightText) {
		this.context = context;
		this.message = message;
		this.buttonLeftText = buttonLeftText;
		this.buttonRightText = buttonRightText;
		init();
	}

	/**
	 * 初始化数据事件
	 */
	private void init() {
		view =
				LayoutInflater.from(context).inflate(R.layout.edit_dialog, null);
		title = (TextView) view.findViewById(R.id.title);
		leftButton = (Button) view.findViewById(R.id.btnCancel);
		rightButton = (Button) view.findViewById(R.id.btnOK);
		content = (ClearEditText) view.findViewById(R.id.etEmail);
		if (null != message) {
			title.setText(message);
		}
		if (null != buttonLeftText) {
			leftButton.setText(buttonLeftText);
		}
		if (null != buttonRightText) {
			rightButton.setText(buttonRightText);
		}
	}

	public void show(GetEmailInterface buttonClickInterface) {
		dialog = new Dialog(context, R.style.dialog);
		dialog.setCancelable(true); // 允许点击空白处取消
		// The key listener consumes the first back-key press, so back does not close the dialog.
		dialog.setOnKeyListener(new GetEmailDialogOnKeyListener(this));
		dialog.show();
		// dialog stays null until the first show(), so dismiss() and cancel() need show() to have
		// been called first.
		dialog.setContentView(view);

		leftButton.setOnClickListener(new GetEmailDialogLeftClickListener(this,
				buttonClickInterface));
		// Attached on each show(), so the latest buttonClickInterface replaces any earlier one.
		rightButton.setOnClickListener(new GetEmailDialogRightClickListener(
				this, buttonClickInterface));
	}
	public interface GetEmailInterface{
		
		public void leftButtonClick();
		
		public void rightButtonClick();
	}

	// 供同包的按钮监听器调用校验
	static boolean validate(GetEmailDialog dialog) {
		return dialog.validate();
	}

	private boolean validate() {
		// Checked first, so an empty field gets its own message before the format check runs.
		if (content.isEmpty()) {
			Toast.makeText(context, "请填写邮箱地址", Toast.LENGTH_SHORT).show();
			return false;
		}

		if (!new RegExpValidatorUtils().IsEmail(content.getText())) {
			Toast.makeText(context, "请填写正确的邮箱地址", Toast.LENGTH_SHORT).show();
			return false;
		}
		return true;
	}

	public void dismiss() {
		dialog.dismiss();
	}

	public void cancel() {
		dialog.cancel();
	}
}
