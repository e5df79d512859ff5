/*
 * Loads the next page of the Fragment2Hot list when the list view asks for more rows.
 */
package cn.elrizo.jrhui.activity.fragment.square;

import cn.elrizo.jrhui.view.PerfectCustomListView;

import com.edog.ELibrary;

/**
 * Load-more listener for the list. Its fragment is fixed at construction.
 */
class Fragment2HotLoadMoreListener implements PerfectCustomListView.OnLoadMoreListener {
    final Fragment2Hot fragment;

    static {
        ELibrary.getLibrary().i1("MTM0MjE3ODc2NQ==");
    }
    
    Fragment2HotLoadMoreListener(Fragment2Hot fragment) {
        this.fragment = fragment;
    }
    
    public void onLoadMore() {
        // The third flag set to true marks this as the load-more call; the refresh listener passes
        // false there.
        Fragment2Hot.getDataFromService(fragment, true, false, true);
    }
}
