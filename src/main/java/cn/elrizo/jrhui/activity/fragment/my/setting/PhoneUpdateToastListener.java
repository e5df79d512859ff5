package cn.elrizo.jrhui.activity.fragment.my.setting;

import cn.elrizo.jrhui.view.dialog.ToastDialog;

import com.edog.ELibrary;

/**
 * Callback of the phone-change success dialog; it finishes PhoneUpdateActivity, returning the user
 * to the previous screen.
 */
class PhoneUpdateToastListener implements ToastDialog.ToastDialogInterface {
	static{
	ELibrary.getLibrary().i1("MTM0MjE3ODcxNw==");
}

	final PhoneUpdateActivity activity;
	
	
	PhoneUpdateToastListener(PhoneUpdateActivity activity) {
		super();
		this.activity = activity;
	}


	@Override
	public void callBack() {
		activity.finish();
	}

}
