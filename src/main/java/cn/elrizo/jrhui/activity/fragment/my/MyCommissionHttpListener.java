package cn.elrizo.jrhui.activity.fragment.my;

import cn.elrizo.jrhui.bean.BaseEntityBean;
import cn.elrizo.jrhui.net.HttpManager;

import com.edog.ELibrary;

/**
 * HTTP callback bound to the commission screen. Success and failure are both ignored.
 */
class MyCommissionHttpListener implements HttpManager.OnHttpListener {
	static {
		ELibrary.getLibrary().i1("MTM0MjE3ODY4Mw==");
	}

	final MyCommissionActivity owner;

	MyCommissionHttpListener(MyCommissionActivity owner) {
		this.owner = owner;
	}

	@Override
	public void onSuccess(BaseEntityBean entity) {
	}

	@Override
	public void onFailure(Exception error, String msg) {
	}
}
