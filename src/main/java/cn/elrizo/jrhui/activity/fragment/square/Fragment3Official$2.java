package cn.elrizo.jrhui.activity.fragment.square;

import cn.elrizo.jrhui.view.PerfectCustomListView;

import com.edog.ELibrary;

/**
 * Load-more listener bound to its fragment through this$0.
 */
class Fragment3Official$2 implements PerfectCustomListView.OnLoadMoreListener {
    final Fragment3Official this$0;

    static {
        ELibrary.getLibrary().i1("MTM0MjE3ODc2OQ==");
    }
    
    Fragment3Official$2(Fragment3Official fragment) {
        this.this$0 = fragment;
    }
    
    public void onLoadMore() {
        Fragment3Official.access$500(this$0, true, false, true);
    }
}
