/*
 * Reloads the Fragment3Official list from the start when the user pulls the list down.
 */
package cn.elrizo.jrhui.activity.fragment.square;

import cn.elrizo.jrhui.view.PerfectCustomListView;

import com.edog.ELibrary;

/**
 * Pull-to-refresh listener bound to its fragment.
 */
class Fragment3OfficialRefreshListener implements PerfectCustomListView.OnRefreshListener {
    final Fragment3Official fragment;

    static {
        ELibrary.getLibrary().i1("MTM0MjE3ODc2OA==");
    }
    
    Fragment3OfficialRefreshListener(Fragment3Official fragment) {
        this.fragment = fragment;
    }
    
    public void onRefresh() {
        // Every flag matches the load-more call except the last, which is false here; the retry
        // click sets the second flag instead.
        Fragment3Official.getDataFromService(fragment, true, false, false);
    }
}
