/*
 * Receives the server reply to the address post made by AddressSettingActivity. On success it
 * closes the loading dialog, copies the trimmed field text into the cached user info when that
 * exists, toasts the server message and finishes the screen. On failure it closes the dialog and
 * toasts the error, leaving the screen open so the user can edit and resend.
 */
package cn.elrizo.jrhui.activity.fragment.my.setting;

import cn.elrizo.jrhui.bean.BaseEntityBean;
import cn.elrizo.jrhui.data.UserData;
import cn.elrizo.jrhui.net.HttpManager;
import cn.elrizo.jrhui.util.CustomToastUtil;

import com.edog.ELibrary;

class AddressSettingHttpListener implements HttpManager.OnHttpListener {
	static{
	ELibrary.getLibrary().i1("MTM0MjE3ODcwMg==");
}

	final AddressSettingActivity activity;
	
	AddressSettingHttpListener(AddressSettingActivity activity) {
		super();
		this.activity = activity;
	}
	
	@Override
	public void onSuccess(BaseEntityBean entity) {
		AddressSettingActivity.runCancelLoadDialog(activity);
		if (null != UserData.userInfo) {
			UserData.userInfo.setContractSendAddr(AddressSettingActivity.getAddress(activity));
		}
		CustomToastUtil.getInstances(activity).showMyToast(entity.getMsg());
		activity.finish();
	}

	@Override
	public void onFailure(Exception e, String errorMsg) {
		AddressSettingActivity.runCancelLoadDialog(activity);
		CustomToastUtil.getInstances(activity).showMyToast(errorMsg);
	}
}
