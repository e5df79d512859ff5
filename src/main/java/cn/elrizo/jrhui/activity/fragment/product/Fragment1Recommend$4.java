package cn.elrizo.jrhui.activity.fragment.product;

import cn.elrizo.jrhui.bean.BaseEntityBean;
import cn.elrizo.jrhui.net.HttpManager;

import com.edog.ELibrary;

/**
 * Second reply handler with the same shape as the previous one; each keeps its own copy of the
 * refresh flag.
 */
class Fragment1Recommend$4 implements HttpManager.OnHttpListener {
	final Fragment1Recommend fragment;
	/**
	 * Final and set once in the constructor, so it cannot change between the two callbacks.
	 */
	final boolean isPullToRefresh;
	
	static {
		ELibrary.getLibrary().i1("MTM0MjE3ODczMA==");
	}
	
	Fragment1Recommend$4(Fragment1Recommend fragment, boolean isPullToRefresh) {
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
