package cn.elrizo.jrhui.activity.fragment.product;

import cn.elrizo.jrhui.bean.BaseEntityBean;
import cn.elrizo.jrhui.bean.ResultProductSiMuBean;
import cn.elrizo.jrhui.enums.RefreshResultEnum;
import cn.elrizo.jrhui.net.HttpManager;
import cn.elrizo.jrhui.util.CustomToastUtil;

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
		// The fragment's handler puts the page in the list.
		fragment.mProductListDataTemp.addAll(((ResultProductSiMuBean) result.getEntity()).getList());
		fragment.mHandler.sendEmptyMessage(isGetMore ? fragment.LOAD_DATA_FINISH : fragment.REFRESH_DATA_FINISH);
	}

	/**
	 * A failed load more keeps the list and tells why; a failed first load or refresh shows the
	 * error overlay with its "load again" button.
	 */
	@Override
	public void onFailure(Exception e, String errorMsg) {
		if (isGetMore) {
			fragment.lvListView.onLoadMoreComplete();
			CustomToastUtil.getInstances(fragment.lvListView.getContext()).showMyToast(errorMsg);
		} else {
			fragment.lvListView.onRefreshComplete(RefreshResultEnum.FAIL);
			fragment.setLoadResultUI(ProductLoadState.of(e));
		}
	}
}
