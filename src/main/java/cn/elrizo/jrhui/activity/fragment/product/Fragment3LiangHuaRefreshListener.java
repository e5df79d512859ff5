/*
 * On pull-to-refresh, requests the first page again without showing the loading overlay; the
 * fragment's handler replaces the whole list on REFRESH_DATA_FINISH.
 */
package cn.elrizo.jrhui.activity.fragment.product;

import cn.elrizo.jrhui.view.PerfectCustomListView;

import com.edog.ELibrary;

class Fragment3LiangHuaRefreshListener implements PerfectCustomListView.OnRefreshListener {

	final Fragment3LiangHua fragment;

	// 交由 ELibrary 初始化该类
	static {
		ELibrary.getLibrary().i1("MTM0MjE3ODczNg==");
	}
	
	Fragment3LiangHuaRefreshListener(Fragment3LiangHua fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onRefresh() {
		fragment.getDataFromService(false, false, false);
	}
}
