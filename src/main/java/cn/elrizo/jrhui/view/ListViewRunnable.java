package cn.elrizo.jrhui.view;

import com.edog.ELibrary;

/**
 * Task posted against one PerfectCustomListView, which it holds until run.
 */
class ListViewRunnable implements Runnable {
    final PerfectCustomListView listView;

    static {
        ELibrary.getLibrary().i1("MTM0MjE3ODAyNQ==");
    }

    ListViewRunnable(PerfectCustomListView listView) {
        this.listView = listView;
    }

    /**
     * Moves the list back to its first row after a refresh.
     */
    @Override
    public void run() {
        listView.setSelection(0);
    }
}
