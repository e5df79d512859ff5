/*
 * Handles the answer to a banner request for a Fragment1New, reaching the fragment's state through
 * its static accessors. Each side marks itself done, and this side builds the banner and list
 * adapter and sets the page state only when the list side is already marked done. isPullToRefresh
 * picks how results show: a refresh ends the list's refresh animation and toasts errors, and a
 * first load switches the whole page to the error state.
 */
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
class Fragment1NewBannerHttpListener implements HttpManager.OnHttpListener {
    final Fragment1New fragment;
    final boolean isPullToRefresh;

    static {
        ELibrary.getLibrary().i1("MTM0MjE3ODc2MQ==");
    }
    
    Fragment1NewBannerHttpListener(Fragment1New fragment,boolean isPullToRefresh) {
        this.fragment = fragment;
        this.isPullToRefresh = isPullToRefresh;
    }
    
    public void onSuccess(BaseEntityBean entity) {
        // The entity must be a BannerBean array; its items are copied into a new ArrayList.
        Fragment1New.setBannerListData(fragment, new ArrayList<BannerBean>(Arrays.asList((BannerBean[]) entity.getEntity())));
        Fragment1New.setBannerLoadOver(fragment, true);
        // 列表也取到了才一起显示
        if (Fragment1New.isSquareLoadOver(fragment)) {
            Fragment1New.constructionBanner(fragment);
            Fragment1New.constructionSquareAdapter(fragment);
            // An empty list with banners present still shows the no-data state.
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
