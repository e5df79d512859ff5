package cn.elrizo.jrhui.activity.fragment.my;

import cn.elrizo.jrhui.bean.BaseEntityBean;
import cn.elrizo.jrhui.bean.MyCommissionBean;
import cn.elrizo.jrhui.net.HttpManager;
import cn.elrizo.jrhui.util.CustomToastUtil;

import com.edog.ELibrary;

/**
 * HTTP callback bound to the commission screen. Either answer closes the loading dialog; success
 * shows the figures, failure the server's message.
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
		MyCommissionActivity.runCancelLoadDialog(owner);
		MyCommissionActivity.runInitData(owner, (MyCommissionBean) entity.getEntity());
	}

	@Override
	public void onFailure(Exception error, String msg) {
		MyCommissionActivity.runCancelLoadDialog(owner);
		CustomToastUtil.getInstances(owner).showMyToast(msg);
	}
}
