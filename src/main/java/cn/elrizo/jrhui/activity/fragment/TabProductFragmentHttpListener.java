package cn.elrizo.jrhui.activity.fragment;

import cn.elrizo.jrhui.bean.BaseEntityBean;
import cn.elrizo.jrhui.net.HttpManager;

import com.edog.ELibrary;

/**
 * HTTP callback bound to the product tab: the count of orders still being handled sets the red
 * dot; a failure leaves it as it was.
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
	public void onSuccess(BaseEntityBean entity) {
		owner.hasUnHandleOrder = (Integer) entity.getEntity() > 0;
		owner.reFreshOrderPoint();
	}

	@Override
	public void onFailure(Exception error, String msg) {}

}
