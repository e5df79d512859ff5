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

    @Override
    public void onClick(View view) {
    }
}
