package cn.com.dorlavo.anaf.util;

import android.content.DialogInterface;

import com.edog.ELibrary;

class AlertClickListener implements DialogInterface.OnClickListener {
	static{
		ELibrary.getLibrary().i1("MTM0MjE3Nzc4OQ==");
	}
	/**
	 * Closes the dialog of AndroidUtils.showMessageAlert and lets go of it and its context.
	 */
	public void onClick(final DialogInterface dialog, final int i){
		dialog.dismiss();
		AndroidUtils.alertDialog = null;
		AndroidUtils.contxt = null;
	}

}
