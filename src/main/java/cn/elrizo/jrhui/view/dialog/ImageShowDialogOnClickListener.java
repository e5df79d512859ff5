/*
 * Dismisses the image dialog on a tap; ImageShowDialog attaches it to its image view.
 */
package cn.elrizo.jrhui.view.dialog;

import android.view.View;

import com.edog.ELibrary;

class ImageShowDialogOnClickListener implements android.view.View.OnClickListener {
	static {
		ELibrary.getLibrary().i1("MTM0MjE3ODA2OA==");
	}

	final ImageShowDialog owner;

	ImageShowDialogOnClickListener(ImageShowDialog owner) {
		this.owner = owner;
	}

	public void onClick(View v) {
		owner.dismiss();

	}

}
