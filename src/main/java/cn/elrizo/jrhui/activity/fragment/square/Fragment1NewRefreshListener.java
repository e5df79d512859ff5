/*
 * Pull-to-refresh handler that restarts both the banner and the list request for its fragment in
 * refresh mode.
 */
package cn.elrizo.jrhui.activity.fragment.square;

import cn.elrizo.jrhui.view.PerfectCustomListView;

import com.edog.ELibrary;

/**
 * Pull-to-refresh listener. Its fragment is fixed in fragment when the listener is constructed.
 */
class Fragment1NewRefreshListener implements PerfectCustomListView.OnRefreshListener {
    final Fragment1New fragment;

    static {
        ELibrary.getLibrary().i1("MTM0MjE3ODc2MA==");
    }
    
    Fragment1NewRefreshListener(Fragment1New fragment) {
        this.fragment = fragment;
    }
    
    public void onRefresh() {
        // Both done flags are cleared before either request starts, so neither answer sees the
        // other side as done from an earlier load.
        Fragment1New.setBannerLoadOver(fragment, false);
        Fragment1New.setSquareLoadOver(fragment, false);
        Fragment1New.getBannerDataFromService(fragment, true);
        Fragment1New.getSquareDataFromService(fragment, true);
    }
}
