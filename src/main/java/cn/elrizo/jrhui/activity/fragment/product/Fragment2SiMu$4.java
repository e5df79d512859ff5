package cn.elrizo.jrhui.activity.fragment.product;

import cn.elrizo.jrhui.bean.BaseEntityBean;
import cn.elrizo.jrhui.net.HttpManager;

import com.edog.ELibrary;

/**
 * Reply handler whose fixed flag separates a load-more reply from a first or refreshed page.
 */
class Fragment2SiMu$4 implements HttpManager.OnHttpListener {
	final Fragment2SiMu fragment;
	/**
	 * Final and set once, so both callbacks see the same request type.
	 */
	final boolean isGetMore;
	
	static {
		ELibrary.getLibrary().i1("MTM0MjE3ODczNA==");
	}
	
	Fragment2SiMu$4(Fragment2SiMu fragment, boolean isGetMore) {
		this.fragment = fragment;
		this.isGetMore = isGetMore;
	}
	
	@Override
	public void onSuccess(BaseEntityBean result) {
	}
	
	@Override
	public void onFailure(Exception e, String msg) {
	}
}
