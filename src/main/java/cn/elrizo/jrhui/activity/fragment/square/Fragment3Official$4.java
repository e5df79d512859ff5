package cn.elrizo.jrhui.activity.fragment.square;

import cn.elrizo.jrhui.bean.BaseEntityBean;
import cn.elrizo.jrhui.net.HttpManager;

import com.edog.ELibrary;

//获取Square数据的Http请求监听
class Fragment3Official$4 implements HttpManager.OnHttpListener {
    final Fragment3Official this$0;
    /**
     * Each request gets its own listener, so this flag keeps saying whether that request was a
     * load-more after later requests start.
     */
    final boolean val$isGetMore;

    static {
        ELibrary.getLibrary().i1("MTM0MjE3ODc3MA==");
    }
    
    Fragment3Official$4(Fragment3Official fragment,boolean isGetMore) {
        this.this$0 = fragment;
        val$isGetMore = isGetMore;
    }
    
    public native void onSuccess(BaseEntityBean entity);
    
    public native void onFailure(Exception e, String errorMsg);
}
