package cn.elrizo.jrhui.activity.fragment.square;

import cn.elrizo.jrhui.bean.BaseEntityBean;
import cn.elrizo.jrhui.net.HttpManager;

import com.edog.ELibrary;

//获取Square数据的Http请求监听
class Fragment1New$4 implements HttpManager.OnHttpListener {
    final Fragment1New this$0;
    /**
     * The flag is captured per square request, so each callback knows whether a pull-to-refresh
     * triggered it.
     */
    final boolean val$isPullToRefresh;

    static {
        ELibrary.getLibrary().i1("MTM0MjE3ODc2Mg==");
    }
    
    Fragment1New$4(Fragment1New fragment,boolean isPullToRefresh) {
        this.this$0 = fragment;
        val$isPullToRefresh = isPullToRefresh;
    }
    
    public native void onSuccess(BaseEntityBean entity);
    
    public native void onFailure(Exception e, String errorMsg);
}
