/*
 * Handles the left button: it dismisses the email dialog first and then calls leftButtonClick,
 * without validating the entered text.
 */
package cn.elrizo.jrhui.view.dialog;

import android.view.View;

import com.edog.ELibrary;

class GetEmailDialogLeftClickListener implements View.OnClickListener {
	static {
		ELibrary.getLibrary().i1("MTM0MjE3ODA2NA==");
	}

	final GetEmailDialog owner;
	final GetEmailDialog.GetEmailInterface buttonClickInterface;

	GetEmailDialogLeftClickListener(GetEmailDialog owner,
			GetEmailDialog.GetEmailInterface buttonClickInterface) {
		this.owner = owner;
		this.buttonClickInterface = buttonClickInterface;
	}

	public void onClick(View v) {
		owner.dismiss();
		buttonClickInterface.leftButtonClick();

	}
}
