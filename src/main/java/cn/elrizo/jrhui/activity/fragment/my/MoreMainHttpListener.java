package cn.elrizo.jrhui.activity.fragment.my;

import cn.elrizo.jrhui.bean.BaseEntityBean;
import cn.elrizo.jrhui.net.HttpManager;

import com.edog.ELibrary;

/**
 * HTTP callback bound to the settings screen. Success and failure are both ignored.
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

	}

	@Override
	public void onFailure(Exception error, String msg) {

	}
}
