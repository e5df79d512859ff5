package cn.elrizo.jrhui.activity.fragment.square;

import cn.elrizo.jrhui.view.PerfectCustomListView;

import com.edog.ELibrary;

/**
 * Pull-to-refresh listener. Its fragment is fixed in this$0 when the listener is constructed.
 */
class Fragment1New$1 implements PerfectCustomListView.OnRefreshListener {
    final Fragment1New this$0;

    static {
        ELibrary.getLibrary().i1("MTM0MjE3ODc2MA==");
    }
    
    Fragment1New$1(Fragment1New fragment) {
        this.this$0 = fragment;
    }
    
    public void onRefresh() {
        Fragment1New.access$202(this$0, false);
        Fragment1New.access$302(this$0, false);
        Fragment1New.access$400(this$0, true);
        Fragment1New.access$500(this$0, true);
    }
}
