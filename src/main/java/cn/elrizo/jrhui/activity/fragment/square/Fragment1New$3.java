package cn.elrizo.jrhui.activity.fragment.square;

import cn.elrizo.jrhui.activity.fragment.TabSquareFragment;
import cn.elrizo.jrhui.bean.BannerBean;
import cn.elrizo.jrhui.bean.BaseEntityBean;
import cn.elrizo.jrhui.enums.RefreshResultEnum;
import cn.elrizo.jrhui.net.HttpManager;
import cn.elrizo.jrhui.util.CustomToastUtil;

import com.edog.ELibrary;

import java.util.ArrayList;
import java.util.Arrays;

//获取BanneR数据的Http请求监听
class Fragment1New$3 implements HttpManager.OnHttpListener {
    final Fragment1New this$0;
    /**
     * The flag is captured when the banner request starts, so the callback knows whether a
     * pull-to-refresh triggered it.
     */
    final boolean val$isPullToRefresh;

    static {
        ELibrary.getLibrary().i1("MTM0MjE3ODc2MQ==");
    }
    
    Fragment1New$3(Fragment1New fragment,boolean isPullToRefresh) {
        this.this$0 = fragment;
        val$isPullToRefresh = isPullToRefresh;
    }
    
    public void onSuccess(BaseEntityBean entity) {
        Fragment1New.access$702(this$0, new ArrayList<BannerBean>(Arrays.asList((BannerBean[]) entity.getEntity())));
        Fragment1New.access$202(this$0, true);
        // 列表也取到了才一起显示
        if (Fragment1New.access$300(this$0)) {
            Fragment1New.access$900(this$0);
            Fragment1New.access$1100(this$0);
            Fragment1New.access$800(this$0, Fragment1New.access$1000(this$0).isEmpty() ? TabSquareFragment.LOAD_NO_DATA
                    : TabSquareFragment.LOAD_SUCCESS);
            if (val$isPullToRefresh) {
                Fragment1New.access$100(this$0).onRefreshComplete(RefreshResultEnum.SUCCESS);
            }
        }
    }
    
    public void onFailure(Exception e, String errorMsg) {
        if (val$isPullToRefresh) {
            Fragment1New.access$100(this$0).onRefreshComplete(RefreshResultEnum.FAIL);
            CustomToastUtil.getInstances(Fragment1New.access$000(this$0)).showMyToast(errorMsg);
        } else {
            Fragment1New.access$800(this$0, TabSquareFragment.LOAD_ERROR);
        }
    }
}
