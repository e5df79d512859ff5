/*
 * Pull to refresh for Fragment2SiMu asks for page 0 again without the loading overlay, and the
 * handler then replaces the whole list with it.
 */
package cn.elrizo.jrhui.activity.fragment.product;

import cn.elrizo.jrhui.view.PerfectCustomListView;

import com.edog.ELibrary;

class Fragment2SiMuRefreshListener implements PerfectCustomListView.OnRefreshListener {
	final Fragment2SiMu fragment;
	
	static {
		ELibrary.getLibrary().i1("MTM0MjE3ODczMg==");
	}
	
	Fragment2SiMuRefreshListener(Fragment2SiMu fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onRefresh() {
		fragment.getDataFromService(false, true, false);
	}
}
