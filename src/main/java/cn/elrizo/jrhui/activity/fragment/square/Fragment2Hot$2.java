package cn.elrizo.jrhui.activity.fragment.square;

import cn.elrizo.jrhui.view.PerfectCustomListView;

import com.edog.ELibrary;

/**
 * Load-more listener for the list. Its fragment is fixed in this$0 at construction.
 */
class Fragment2Hot$2 implements PerfectCustomListView.OnLoadMoreListener {
    final Fragment2Hot this$0;

    static {
        ELibrary.getLibrary().i1("MTM0MjE3ODc2NQ==");
    }
    
    Fragment2Hot$2(Fragment2Hot fragment) {
        this.this$0 = fragment;
    }
    
    public void onLoadMore() {
        Fragment2Hot.access$500(this$0, true, false, true);
    }
}
