package cn.elrizo.jrhui.view.dialog;

import android.view.View;

import com.edog.ELibrary;

class ListViewDialogOnClickListener implements View.OnClickListener {
	static {
		ELibrary.getLibrary().i1("MTM0MjE3ODA3Ng==");
	}

	final ListViewDialog owner;

	final ListViewDialog.ButtonClickInterface buttonClickInterface;

	ListViewDialogOnClickListener(ListViewDialog owner,
			ListViewDialog.ButtonClickInterface buttonClickInterface) {
		this.owner = owner;
		this.buttonClickInterface = buttonClickInterface;
	}

	/**
	 * Dismisses, lets the callback read the chosen row, then resets the selection. The callback is
	 * skipped when it is null.
	 */
	public void onClick(View v) {
		owner.dialog.dismiss();
		if (null != buttonClickInterface) {
			buttonClickInterface.confirm();
		}
		owner.position = -1;

	}
}
