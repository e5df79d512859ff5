/*
 * Handles the buttons of the dialog from NetWorkUtils.showNetWorkDialog. The left button does
 * nothing here, and the right one starts the system wireless-settings screen with the context
 * passed in.
 */
package cn.elrizo.jrhui.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.provider.Settings;

import cn.elrizo.jrhui.view.dialog.WarmDialog2;

import com.edog.ELibrary;

final class NetWorkUtilsSettingDialogListener implements WarmDialog2.WarmDialog2Interface {
	static {
		ELibrary.getLibrary().i1("MTM0MjE3ODgwOA==");
	}

	final Context context;

	NetWorkUtilsSettingDialogListener(Context context) {
		this.context = context;
	}

	/**
	 * 左按钮（取消）：除对话框自身的处理外不做别的事
	 */
	@Override
	public void leftButtonClick() {
	}

	/**
	 * 右按钮打开无线和网络设置
	 */
	@Override
	public void rightButtonClick() {
		Intent intent = new Intent(Settings.ACTION_WIRELESS_SETTINGS);
		// Starting an activity from a context that is not an Activity needs
		// FLAG_ACTIVITY_NEW_TASK, or Android throws.
		if (!(context instanceof Activity)) {
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		}
		context.startActivity(intent);
	}
}
