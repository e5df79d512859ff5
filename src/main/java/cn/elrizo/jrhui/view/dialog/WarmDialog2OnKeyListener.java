/*
 * Key listener that WarmDialog2 installs on its AlertDialog. onKey answers false for every key, so
 * each key event, Back included, goes on to the dialog's default handling.
 */
package cn.elrizo.jrhui.view.dialog;

import android.content.DialogInterface;
import android.view.KeyEvent;

import com.edog.ELibrary;

class WarmDialog2OnKeyListener implements DialogInterface.OnKeyListener {
	final WarmDialog2 warmDialog2;

	static {
		ELibrary.getLibrary().i1("MTM0MjE3ODEwMQ==");
	}

	WarmDialog2OnKeyListener(WarmDialog2 warmDialog2) {
		this.warmDialog2 = warmDialog2;
	}

	@Override
	public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
		return false;
	}
}
