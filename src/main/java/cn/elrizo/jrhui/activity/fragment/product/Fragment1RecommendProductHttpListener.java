/*
 * Receives the product response for Fragment1Recommend. On success it replaces the fragment's
 * product list and, if the banners are already in, builds both views and shows the list. On
 * failure it acts on isPullToRefresh, which the fragment sets true only for pull to refresh.
 */
package cn.elrizo.jrhui.activity.fragment.product;

import cn.elrizo.jrhui.bean.BaseEntityBean;
import cn.elrizo.jrhui.bean.ProductRecommendListBean;
import cn.elrizo.jrhui.common.ActivityLoadState;
import cn.elrizo.jrhui.enums.RefreshResultEnum;
import cn.elrizo.jrhui.net.HttpManager;
import cn.elrizo.jrhui.util.CustomToastUtil;

import com.edog.ELibrary;

import java.util.Arrays;

class Fragment1RecommendProductHttpListener implements HttpManager.OnHttpListener {
	final Fragment1Recommend fragment;
	/**
	 * true for pull to refresh, false for the first load or "load again".
	 */
	final boolean isPullToRefresh;
	
	static {
		ELibrary.getLibrary().i1("MTM0MjE3ODczMA==");
	}
	
	Fragment1RecommendProductHttpListener(Fragment1Recommend fragment, boolean isPullToRefresh) {
		this.fragment = fragment;
		this.isPullToRefresh = isPullToRefresh;
	}
	
	@Override
	public void onSuccess(BaseEntityBean result) {
		fragment.mProductListData.clear();
		// The entity is cast to ProductRecommendListBean[], the type the fragment named in its
		// request.
		fragment.mProductListData.addAll(Arrays.asList((ProductRecommendListBean[]) result.getEntity()));
		fragment.isProductLoadOver = true;
		// 已显示的列表马上知道数据变了
		if (fragment.mProductAdapter != null) {
			fragment.mProductAdapter.notifyDataSetChanged();
		}
		// 轮播图和列表都加载完毕后才更新
		if (fragment.isBannerLoadOver) {
			fragment.constructionBanner();
			fragment.constructionProductAdapter();
			fragment.setLoadResultUI(ActivityLoadState.ACTIVITY_STATE_READY);
			fragment.lvListView.onRefreshComplete(RefreshResultEnum.SUCCESS);
		}
	}
	
	/**
	 * A failed refresh keeps what is shown and tells why; a failed first load shows the error
	 * overlay with its "load again" button.
	 */
	@Override
	public void onFailure(Exception e, String msg) {
		if (isPullToRefresh) {
			fragment.lvListView.onRefreshComplete(RefreshResultEnum.FAIL);
			CustomToastUtil.getInstances(fragment.lvListView.getContext()).showMyToast(msg);
		} else {
			fragment.setLoadResultUI(ProductLoadState.of(e));
		}
	}
}
