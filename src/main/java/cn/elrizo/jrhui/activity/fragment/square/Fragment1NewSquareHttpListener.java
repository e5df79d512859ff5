/*
 * Handles the reply to a square-list request for a Fragment1New. On success it stores the rows and
 * marks the square part as loaded, but builds the banner, the adapter and the result state only if
 * the banner load is already over. If the banner is not over yet, nothing is shown here and a
 * pulled refresh header stays open. On failure, a pulled refresh closes its header as failed and
 * shows the message as a toast, while a first load switches the page to the error state.
 */
package cn.elrizo.jrhui.activity.fragment.square;

import cn.elrizo.jrhui.activity.fragment.TabSquareFragment;
import cn.elrizo.jrhui.bean.BaseEntityBean;
import cn.elrizo.jrhui.bean.ResultSquareListBean;
import cn.elrizo.jrhui.enums.RefreshResultEnum;
import cn.elrizo.jrhui.net.HttpManager;
import cn.elrizo.jrhui.util.CustomToastUtil;

import com.edog.ELibrary;

//获取Square数据的Http请求监听
class Fragment1NewSquareHttpListener implements HttpManager.OnHttpListener {
    final Fragment1New fragment;
    /**
     * True when the request came from a pull on the list, so the list's refresh header must also
     * be closed.
     */
    final boolean isPullToRefresh;

    static {
        ELibrary.getLibrary().i1("MTM0MjE3ODc2Mg==");
    }
    
    Fragment1NewSquareHttpListener(Fragment1New fragment,boolean isPullToRefresh) {
        this.fragment = fragment;
        this.isPullToRefresh = isPullToRefresh;
    }
    
    public void onSuccess(BaseEntityBean entity) {
        Fragment1New.setSquareListData(fragment, ((ResultSquareListBean) entity.getEntity()).getList());
        Fragment1New.setSquareLoadOver(fragment, true);
        // banner 也取到了才一起显示
        if (Fragment1New.isBannerLoadOver(fragment)) {
            Fragment1New.constructionBanner(fragment);
            Fragment1New.constructionSquareAdapter(fragment);
            // An empty list shows the no-data state rather than success.
            Fragment1New.setLoadResultUI(fragment, Fragment1New.getSquareListData(fragment).isEmpty() ? TabSquareFragment.LOAD_NO_DATA
                    : TabSquareFragment.LOAD_SUCCESS);
            if (isPullToRefresh) {
                Fragment1New.getListView(fragment).onRefreshComplete(RefreshResultEnum.SUCCESS);
            }
        }
    }
    
    public void onFailure(Exception e, String errorMsg) {
        if (isPullToRefresh) {
            Fragment1New.getListView(fragment).onRefreshComplete(RefreshResultEnum.FAIL);
            CustomToastUtil.getInstances(Fragment1New.getAttachedActivity(fragment)).showMyToast(errorMsg);
        } else {
            Fragment1New.setLoadResultUI(fragment, TabSquareFragment.LOAD_ERROR);
        }
    }
}
