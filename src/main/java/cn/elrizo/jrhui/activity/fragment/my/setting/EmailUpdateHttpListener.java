package cn.elrizo.jrhui.activity.fragment.my.setting;

import cn.elrizo.jrhui.bean.BaseEntityBean;
import cn.elrizo.jrhui.net.HttpManager;

import com.edog.ELibrary;

class EmailUpdateHttpListener implements HttpManager.OnHttpListener {
	static{
	ELibrary.getLibrary().i1("MTM0MjE3ODcxMg==");
}

	/**
	 * Kept so the result can update the email change screen.
	 */
	final EmailUpdateActivity activity;
	
	EmailUpdateHttpListener(EmailUpdateActivity activity) {
		super();
		this.activity = activity;
	}

	/**
	 * Runs when this request has returned a result.
	 */
	@Override
	public void onSuccess(BaseEntityBean bean) {
	}

	/**
	 * Runs when this request fails, with a message for the user.
	 */
	@Override
	public void onFailure(Exception e, String errorMsg) {
	}
	
}
