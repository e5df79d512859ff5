package cn.elrizo.jrhui.activity.fragment.product;

import cn.elrizo.jrhui.bean.BaseEntityBean;
import cn.elrizo.jrhui.net.HttpManager;

import com.edog.ELibrary;

/**
 * Response callback for one product request. isGetMore is fixed at creation, so it reports that
 * request's mode even if another request starts later.
 */
class Fragment3LiangHuaHttpListener implements HttpManager.OnHttpListener {

	final Fragment3LiangHua fragment;
	final boolean isGetMore;

	// 交由 ELibrary 初始化该类
	static {
		ELibrary.getLibrary().i1("MTM0MjE3ODczOA==");
	}
	
	Fragment3LiangHuaHttpListener(Fragment3LiangHua fragment, boolean isGetMore){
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
