/*
 * Pull to refresh for Fragment1Recommend asks for banners and products again with false, so the
 * list stays and a failure only ends the refresh with a toast.
 */
package cn.elrizo.jrhui.activity.fragment.product;

import cn.elrizo.jrhui.view.PerfectCustomListView;

import com.edog.ELibrary;

class Fragment1RecommendRefreshListener implements PerfectCustomListView.OnRefreshListener {
	final Fragment1Recommend fragment;
	
	static {
		ELibrary.getLibrary().i1("MTM0MjE3ODcyOA==");
	}
	
	Fragment1RecommendRefreshListener(Fragment1Recommend fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onRefresh() {
		fragment.getBannerDataFromService(false);
		fragment.getProductDataFromService(false);
	}
}
