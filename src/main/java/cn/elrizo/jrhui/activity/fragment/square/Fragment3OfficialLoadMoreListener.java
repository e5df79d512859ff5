/*
 * Loads the next page of the Fragment3Official list when the list view asks for more rows.
 */
package cn.elrizo.jrhui.activity.fragment.square;

import cn.elrizo.jrhui.view.PerfectCustomListView;

import com.edog.ELibrary;

/**
 * Load-more listener bound to its fragment.
 */
class Fragment3OfficialLoadMoreListener implements PerfectCustomListView.OnLoadMoreListener {
    final Fragment3Official fragment;

    static {
        ELibrary.getLibrary().i1("MTM0MjE3ODc2OQ==");
    }
    
    Fragment3OfficialLoadMoreListener(Fragment3Official fragment) {
        this.fragment = fragment;
    }
    
    public void onLoadMore() {
        // The third flag set to true marks this as the load-more call; the refresh listener passes
        // false there.
        Fragment3Official.getDataFromService(fragment, true, false, true);
    }
}
