/*
 * Returns true for the first back-key press (repeat count 0), so the image dialog ignores it;
 * repeats and other keys return false and get default handling.
 */
package cn.elrizo.jrhui.view.dialog;

import android.content.DialogInterface;
import android.view.KeyEvent;

import com.edog.ELibrary;

class ImageShowDialogOnKeyListener implements
		android.content.DialogInterface.OnKeyListener {
	static {
		ELibrary.getLibrary().i1("MTM0MjE3ODA2Nw==");
	}

	final ImageShowDialog owner;

	ImageShowDialogOnKeyListener(ImageShowDialog owner) {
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
