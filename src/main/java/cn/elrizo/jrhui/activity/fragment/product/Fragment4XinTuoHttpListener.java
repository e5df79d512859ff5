package cn.elrizo.jrhui.activity.fragment.product;

import cn.elrizo.jrhui.bean.BaseEntityBean;
import cn.elrizo.jrhui.net.HttpManager;

import com.edog.ELibrary;

/**
 * Response callback for one product request. isGetMore is fixed at creation, so it reports that
 * request's mode even if another request starts later.
 */
class Fragment4XinTuoHttpListener implements HttpManager.OnHttpListener {

	final Fragment4XinTuo fragment;
	final boolean isGetMore;

	// 交由 ELibrary 初始化该类
	static {
		ELibrary.getLibrary().i1("MTM0MjE3ODc0Mg==");
	}
	
	Fragment4XinTuoHttpListener(Fragment4XinTuo fragment, boolean isGetMore){
		this.fragment = fragment;
		this.isGetMore = isGetMore;
	}

	@Override
	public void onSuccess(BaseEntityBean result) {
	}

	@Override
	public void onFailure(Exception e, String errorMsg) {
	}
}
