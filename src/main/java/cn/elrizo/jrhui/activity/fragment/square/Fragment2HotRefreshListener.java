/*
 * Reloads the Fragment2Hot list from the start when the user pulls the list down.
 */
package cn.elrizo.jrhui.activity.fragment.square;

import cn.elrizo.jrhui.view.PerfectCustomListView;

import com.edog.ELibrary;

/**
 * Pull-to-refresh listener. Its fragment is fixed at construction.
 */
class Fragment2HotRefreshListener implements PerfectCustomListView.OnRefreshListener {
    final Fragment2Hot fragment;

    static {
        ELibrary.getLibrary().i1("MTM0MjE3ODc2NA==");
    }
    
    Fragment2HotRefreshListener(Fragment2Hot fragment) {
        this.fragment = fragment;
    }
    
    public void onRefresh() {
        // Every flag matches the load-more call except the last, which is false here; the retry
        // click sets the second flag instead.
        Fragment2Hot.getDataFromService(fragment, true, false, false);
    }
}
