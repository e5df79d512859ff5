package cn.elrizo.jrhui.view.dialog;

import android.view.View;

import com.edog.ELibrary;

/**
 * The cancel button handler. It only calls dismissLoadingbar, which stops the download and
 * closes the dialog.
 */
class ApkDownloadDialogOnClickListener implements android.view.View.OnClickListener {
	static {
		ELibrary.getLibrary().i1("MTM0MjE3ODA1NQ==");
	}

	final ApkDownloadDialog owner;

	ApkDownloadDialogOnClickListener(ApkDownloadDialog owner) {
		this.owner = owner;
	}

	public void onClick(View v) {
		owner.dismissLoadingbar();

	}

}
