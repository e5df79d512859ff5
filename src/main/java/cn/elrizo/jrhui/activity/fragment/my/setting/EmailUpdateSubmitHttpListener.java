package cn.elrizo.jrhui.activity.fragment.my.setting;

import cn.elrizo.jrhui.bean.BaseEntityBean;
import cn.elrizo.jrhui.data.UserData;
import cn.elrizo.jrhui.net.HttpManager;
import cn.elrizo.jrhui.util.CustomToastUtil;

import com.edog.ELibrary;

/**
 * Handles the reply to EmailUpdateActivity's final email change. On success it closes the loading
 * dialog, caches the trimmed new-email text in UserData.userInfo when that exists, toasts the
 * server message and finishes the screen. On failure it closes the dialog and toasts the error,
 * keeping the entered code and email for another try.
 */
class EmailUpdateSubmitHttpListener implements HttpManager.OnHttpListener {
	static{
	ELibrary.getLibrary().i1("MTM0MjE3ODcxMw==");
}

	final EmailUpdateActivity activity;
	
	EmailUpdateSubmitHttpListener(EmailUpdateActivity activity) {
		super();
		this.activity = activity;
	}
	
	@Override
	public void onSuccess(BaseEntityBean entity) {
		EmailUpdateActivity.runCancelLoadDialog(activity);
		if (null != UserData.userInfo) {
			UserData.userInfo.setEmail(EmailUpdateActivity.getNewEmail(activity));
		}
		CustomToastUtil.getInstances(activity).showMyToast(entity.getMsg());
		activity.finish();
	}

	@Override
	public void onFailure(Exception e, String errorMsg) {
		EmailUpdateActivity.runCancelLoadDialog(activity);
		CustomToastUtil.getInstances(activity).showMyToast(errorMsg);
	}
}
