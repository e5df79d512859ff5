package cn.elrizo.jrhui.activity.fragment.my;

import cn.elrizo.jrhui.view.PerfectCustomListView;

import com.edog.ELibrary;

/**
 * Pull-to-refresh callback bound to the collection screen: reads the first page again.
 */
class MyCollectionRefreshListener implements PerfectCustomListView.OnRefreshListener{

	static
    {
        ELibrary.getLibrary().i1("MTM0MjE3ODY3OQ==");
    }
	
	final MyCollectionActivity owner;
	
	MyCollectionRefreshListener(MyCollectionActivity owner){
		this.owner = owner;
	}
	
	@Override
	public void onRefresh() {
		owner.initHttpRequest(false);
	}
}
