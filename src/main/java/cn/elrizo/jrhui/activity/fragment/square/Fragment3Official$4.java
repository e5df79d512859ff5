package cn.elrizo.jrhui.activity.fragment.square;

import cn.elrizo.jrhui.activity.fragment.TabSquareFragment;
import cn.elrizo.jrhui.bean.BaseEntityBean;
import cn.elrizo.jrhui.bean.ResultSquareListBean;
import cn.elrizo.jrhui.enums.RefreshResultEnum;
import cn.elrizo.jrhui.net.HttpManager;
import cn.elrizo.jrhui.util.CustomToastUtil;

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
    
    public void onSuccess(BaseEntityBean entity) {
        ResultSquareListBean result = (ResultSquareListBean) entity.getEntity();
        Fragment3Official.access$602(this$0, result.getPage().getCount());
        Fragment3Official.access$702(this$0, result.getPage().getSize());
        Fragment3Official.access$402(this$0, result.getList());
        // 100：LOAD_DATA_FINISH，101：REFRESH_DATA_FINISH
        if (val$isGetMore) {
            Fragment3Official.access$308(this$0);
            Fragment3Official.access$900(this$0).sendEmptyMessage(100);
        } else {
            Fragment3Official.access$302(this$0, 0);
            Fragment3Official.access$900(this$0).sendEmptyMessage(101);
        }
    }
    
    public void onFailure(Exception e, String errorMsg) {
        CustomToastUtil.getInstances(Fragment3Official.access$000(this$0)).showMyToast(errorMsg);
        if (val$isGetMore) {
            Fragment3Official.access$100(this$0).onLoadMoreComplete();
        } else {
            Fragment3Official.access$100(this$0).onRefreshComplete(RefreshResultEnum.FAIL);
        }
        Fragment3Official.access$800(this$0, Fragment3Official.access$1000(this$0).isEmpty() ? TabSquareFragment.LOAD_ERROR
                : TabSquareFragment.LOAD_SUCCESS);
    }
}
