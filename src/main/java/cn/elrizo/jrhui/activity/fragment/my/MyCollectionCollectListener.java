package cn.elrizo.jrhui.activity.fragment.my;

import cn.elrizo.jrhui.bean.BaseEntityBean;
import cn.elrizo.jrhui.net.HttpManager;

import com.edog.ELibrary;

/**
 * Callback for a collect or uncollect request. Both answers close the loading dialog and show the
 * server's message; success also reloads the list.
 */
class MyCollectionCollectListener implements HttpManager.OnHttpListener{
	
	static
    {
        ELibrary.getLibrary().i1("MTM0MjE3ODY4Mg==");
    }
	
	final MyCollectionActivity owner;
	
	MyCollectionCollectListener(MyCollectionActivity owner){
		this.owner = owner;
	}
	
	@Override
	public void onSuccess(BaseEntityBean entity) {
		owner.showCollectResult(entity.getDesc(), true);
	}

	@Override
	public void onFailure(Exception error, String msg) {
		owner.showCollectResult(msg, false);
	}
}
