/*
 * Handles the right button. Only when GetEmailDialog.validate passes does it dismiss the dialog
 * and call rightButtonClick; after a failed check the dialog stays open behind the validation
 * toast.
 */
package cn.elrizo.jrhui.view.dialog;

import android.view.View;

import com.edog.ELibrary;

class GetEmailDialogRightClickListener implements View.OnClickListener {
	static {
		ELibrary.getLibrary().i1("MTM0MjE3ODA2NQ==");
	}

	final GetEmailDialog owner;
	final GetEmailDialog.GetEmailInterface buttonClickInterface;

	GetEmailDialogRightClickListener(GetEmailDialog owner, GetEmailDialog.GetEmailInterface buttonClickInterface) {
		this.owner = owner;
		this.buttonClickInterface = buttonClickInterface;
	}

	public void onClick(View v) {
		if (GetEmailDialog.validate(owner)) {
			owner.dismiss();
			buttonClickInterface.rightButtonClick();
		}

	}
}
