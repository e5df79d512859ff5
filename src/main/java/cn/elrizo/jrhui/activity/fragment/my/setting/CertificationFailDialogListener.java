package cn.elrizo.jrhui.activity.fragment.my.setting;

import android.content.Intent;
import android.net.Uri;

import cn.elrizo.jrhui.constant.Contents;
import cn.elrizo.jrhui.view.dialog.WarmDialog2;

import com.edog.ELibrary;

class CertificationFailDialogListener implements WarmDialog2.WarmDialog2Interface {
	static{
	ELibrary.getLibrary().i1("MTM0MjE3ODcxMA==");
}
	
	/**
	 * Callbacks act on this screen, so the dialog must not outlive it.
	 */
	final CertificationFailActivity activity;
	
	CertificationFailDialogListener(CertificationFailActivity activity) {
		super();
		this.activity = activity;
	}

	/**
	 * The left button only closes the dialog (WarmDialog2 does that itself).
	 */
	@Override
	public void leftButtonClick() {
	}

	/**
	 * The right button dials the service phone.
	 */
	@Override
	public void rightButtonClick() {
		activity.startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + Contents.SERVICE_PHONE)));
	}

}
