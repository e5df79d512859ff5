package cn.elrizo.jrhui.activity.fragment.my.setting;

import cn.elrizo.jrhui.bean.BaseEntityBean;
import cn.elrizo.jrhui.net.HttpManager;
import cn.elrizo.jrhui.util.CustomToastUtil;

import com.edog.ELibrary;

/**
 * Handles the reply to the final phone change. On success it closes the loading dialog and calls
 * onPhoneChanged, which caches the new number and shows the success dialog; no server message is
 * toasted here. On failure it closes the dialog and toasts the error.
 */
class PhoneUpdateSubmitHttpListener implements HttpManager.OnHttpListener {
	static{
	ELibrary.getLibrary().i1("MTM0MjE3ODcxNg==");
}
	
	final PhoneUpdateActivity activity;
	
	PhoneUpdateSubmitHttpListener(PhoneUpdateActivity activity) {
		super();
		this.activity = activity;
	}
	
	@Override
	public void onSuccess(BaseEntityBean entity) {
		PhoneUpdateActivity.runCancelLoadDialog(activity);
		PhoneUpdateActivity.onPhoneChanged(activity);
	}

	@Override
	public void onFailure(Exception e, String errorMsg) {
		PhoneUpdateActivity.runCancelLoadDialog(activity);
		CustomToastUtil.getInstances(activity).showMyToast(errorMsg);
	}
}
