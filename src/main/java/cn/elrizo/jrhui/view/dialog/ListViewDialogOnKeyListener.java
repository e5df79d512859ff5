/*
 * Returns true for the first back-key press (repeat count 0), so the list dialog ignores it;
 * repeats and other keys return false and get default handling.
 */
package cn.elrizo.jrhui.view.dialog;

import android.content.DialogInterface;
import android.view.KeyEvent;

import com.edog.ELibrary;

class ListViewDialogOnKeyListener implements
		android.content.DialogInterface.OnKeyListener {

	static {
		ELibrary.getLibrary().i1("MTM0MjE3ODA3NQ==");
	}

	final ListViewDialog owner;

	ListViewDialogOnKeyListener(ListViewDialog owner) {
		this.owner = owner;
	}

	public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
			return true;
		} else {
			return false;
		}
	}
}
