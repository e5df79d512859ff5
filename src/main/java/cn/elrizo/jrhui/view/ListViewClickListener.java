package cn.elrizo.jrhui.view;

import android.view.View;

import com.edog.ELibrary;

/**
 * Click listener bound to one PerfectCustomListView instance, which it keeps for the click.
 */
class ListViewClickListener implements View.OnClickListener {
    final PerfectCustomListView listView;

    static {
        ELibrary.getLibrary().i1("MTM0MjE3ODAyNA==");
    }

    ListViewClickListener(PerfectCustomListView listView) {
        this.listView = listView;
    }

    /**
     * Tapping the footer loads more, unless loading is off, a load is running
     * (ENDINT_LOADING = 1) or a pull-to-refresh is running (REFRESHING = 2).
     */
    @Override
    public void onClick(View view) {
        if (listView.isCanLoadMore() && PerfectCustomListView.getEndState(listView) != 1) {
            if (listView.isCanRefresh() && PerfectCustomListView.getHeadState(listView) == 2) {
                return;
            }
            PerfectCustomListView.runLoadMore(listView);
        }
    }
}
