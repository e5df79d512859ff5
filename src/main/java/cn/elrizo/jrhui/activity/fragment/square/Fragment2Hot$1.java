package cn.elrizo.jrhui.activity.fragment.square;

import cn.elrizo.jrhui.view.PerfectCustomListView;

import com.edog.ELibrary;

/**
 * Pull-to-refresh listener. Its fragment is fixed in this$0 at construction.
 */
class Fragment2Hot$1 implements PerfectCustomListView.OnRefreshListener {
    final Fragment2Hot this$0;

    static {
        ELibrary.getLibrary().i1("MTM0MjE3ODc2NA==");
    }
    
    Fragment2Hot$1(Fragment2Hot fragment) {
        this.this$0 = fragment;
    }
    
    public void onRefresh() {
        Fragment2Hot.access$500(this$0, true, false, false);
    }
}
