/*
 * Handles the confirm button: it dismisses the image dialog first and then calls rightButtonClick,
 * so the callback runs after the dialog has been dismissed.
 */
package cn.elrizo.jrhui.view.dialog;

import android.view.View;

import com.edog.ELibrary;

class ImageSureDialogRightClickListener implements View.OnClickListener {
	static {
		ELibrary.getLibrary().i1("MTM0MjE3ODA3Mg==");
	}

	final ImageSureDialog owner;

	final ImageSureDialog.ImageDialogButtonClickInterface buttonClickInterface;

	ImageSureDialogRightClickListener(ImageSureDialog owner,
			ImageSureDialog.ImageDialogButtonClickInterface buttonClickInterface) {
		this.owner = owner;
		this.buttonClickInterface = buttonClickInterface;
	}

	public void onClick(View v) {
		owner.dismiss();
		buttonClickInterface.rightButtonClick();
	}
}
