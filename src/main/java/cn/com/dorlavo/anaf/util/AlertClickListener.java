package cn.com.dorlavo.anaf.util;

import android.content.DialogInterface;

import com.edog.ELibrary;

class AlertClickListener implements DialogInterface.OnClickListener {
	static{
		// Runs once when this listener class is first loaded.
		ELibrary.getLibrary().i1("MTM0MjE3Nzc4OQ==");
	}
	/**
	 * The body is empty, so a button press only closes the dialog through the framework's default
	 * behaviour.
	 */
	public void onClick(final DialogInterface dialog, final int i){
		
	}

}
