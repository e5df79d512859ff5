package cn.elrizo.jrhui.activity.fragment.my.setting;

import cn.elrizo.jrhui.bean.BaseEntityBean;
import cn.elrizo.jrhui.net.HttpManager;
import cn.elrizo.jrhui.util.CustomToastUtil;

import com.edog.ELibrary;
import com.google.gson.JsonObject;

/**
 * Handles the reply to PhoneUpdateActivity's code request for the new number. On success it closes
 * the loading dialog, toasts the message, casts the entity to the requested JsonObject type and
 * hands its smsRandom string to onSmsSent to store it and start the countdown. On failure it only
 * closes the dialog and toasts the error.
 */
class PhoneUpdateSmsHttpListener implements HttpManager.OnHttpListener {
	static{
	ELibrary.getLibrary().i1("MTM0MjE3ODcxNQ==");
}

	final PhoneUpdateActivity activity;
	
	PhoneUpdateSmsHttpListener(PhoneUpdateActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public void onSuccess(BaseEntityBean bean) {
		PhoneUpdateActivity.runCancelLoadDialog(activity);
		CustomToastUtil.getInstances(activity).showMyToast(bean.getMsg());
		JsonObject result = (JsonObject) bean.getEntity();
		PhoneUpdateActivity.onSmsSent(activity, result.get("smsRandom").getAsString());
	}

	@Override
	public void onFailure(Exception e, String errorMsg) {
		PhoneUpdateActivity.runCancelLoadDialog(activity);
		CustomToastUtil.getInstances(activity).showMyToast(errorMsg);
	}
}
