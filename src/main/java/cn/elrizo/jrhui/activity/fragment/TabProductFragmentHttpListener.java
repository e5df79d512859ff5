package cn.elrizo.jrhui.activity.fragment;

import cn.elrizo.jrhui.bean.BaseEntityBean;
import cn.elrizo.jrhui.net.HttpManager;

import com.edog.ELibrary;

/**
 * HTTP callback bound to the product tab. Success and failure are both ignored, so no result
 * reaches the owner.
 */
class TabProductFragmentHttpListener implements HttpManager.OnHttpListener{
	
	static
    {
        ELibrary.getLibrary().i1("MTM0MjE3ODY3Mg==");
    }
	
	final TabProductFragment owner;
	
	TabProductFragmentHttpListener(TabProductFragment owner){
		this.owner = owner;
	}
	
	@Override
	public void onSuccess(BaseEntityBean entity) { }

	@Override
	public void onFailure(Exception error, String msg) {}

}
