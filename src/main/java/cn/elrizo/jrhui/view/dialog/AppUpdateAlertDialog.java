/*
 * Shows a non-cancelable two-button prompt built from the download dialog's layout, with the
 * percent text and progress bar hidden. Subclasses supply onClickBtnLeft and onClickBtnRight, and
 * the button listeners pass them the AlertDialog. Neither listener dismisses the dialog, so the
 * subclass must do that. The key listener swallows the first press of key code 4. The constructor
 * inflates and wires everything, and show() puts it on screen.
 */
package cn.elrizo.jrhui.view.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import cn.elrizo.jrhui.R;

import com.edog.ELibrary;

public abstract class AppUpdateAlertDialog {
	private Context context;

	private String strTitle;

	private String strBtnNameLeft;

	private String strBtnNameRight;

	private View view;
	public AlertDialog dialog;
	private TextView tvTitle;
	private Button btn1, btn2;

	static {
		ELibrary.getLibrary().i1("MTM0MjE3ODA2Mg==");
	}

	/**
	 * 自定义apk更新弹出框
	 * 
	 * @param context
	 * @param strTitle
	 *            提示内容
	 * @param strBtnNameLeft
	 *            左边按钮的文字
	 * @param strBtnNameRight
	 *            右边按钮的文字
	 */
	public AppUpdateAlertDialog(Context context, String strTitle,
			String strBtnNameLeft, String strBtnNameRight) {
		this.context = context;
		// A null or empty title becomes "", which clears the layout's title text; null button
		// labels keep the layout's own text.
		this.strTitle = (isNull(strTitle) ? "" : strTitle);
		this.strBtnNameLeft = strBtnNameLeft;
		this.strBtnNameRight = strBtnNameRight;
		init();
	}

	/**
	 * 初始化布局和按钮事件
	 */
	private void init() {

		view =
				LayoutInflater.from(context).inflate(R.layout.app_update_dialog,
						null);
		tvTitle = (TextView) view.findViewById(R.id.tvTitle);
		btn1 = (Button) view.findViewById(R.id.btnCancel);
		btn2 = (Button) view.findViewById(R.id.btnOK);
		// 同一个布局，提示时不显示下载进度
		view.findViewById(R.id.tvPercent).setVisibility(View.GONE);
		view.findViewById(R.id.mProgress).setVisibility(View.GONE);
		if (null != strTitle) tvTitle.setText(strTitle);
		if (null != strBtnNameLeft) btn1.setText(strBtnNameLeft);
		if (null != strBtnNameRight) btn2.setText(strBtnNameRight);
		btn1.setOnClickListener(lis1);
		btn2.setOnClickListener(lis2);
		// Created but not shown here; show() displays it and only then sets the view, because
		// AlertDialog installs its own layout when it is shown.
		dialog = new AlertDialog.Builder(context).setCancelable(false).create();
		dialog.setOnKeyListener(new AppUpdateAlertDialogOnKeyListener(this));
	}

	public AppUpdateAlertDialog show() {
		dialog.show();
		dialog.setContentView(view);
		return this;
	}

	public void dismiss() {
		dialog.dismiss();
	}

	public void cancel() {
		dialog.cancel();
	}

	private boolean isNull(String str) {
		return (null == str || str.equals(""));
	}

	public abstract void onClickBtnLeft(AlertDialog dialog);

	public abstract void onClickBtnRight(AlertDialog dialog);

	/**
	 * Both listeners are field initializers, which run before the constructor body, so they
	 * already exist when init() attaches them.
	 */
	private View.OnClickListener lis1 = new View.OnClickListener() {
		static {
			ELibrary.getLibrary().i1("MTM0MjE3ODA1OQ==");
		}

		public void onClick(View v) {
			onClickBtnLeft(dialog);
		}
	};

	private View.OnClickListener lis2 = new View.OnClickListener() {
		static {
			ELibrary.getLibrary().i1("MTM0MjE3ODA2MA==");
		}

		public void onClick(View v) {
			onClickBtnRight(dialog);
		}
	};
}
