package cn.elrizo.jrhui.activity.fragment.my.setting;

import cn.elrizo.jrhui.bean.BaseEntityBean;
import cn.elrizo.jrhui.net.HttpManager;

import com.edog.ELibrary;

class AddressSettingHttpListener implements HttpManager.OnHttpListener {
	static{
	ELibrary.getLibrary().i1("MTM0MjE3ODcwMg==");
}

	/**
	 * Kept so callbacks can reach the screen that started the request.
	 */
	final AddressSettingActivity activity;
	
	AddressSettingHttpListener(AddressSettingActivity activity) {
		super();
		this.activity = activity;
	}
	
	/**
	 * Runs once the request for the address has returned a result.
	 */
	@Override
	public void onSuccess(BaseEntityBean entity) {
	}

	/**
	 * Runs when the request fails; errorMsg carries the text for the user.
	 */
	@Override
	public void onFailure(Exception e, String errorMsg) {
	}
}
