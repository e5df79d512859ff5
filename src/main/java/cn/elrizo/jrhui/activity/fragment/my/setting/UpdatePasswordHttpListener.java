package cn.elrizo.jrhui.activity.fragment.my.setting;

import cn.elrizo.jrhui.bean.BaseEntityBean;
import cn.elrizo.jrhui.net.HttpManager;

import com.edog.ELibrary;

class UpdatePasswordHttpListener implements HttpManager.OnHttpListener {
	static{
	ELibrary.getLibrary().i1("MTM0MjE3ODcxOA==");
}

	/**
	 * Kept so the result can update the password screen.
	 */
	final UpdatePasswordActivity activity;
	
	UpdatePasswordHttpListener(UpdatePasswordActivity activity) {
		super();
		this.activity = activity;
	}
	
	/**
	 * Runs when the password request has returned a result.
	 */
	@Override
	public void onSuccess(BaseEntityBean entity) {
	}

	/**
	 * Runs when the password request fails, with a message for the user.
	 */
	@Override
	public void onFailure(Exception e, String errorMsg) {
	}
}
