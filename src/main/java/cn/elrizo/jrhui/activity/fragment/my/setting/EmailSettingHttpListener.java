package cn.elrizo.jrhui.activity.fragment.my.setting;

import cn.elrizo.jrhui.bean.BaseEntityBean;
import cn.elrizo.jrhui.data.UserData;
import cn.elrizo.jrhui.net.HttpManager;
import cn.elrizo.jrhui.util.CustomToastUtil;

import com.edog.ELibrary;

/**
 * Handles the reply to EmailSettingActivity's add-email post. On success it closes the loading
 * dialog, stores the trimmed field text as the cached user's email when userInfo exists, toasts
 * the server message and finishes. On failure it only closes the dialog and toasts the error, so
 * the user can retry.
 */
class EmailSettingHttpListener implements HttpManager.OnHttpListener {
	static{
	ELibrary.getLibrary().i1("MTM0MjE3ODcxMQ==");
}

	final EmailSettingActivity activity;
	
	EmailSettingHttpListener(EmailSettingActivity activity) {
		super();
		this.activity = activity;
	}
	
	@Override
	public void onSuccess(BaseEntityBean entity) {
		EmailSettingActivity.runCancelLoadDialog(activity);
		if (null != UserData.userInfo) {
			UserData.userInfo.setEmail(EmailSettingActivity.getEmail(activity));
		}
		CustomToastUtil.getInstances(activity).showMyToast(entity.getMsg());
		activity.finish();
	}

	@Override
	public void onFailure(Exception e, String errorMsg) {
		EmailSettingActivity.runCancelLoadDialog(activity);
		CustomToastUtil.getInstances(activity).showMyToast(errorMsg);
	}
}
