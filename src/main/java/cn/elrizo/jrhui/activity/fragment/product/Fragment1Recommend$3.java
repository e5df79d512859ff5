package cn.elrizo.jrhui.activity.fragment.product;

import cn.elrizo.jrhui.bean.BaseEntityBean;
import cn.elrizo.jrhui.net.HttpManager;

import com.edog.ELibrary;

/**
 * Reply handler for one request; the refresh flag is fixed when the handler is built, so each
 * request carries its own value.
 */
class Fragment1Recommend$3 implements HttpManager.OnHttpListener {
	final Fragment1Recommend fragment;
	/**
	 * Final, so success and failure both see the same value.
	 */
	final boolean isPullToRefresh;
	
	static {
		ELibrary.getLibrary().i1("MTM0MjE3ODcyOQ==");
	}
	
	Fragment1Recommend$3(Fragment1Recommend fragment, boolean isPullToRefresh) {
		this.fragment = fragment;
		this.isPullToRefresh = isPullToRefresh;
	}
	
	@Override
	public void onSuccess(BaseEntityBean result) {
	}
	
	@Override
	public void onFailure(Exception e, String msg) {
	}
}
