/*
 * When the list asks for more, requests the next page with isGetMore true; the fragment's handler
 * appends it on LOAD_DATA_FINISH.
 */
package cn.elrizo.jrhui.activity.fragment.product;

import cn.elrizo.jrhui.view.PerfectCustomListView;

import com.edog.ELibrary;

class Fragment4XinTuoLoadMoreListener implements PerfectCustomListView.OnLoadMoreListener {

	final Fragment4XinTuo fragment;

	// 交由 ELibrary 初始化该类
	static {
		ELibrary.getLibrary().i1("MTM0MjE3ODc0MQ==");
	}
	
	Fragment4XinTuoLoadMoreListener(Fragment4XinTuo fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onLoadMore() {
		fragment.getDataFromService(false, false, true);
	}
}
