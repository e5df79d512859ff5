/*
 * Handles the reply to a hot-list page request for a Fragment2Hot. On success it records the
 * server's total count and page size, puts the new rows in the fragment's temp list, updates the
 * page counter and posts a finish message to the fragment's handler. On failure it shows the
 * message as a toast and closes whichever footer or header started the request.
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
class Fragment2HotHttpListener implements HttpManager.OnHttpListener {
    final Fragment2Hot fragment;
    /**
     * True for a load-more request and false for a refresh.
     */
    final boolean isGetMore;

    static {
        ELibrary.getLibrary().i1("MTM0MjE3ODc2Ng==");
    }
    
    Fragment2HotHttpListener(Fragment2Hot fragment,boolean isGetMore) {
        this.fragment = fragment;
        this.isGetMore = isGetMore;
    }
    
    public void onSuccess(BaseEntityBean entity) {
        ResultSquareListBean result = (ResultSquareListBean) entity.getEntity();
        Fragment2Hot.setTotalSize(fragment, result.getPage().getCount());
        Fragment2Hot.setPageSize(fragment, result.getPage().getSize());
        Fragment2Hot.setSquareListDataTemp(fragment, result.getList());
        if (isGetMore) {
            Fragment2Hot.incrementPage(fragment);
            Fragment2Hot.getHandler(fragment).sendEmptyMessage(fragment.LOAD_DATA_FINISH);
        } else {
            // A refresh resets the page counter to 0, while a load-more advances it only when its
            // page has come back, so a failed load-more leaves the counter unchanged.
            Fragment2Hot.setPage(fragment, 0);
            Fragment2Hot.getHandler(fragment).sendEmptyMessage(fragment.REFRESH_DATA_FINISH);
        }
    }
    
    public void onFailure(Exception e, String errorMsg) {
        CustomToastUtil.getInstances(Fragment2Hot.getAttachedActivity(fragment)).showMyToast(errorMsg);
        if (isGetMore) {
            Fragment2Hot.getListView(fragment).onLoadMoreComplete();
        } else {
            Fragment2Hot.getListView(fragment).onRefreshComplete(RefreshResultEnum.FAIL);
        }
        // Rows already on screen stay visible after a failure; only an empty list switches to the
        // error state.
        Fragment2Hot.setLoadResultUI(fragment, Fragment2Hot.getSquareListData(fragment).isEmpty() ? TabSquareFragment.LOAD_ERROR
                : TabSquareFragment.LOAD_SUCCESS);
    }
}
