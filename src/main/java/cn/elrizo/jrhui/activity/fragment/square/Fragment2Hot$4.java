package cn.elrizo.jrhui.activity.fragment.square;

import cn.elrizo.jrhui.bean.BaseEntityBean;
import cn.elrizo.jrhui.net.HttpManager;

import com.edog.ELibrary;

//获取Square数据的Http请求监听
class Fragment2Hot$4 implements HttpManager.OnHttpListener {
    final Fragment2Hot this$0;
    /**
     * The flag is captured per request, so each callback knows whether it answers a load-more even
     * if another request starts first.
     */
    final boolean val$isGetMore;

    static {
        ELibrary.getLibrary().i1("MTM0MjE3ODc2Ng==");
    }
    
    Fragment2Hot$4(Fragment2Hot fragment,boolean isGetMore) {
        this.this$0 = fragment;
        val$isGetMore = isGetMore;
    }
    
    public native void onSuccess(BaseEntityBean entity);
    
    public native void onFailure(Exception e, String errorMsg);
}
