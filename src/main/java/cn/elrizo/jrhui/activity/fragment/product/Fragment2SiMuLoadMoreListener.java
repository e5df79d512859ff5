/*
 * Load-more callback for Fragment2SiMu: it asks for page mPage without the loading overlay, so a
 * failure keeps the list and shows a toast.
 */
package cn.elrizo.jrhui.activity.fragment.product;

import cn.elrizo.jrhui.view.PerfectCustomListView;

import com.edog.ELibrary;

class Fragment2SiMuLoadMoreListener implements PerfectCustomListView.OnLoadMoreListener {
	final Fragment2SiMu fragment;
	
	static {
		ELibrary.getLibrary().i1("MTM0MjE3ODczMw==");
	}
	
	Fragment2SiMuLoadMoreListener(Fragment2SiMu fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onLoadMore() {
		fragment.getDataFromService(false, false, true);
	}
}
