/*
 * Consumes key code 4 on its first press (repeat count 0) by returning true, so the dialog ignores
 * it; repeats and every other key return false and are left to the dialog.
 */
package cn.elrizo.jrhui.view.dialog;

import android.content.DialogInterface;
import android.view.KeyEvent;

import com.edog.ELibrary;

class AppUpdateAlertDialogOnKeyListener implements
		android.content.DialogInterface.OnKeyListener {

	static {
		ELibrary.getLibrary().i1("MTM0MjE3ODA2MQ==");
	}

	final AppUpdateAlertDialog owner;

	AppUpdateAlertDialogOnKeyListener(AppUpdateAlertDialog owner) {
		this.owner = owner;
	}

	public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
		if (keyCode == 4 && event.getRepeatCount() == 0) return true;
		else return false;
	}
}
