/*
 * On pull-to-refresh, requests the first page again without showing the loading overlay; the
 * fragment's handler replaces the whole list on REFRESH_DATA_FINISH.
 */
package cn.elrizo.jrhui.activity.fragment.product;

import cn.elrizo.jrhui.view.PerfectCustomListView;

import com.edog.ELibrary;

class Fragment4XinTuoRefreshListener implements PerfectCustomListView.OnRefreshListener {

	final Fragment4XinTuo fragment;

	// 交由 ELibrary 初始化该类
	static {
		ELibrary.getLibrary().i1("MTM0MjE3ODc0MA==");
	}
	
	Fragment4XinTuoRefreshListener(Fragment4XinTuo fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onRefresh() {
		fragment.getDataFromService(false, false, false);
	}
}
