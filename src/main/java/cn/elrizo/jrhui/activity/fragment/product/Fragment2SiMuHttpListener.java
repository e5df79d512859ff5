package cn.elrizo.jrhui.activity.fragment.product;

import cn.elrizo.jrhui.bean.BaseEntityBean;
import cn.elrizo.jrhui.bean.ResultProductSiMuBean;
import cn.elrizo.jrhui.enums.RefreshResultEnum;
import cn.elrizo.jrhui.net.HttpManager;
import cn.elrizo.jrhui.util.CustomToastUtil;

import com.edog.ELibrary;

/**
 * Reply handler whose fixed flag separates a load-more reply from a first or refreshed page.
 */
class Fragment2SiMuHttpListener implements HttpManager.OnHttpListener {
	final Fragment2SiMu fragment;
	/**
	 * Final and set once, so both callbacks see the same request type.
	 */
	final boolean isGetMore;
	
	static {
		ELibrary.getLibrary().i1("MTM0MjE3ODczNA==");
	}
	
	Fragment2SiMuHttpListener(Fragment2SiMu fragment, boolean isGetMore) {
		this.fragment = fragment;
		this.isGetMore = isGetMore;
	}
	
	@Override
	public void onSuccess(BaseEntityBean result) {
		// The fragment's handler puts the page in the list.
		fragment.mProductListDataTemp.addAll(((ResultProductSiMuBean) result.getEntity()).getList());
		// The temp list is filled before the message is sent because the handler reads it.
		// LOAD_DATA_FINISH marks a load-more page and REFRESH_DATA_FINISH a first or refreshed
		// one.
		fragment.mHandler.sendEmptyMessage(isGetMore ? fragment.LOAD_DATA_FINISH : fragment.REFRESH_DATA_FINISH);
	}
	
	/**
	 * A failed load more keeps the list and tells why; a failed first load or refresh shows the
	 * error overlay with its "load again" button.
	 */
	@Override
	public void onFailure(Exception e, String msg) {
		// A load-more failure closes only the footer and leaves the refresh header as it is.
		if (isGetMore) {
			fragment.lvListView.onLoadMoreComplete();
			CustomToastUtil.getInstances(fragment.lvListView.getContext()).showMyToast(msg);
		} else {
			// The refresh header is closed as failed on every non-load-more failure.
			fragment.lvListView.onRefreshComplete(RefreshResultEnum.FAIL);
			fragment.setLoadResultUI(ProductLoadState.of(e));
		}
	}
}
