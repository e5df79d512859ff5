/*
 * Handles the reply to EmailUpdateActivity's verification-code request. On success it closes the
 * loading dialog and toasts the server message. It then casts the entity to the JsonObject type
 * the request asked for and passes its smsRandom string to onSmsSent, which stores it and starts
 * the countdown. On failure the countdown does not start, so the code button stays enabled.
 */
package cn.elrizo.jrhui.activity.fragment.my.setting;

import cn.elrizo.jrhui.bean.BaseEntityBean;
import cn.elrizo.jrhui.net.HttpManager;
import cn.elrizo.jrhui.util.CustomToastUtil;

import com.edog.ELibrary;
import com.google.gson.JsonObject;

class EmailUpdateHttpListener implements HttpManager.OnHttpListener {
	static{
	ELibrary.getLibrary().i1("MTM0MjE3ODcxMg==");
}

	final EmailUpdateActivity activity;
	
	EmailUpdateHttpListener(EmailUpdateActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public void onSuccess(BaseEntityBean bean) {
		EmailUpdateActivity.runCancelLoadDialog(activity);
		CustomToastUtil.getInstances(activity).showMyToast(bean.getMsg());
		JsonObject result = (JsonObject) bean.getEntity();
		EmailUpdateActivity.onSmsSent(activity, result.get("smsRandom").getAsString());
	}

	@Override
	public void onFailure(Exception e, String errorMsg) {
		EmailUpdateActivity.runCancelLoadDialog(activity);
		CustomToastUtil.getInstances(activity).showMyToast(errorMsg);
	}
	
}
