package cn.elrizo.jrhui.activity.fragment.my.setting;

import cn.elrizo.jrhui.bean.BaseEntityBean;
import cn.elrizo.jrhui.net.HttpManager;
import cn.elrizo.jrhui.util.CustomToastUtil;

import com.edog.ELibrary;

/**
 * Handles the reply to the password and ID card check. On success it closes the loading dialog and
 * moves the screen to the new-phone step through showNewPhoneStep. On failure it closes the dialog
 * and toasts the error, leaving the password step visible.
 */
class PhoneUpdateVerifyHttpListener implements HttpManager.OnHttpListener {
	static{
	ELibrary.getLibrary().i1("MTM0MjE3ODcxNA==");
}

	final PhoneUpdateActivity activity;
	
	
	PhoneUpdateVerifyHttpListener(PhoneUpdateActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public void onSuccess(BaseEntityBean entity) {
		PhoneUpdateActivity.runCancelLoadDialog(activity);
		PhoneUpdateActivity.showNewPhoneStep(activity);
	}

	@Override
	public void onFailure(Exception e, String errorMsg) {
		PhoneUpdateActivity.runCancelLoadDialog(activity);
		CustomToastUtil.getInstances(activity).showMyToast(errorMsg);
	}
}
