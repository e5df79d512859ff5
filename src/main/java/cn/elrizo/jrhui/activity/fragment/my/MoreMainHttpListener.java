package cn.elrizo.jrhui.activity.fragment.my;

import cn.elrizo.jrhui.bean.BaseEntityBean;
import cn.elrizo.jrhui.net.HttpManager;

import com.edog.ELibrary;

/**
 * HTTP callback of the settings screen's logout. Success and failure both clear the local session
 * and go to login.
 */
class MoreMainHttpListener implements HttpManager.OnHttpListener{
	
	static
    {
        ELibrary.getLibrary().i1("MTM0MjE3ODY3OA==");
    }
	
	final MoreMainActivity owner;
	
	MoreMainHttpListener(MoreMainActivity owner){
		this.owner = owner;
	}
	
	@Override
	public void onSuccess(BaseEntityBean entity) {
		MoreMainActivity.runCleanUserSeesionAndLogin(owner);
	}

	@Override
	public void onFailure(Exception error, String msg) {
		MoreMainActivity.runCleanUserSeesionAndLogin(owner);
	}
}
