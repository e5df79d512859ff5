/*
 * Carries the refresh-or-more flag from the moment the request is made to the moment its reply
 * arrives. A slow first-page reply is therefore still applied as a replacement and a load-more
 * reply as an append. Success casts the entity to ResultMyCollectionBean for showCollectionData;
 * failure passes the message to showLoadError.
 */
package cn.elrizo.jrhui.activity.fragment.my;

import cn.elrizo.jrhui.bean.BaseEntityBean;
import cn.elrizo.jrhui.bean.ResultMyCollectionBean;
import cn.elrizo.jrhui.net.HttpManager;

import com.edog.ELibrary;

class MyCollectionGetDataListener implements HttpManager.OnHttpListener{

	static
    {
        ELibrary.getLibrary().i1("MTM0MjE3ODY4MQ==");
    }
	
	final MyCollectionActivity owner;
	/**
	 * Fixed at construction, so each request's listener keeps its own mode even if another request
	 * starts before it answers.
	 */
	final boolean isGetMore;
	
	MyCollectionGetDataListener(MyCollectionActivity owner, boolean isGetMore){
		this.owner = owner;
		this.isGetMore = isGetMore;
	}
	
	@Override
	public void onSuccess(BaseEntityBean entity) {
		owner.showCollectionData((ResultMyCollectionBean) entity.getEntity(), isGetMore);
	}

	@Override
	public void onFailure(Exception error, String msg) {
		owner.showLoadError(msg, isGetMore);
	}

}
