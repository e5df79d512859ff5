package cn.elrizo.jrhui.activity.fragment.square;

import cn.elrizo.jrhui.activity.fragment.TabSquareFragment;
import cn.elrizo.jrhui.bean.BaseEntityBean;
import cn.elrizo.jrhui.bean.ResultSquareListBean;
import cn.elrizo.jrhui.enums.RefreshResultEnum;
import cn.elrizo.jrhui.net.HttpManager;
import cn.elrizo.jrhui.util.CustomToastUtil;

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
    
    public void onSuccess(BaseEntityBean entity) {
        ResultSquareListBean result = (ResultSquareListBean) entity.getEntity();
        Fragment2Hot.access$602(this$0, result.getPage().getCount());
        Fragment2Hot.access$702(this$0, result.getPage().getSize());
        Fragment2Hot.access$402(this$0, result.getList());
        // 100：LOAD_DATA_FINISH，101：REFRESH_DATA_FINISH
        if (val$isGetMore) {
            Fragment2Hot.access$308(this$0);
            Fragment2Hot.access$900(this$0).sendEmptyMessage(100);
        } else {
            Fragment2Hot.access$302(this$0, 0);
            Fragment2Hot.access$900(this$0).sendEmptyMessage(101);
        }
    }
    
    public void onFailure(Exception e, String errorMsg) {
        CustomToastUtil.getInstances(Fragment2Hot.access$000(this$0)).showMyToast(errorMsg);
        if (val$isGetMore) {
            Fragment2Hot.access$100(this$0).onLoadMoreComplete();
        } else {
            Fragment2Hot.access$100(this$0).onRefreshComplete(RefreshResultEnum.FAIL);
        }
        Fragment2Hot.access$800(this$0, Fragment2Hot.access$1000(this$0).isEmpty() ? TabSquareFragment.LOAD_ERROR
                : TabSquareFragment.LOAD_SUCCESS);
    }
}
