package cn.elrizo.jrhui.activity.fragment.my;

import cn.elrizo.jrhui.view.PerfectCustomListView;

import com.edog.ELibrary;

/**
 * Load-more callback bound to the collection screen: asks for the next page.
 */
class MyCollectionLoadMoreListener implements PerfectCustomListView.OnLoadMoreListener{
	
	static
    {
        ELibrary.getLibrary().i1("MTM0MjE3ODY4MA==");
    }
	
	final MyCollectionActivity owner;
	
	MyCollectionLoadMoreListener(MyCollectionActivity owner){
		this.owner = owner;
	}
	
	@Override
	public void onLoadMore() {
		owner.initHttpRequest(true);
	}
}
