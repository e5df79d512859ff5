package cn.elrizo.jrhui.activity.fragment.my.setting;

import cn.elrizo.jrhui.bean.BaseEntityBean;
import cn.elrizo.jrhui.data.sp.SpManager;
import cn.elrizo.jrhui.net.HttpManager;
import cn.elrizo.jrhui.util.CustomToastUtil;

import com.edog.ELibrary;

/**
 * Handles the reply to UpdatePasswordActivity's password change. On success it closes the loading
 * dialog, saves the new password's MD5 sum through SpManager, toasts the server message and
 * finishes. On failure it closes the dialog and toasts the error, leaving the stored password
 * untouched.
 */
class UpdatePasswordHttpListener implements HttpManager.OnHttpListener {
	static{
	ELibrary.getLibrary().i1("MTM0MjE3ODcxOA==");
}

	final UpdatePasswordActivity activity;
	
	UpdatePasswordHttpListener(UpdatePasswordActivity activity) {
		super();
		this.activity = activity;
	}
	
	@Override
	public void onSuccess(BaseEntityBean entity) {
		UpdatePasswordActivity.runCancelLoadDialog(activity);
		// 自动重新登录要用新密码
		SpManager.setUserPassword(activity, UpdatePasswordActivity.getNewMd5Password(activity));
		CustomToastUtil.getInstances(activity).showMyToast(entity.getMsg());
		activity.finish();
	}

	@Override
	public void onFailure(Exception e, String errorMsg) {
		UpdatePasswordActivity.runCancelLoadDialog(activity);
		CustomToastUtil.getInstances(activity).showMyToast(errorMsg);
	}
}
