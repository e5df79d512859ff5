/*
 * Handles the reply to an official-list page request for a Fragment3Official. On success it stores
 * the server's total count and page size, puts the new rows in the fragment's temp list, moves the
 * page counter and posts a finish message to the fragment's handler. On failure it shows the
 * message as a toast and closes the footer or header that started the request.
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
class Fragment3OfficialHttpListener implements HttpManager.OnHttpListener {
    final Fragment3Official fragment;
    /**
     * True for a load-more request and false for a refresh that starts over.
     */
    final boolean isGetMore;

    static {
        ELibrary.getLibrary().i1("MTM0MjE3ODc3MA==");
    }
    
    Fragment3OfficialHttpListener(Fragment3Official fragment,boolean isGetMore) {
        this.fragment = fragment;
        this.isGetMore = isGetMore;
    }
    
    public void onSuccess(BaseEntityBean entity) {
        ResultSquareListBean result = (ResultSquareListBean) entity.getEntity();
        Fragment3Official.setTotalSize(fragment, result.getPage().getCount());
        Fragment3Official.setPageSize(fragment, result.getPage().getSize());
        Fragment3Official.setSquareListDataTemp(fragment, result.getList());
        if (isGetMore) {
            Fragment3Official.incrementPage(fragment);
            Fragment3Official.getHandler(fragment).sendEmptyMessage(fragment.LOAD_DATA_FINISH);
        } else {
            // A refresh resets the page counter to 0. A load-more advances it only after its page
            // has arrived, so a failed load-more keeps the old counter.
            Fragment3Official.setPage(fragment, 0);
            Fragment3Official.getHandler(fragment).sendEmptyMessage(fragment.REFRESH_DATA_FINISH);
        }
    }
    
    public void onFailure(Exception e, String errorMsg) {
        CustomToastUtil.getInstances(Fragment3Official.getAttachedActivity(fragment)).showMyToast(errorMsg);
        if (isGetMore) {
            Fragment3Official.getListView(fragment).onLoadMoreComplete();
        } else {
            Fragment3Official.getListView(fragment).onRefreshComplete(RefreshResultEnum.FAIL);
        }
        // Loaded rows stay on screen after a failure; the error state appears only when the list
        // is still empty.
        Fragment3Official.setLoadResultUI(fragment, Fragment3Official.getSquareListData(fragment).isEmpty() ? TabSquareFragment.LOAD_ERROR
                : TabSquareFragment.LOAD_SUCCESS);
    }
}
