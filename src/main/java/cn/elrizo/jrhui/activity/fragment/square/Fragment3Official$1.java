package cn.elrizo.jrhui.activity.fragment.square;

import cn.elrizo.jrhui.view.PerfectCustomListView;

import com.edog.ELibrary;

/**
 * Pull-to-refresh listener bound to its fragment through this$0.
 */
class Fragment3Official$1 implements PerfectCustomListView.OnRefreshListener {
    final Fragment3Official this$0;

    static {
        ELibrary.getLibrary().i1("MTM0MjE3ODc2OA==");
    }
    
    Fragment3Official$1(Fragment3Official fragment) {
        this.this$0 = fragment;
    }
    
    public void onRefresh() {
        Fragment3Official.access$500(this$0, true, false, false);
    }
}
