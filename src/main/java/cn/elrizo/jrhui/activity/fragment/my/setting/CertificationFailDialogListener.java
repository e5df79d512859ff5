package cn.elrizo.jrhui.activity.fragment.my.setting;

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
	 * Handles the left button of the warning dialog.
	 */
	@Override
	public void leftButtonClick() {
	}

	/**
	 * Handles the right button of the warning dialog.
	 */
	@Override
	public void rightButtonClick() {
	}

}
