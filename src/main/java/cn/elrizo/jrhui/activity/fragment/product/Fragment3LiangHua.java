/*
 * Fetches a paged product list from the server and shows it in a PerfectCustomListView, with a
 * loading and error overlay over the list until the first page arrives. initUI connects
 * pull-to-refresh, load-more and the "load again" button to listener classes that call back into
 * getDataFromService. The HTTP listener copies each received page into mProductListDataTemp and
 * posts to mHandler, which merges it into mProductListData, advances mPage and creates or updates
 * the adapter. A first load or refresh asks for page 0 and leaves mPage at 1; each load more asks
 * for mPage and adds one.
 */
package cn.elrizo.jrhui.activity.fragment.product;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.elrizo.jrhui.R;
import cn.elrizo.jrhui.adapter.TabProductSiMuAdapter;
import cn.elrizo.jrhui.app.JrhApplication;
import cn.elrizo.jrhui.bean.ProductSiMuListBean;
import cn.elrizo.jrhui.bean.ResultProductSiMuBean;
import cn.elrizo.jrhui.common.ActivityLoadState;
import cn.elrizo.jrhui.common.BroadcastAction;
import cn.elrizo.jrhui.common.Const;
import cn.elrizo.jrhui.enums.RefreshResultEnum;
import cn.elrizo.jrhui.net.HttpManager;
import cn.elrizo.jrhui.net.UrlManager;
import cn.elrizo.jrhui.view.PerfectCustomListView;

import com.edog.ELibrary;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class Fragment3LiangHua extends Fragment {
	/**
	 * Set in onAttach and used as the context for the request, the adapter and the broadcast
	 * registration, so those calls need the fragment attached.
	 */
	private Activity 							mActivity;
	
	private View 								vRootView;
	PerfectCustomListView						lvListView;
	private LinearLayout 						linearIncludeload, linearLoad, linearLoadError;
	private ImageView 							ivLoading,ivErrorPhoto;
	private TextView 							tvLoadTip,tvErrorTip;
	private ImageButton 						btnLoadAgain;
	
	/**
	 * Package-private so the HTTP listener can fill it; emptied at the start of each request and
	 * copied into the shown list by mHandler.
	 */
	List<ProductSiMuListBean>					mProductListDataTemp = new ArrayList<ProductSiMuListBean>();  // 用于临时保存数据
	private List<ProductSiMuListBean>			mProductListData = new ArrayList<ProductSiMuListBean>();
	private TabProductSiMuAdapter				mAdapter;
	/**
	 * Message codes the HTTP listener sends to mHandler: LOAD_DATA_FINISH after a load more,
	 * REFRESH_DATA_FINISH after a first load, refresh or load again.
	 */
	final int 									LOAD_DATA_FINISH = 100;
	final int 									REFRESH_DATA_FINISH = 101;
	/**
	 * mPage is the next page index a load more asks for, mPageSize the items asked per page and
	 * the threshold for the more button, mTotalSize the item count of the last page received.
	 */
	private int									mPage, mPageSize = 10, mTotalSize = 10, mTop, mPosition;

	// 交由 ELibrary 初始化该类
	static {
		ELibrary.getLibrary().i1("MTM0MjE3ODczOQ==");
	}

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);

		mActivity = activity;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// The view is inflated and wired only on the first call; later calls return the same view,
		// keeping its listeners, adapter and list contents.
		if (vRootView == null) {
			vRootView = inflater.inflate(R.layout.tab_product_si_mu, null);
			
			initUI();
		}

		return vRootView;
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);

		// The first page, under the loading overlay.
		setLoadResultUI(ActivityLoadState.ACTIVITY_STATE_LOADING);
		// With isGetMore false the request asks for page 0, and the reply reaches mHandler as
		// REFRESH_DATA_FINISH, which replaces the list.
		getDataFromService(true, true, false);
	}

	private void initUI(){

		// Must run before the list lookup below; it hides lv_list by finding it directly, because
		// lvListView is still unassigned at that point.
		initLoadUI();
		// 设置刷新下拉等等
		lvListView = (PerfectCustomListView) vRootView.findViewById(R.id.lv_list);
		// 设置事件
		lvListView.setOnRefreshListener(new Fragment3LiangHuaRefreshListener(Fragment3LiangHua.this));
		// Both listeners hold this fragment and call getDataFromService, a refresh with isGetMore
		// false and a load more with isGetMore true.
		lvListView.setOnLoadListener(new Fragment3LiangHuaLoadMoreListener(Fragment3LiangHua.this));
		// 加入FootView
		lvListView.addFooterView();
		// 设置footview 显示状态
		lvListView.setMoreBtn(false);
	}
	
	/*
     * 加载失败点击重新加载
     */ 
	private void initLoadUI(){
    	
    	linearIncludeload = (LinearLayout) vRootView.findViewById(R.id.linear_includeload);
    	linearLoad = (LinearLayout) linearIncludeload.findViewById(R.id.linear_load);
        linearLoadError = (LinearLayout) linearIncludeload.findViewById(R.id.linear_load_error);
        ivLoading = (ImageView) linearLoad.findViewById(R.id.iv_loading);
        tvLoadTip = (TextView) linearLoad.findViewById(R.id.tv_loadtip);
        ivErrorPhoto = (ImageView) linearLoadError.findViewById(R.id.iv_errorphoto);
        tvErrorTip = (TextView) linearLoadError.findViewById(R.id.btn_load_error_tip);
        btnLoadAgain = (ImageButton) linearLoadError.findViewById(R.id.btn_load_again);
        
        // The overlay starts visible, so the list stays covered until a first page or an error
        // state is set.
        linearIncludeload.setVisibility(View.VISIBLE);
        vRootView.findViewById(R.id.lv_list).setVisibility(View.GONE);
        // 重新加载
        btnLoadAgain.setOnClickListener(new Fragment3LiangHuaClickListener(Fragment3LiangHua.this));
    }
	
	/**
	 * Switches between the list, the loading panel and the error panel; a flag matching no case
	 * leaves every view as it is. The HTTP listener passes ProductLoadState.of(e) here when a
	 * first load or refresh fails.
	 */
	void setLoadResultUI(int loadDataFlag){        

        switch(loadDataFlag){
    		case ActivityLoadState.ACTIVITY_STATE_LOADING: { //主页面正在加载数据
    			lvListView.setVisibility(View.GONE);
    			linearIncludeload.setVisibility(View.VISIBLE);
    			linearLoad.setVisibility(View.VISIBLE);
    			linearLoadError.setVisibility(View.GONE);
    			tvLoadTip.setText(R.string.fresh_data);
    			// The animation object is held by the application, not by this fragment. Each error state
    			// below clears it from the image.
    			ivLoading.startAnimation(JrhApplication.mRotateAnimation); 
    		}
    		break;
    		
    		case ActivityLoadState.ACTIVITY_STATE_READY: { //主页面数据加载完成(特指有数据的返回程序正常)
    			lvListView.setVisibility(View.VISIBLE);
    			// Only the container is hidden; the inner panels keep their last visibility until
    			// the next LOADING call sets both.
    			linearIncludeload.setVisibility(View.GONE);
    		}break;
            
    		case ActivityLoadState.ACTIVITY_STATE_NO_NETWORK: { //主页面加载数据异常 - 无网络
    			lvListView.setVisibility(View.GONE);
    			linearIncludeload.setVisibility(View.VISIBLE);
    			linearLoad.setVisibility(View.GONE);
    			linearLoadError.setVisibility(View.VISIBLE);
    			tvErrorTip.setText(R.string.networkerror);
    			ivLoading.clearAnimation();
    		}break;
              
    		case ActivityLoadState.ACTIVITY_STATE_TIME_OUT: { //主页面加载数据异常 - 加载超时
    			lvListView.setVisibility(View.GONE);
    			linearIncludeload.setVisibility(View.VISIBLE);
    			linearLoad.setVisibility(View.GONE);
    			linearLoadError.setVisibility(View.VISIBLE);
    			tvErrorTip.setText(R.string.timeout);
    			ivLoading.clearAnimation();
    		}break;
     
            case ActivityLoadState.ACTIVITY_STATE_DATA_ERROR: { //主页面加载数据异常 - 网络连接正常
    			lvListView.setVisibility(View.GONE);
    			linearIncludeload.setVisibility(View.VISIBLE);
    			linearLoad.setVisibility(View.GONE);
    			linearLoadError.setVisibility(View.VISIBLE);
    			tvErrorTip.setText(R.string.load_error);
    			Const.setShowBottom(true);
    			ivLoading.clearAnimation();
    		}break;
    		
    		case ActivityLoadState.ACTIVITY_STATE_SERVER_ERROR: { //主页面加载数据异常 - 服务器连接异常
    			lvListView.setVisibility(View.GONE);
    			linearIncludeload.setVisibility(View.VISIBLE);
    			linearLoad.setVisibility(View.GONE);
    			linearLoadError.setVisibility(View.VISIBLE);
    			tvErrorTip.setText(R.string.servererror);
    			ivLoading.clearAnimation();
    		}break;

	    }
    }
	
	/**
	 * 从网络中获取用户数据
	 * @param showNoNetworkTip 是否显示异常提示页面
	 * @param showFreshGif 是否显示正在加载图标
	 * @param isGetMore 是否显示加载更多图标
	 */
	void getDataFromService(final boolean showNoNetworkTip,final boolean showFreshGif, boolean isGetMore){
		// The request built below varies with isGetMore: false for first load, refresh and load
		// again, true for load more.
		getProductDataFromService(isGetMore);
	}
	
	/**
	 * 从服务器获取产品数据
	 */
	private void getProductDataFromService(boolean isGetMore){
		// Emptied first so that mHandler copies in only this reply's items.
		mProductListDataTemp.clear();
		// Sent empty: the page and its size go in the URL. A first load or a refresh asks for the
		// first page again, a load more for the next one.
		HashMap<String, String> parasMap = new HashMap<String, String>();
    	/* 接口访问数据 */
	    String url = UrlManager.getProductLiangHua(isGetMore ? mPage : 0, mPageSize);
		/* 返回的的实体 */
		Class<?> cls = ResultProductSiMuBean.class;
		
		HttpManager httpManager = HttpManager.getInstance();
		// The listener is set on the instance from getInstance before loadNetForCookie starts the
		// request, and carries isGetMore so the reply reaches mHandler with the matching message
		// code.
		httpManager.setOnHttpListener(new Fragment3LiangHuaHttpListener(Fragment3LiangHua.this, isGetMore));
		httpManager.loadNetForCookie(mActivity, url, cls, parasMap);
	}
	
	/**
	 * The first call creates the adapter over mProductListData; later calls hide the list when the
	 * data is empty and pass it to changeData. For example, a refresh returning zero items after
	 * earlier pages: the handler clears the data, READY shows the list, and this hides it again.
	 */
	private void constructionProductAdapter(){
		if(mAdapter == null){
			mAdapter = new TabProductSiMuAdapter(mActivity, mProductListData);
			lvListView.setAdapter(mAdapter);
	    }
		else{
			if(mProductListData.size() > 0){
	            lvListView.setVisibility(View.VISIBLE);
			}else{
	            lvListView.setVisibility(View.GONE);
			}
			// The cast holds because the field is initialised as an ArrayList and never
			// reassigned.
			mAdapter.changeData((ArrayList<?>) mProductListData);
		}
	}
	
	@Override
	public void onStart() {
		super.onStart();
	}

	/**********************************************************************
	 * 当fragment可见时第二生命周期为回复
	 */
	@Override
	public void onResume() {
		super.onResume();
		
		// 注册广播
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(BroadcastAction.maxMsgReturn);
        // Paired with the unregister in onPause; Android's unregisterReceiver throws
        // IllegalArgumentException for a receiver that is not registered.
        mActivity.registerReceiver(updateMaxReturnBroadcastReceiver, intentFilter);

	}

	@Override
    public void onPause() {
        super.onPause();
      
        // 注销广播
        mActivity.unregisterReceiver(updateMaxReturnBroadcastReceiver);
       
    }

	@Override
	public void onStop() {
		super.onStop();
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
	}

	@Override
	public void onDetach() {
		super.onDetach();
	}
	
    private BroadcastReceiver updateMaxReturnBroadcastReceiver = new BroadcastReceiver(){
        static {
            ELibrary.getLibrary().i1("MTM0MjE3Nzg3MA==");
        }

        @Override
        public void onReceive(Context context, Intent intent) {
        }
        
    };
	
    /**
     * Built with the no-argument constructor, so it runs on the looper of the thread that creates
     * the fragment; the HTTP listener posts here so the list and views change on that thread.
     */
    Handler mHandler = new Handler(){
        static {
            ELibrary.getLibrary().i1("MTM0MjE3Nzg3MQ==");
        }

        @Override
        public void handleMessage(Message msg)
        {
            // A refresh puts the first page in place of the list, a load more adds the next page.
            if (msg.what == REFRESH_DATA_FINISH) {
                mProductListData.clear();
                // Reset to 0 so the increment below leaves it at 1. Trace: refresh gets page 0,
                // mPage becomes 1; load more gets page 1, mPage becomes 2.
                mPage = 0;
            }
            mProductListData.addAll(mProductListDataTemp);
            mPage++;
            // With mPageSize 10, a page of 10 items shows the more button; a page of 7 or 0 hides
            // it.
            mTotalSize = mProductListDataTemp.size();
            // A page shorter than the page size is the last one.
            lvListView.setMoreBtn(mTotalSize >= mPageSize);
            setLoadResultUI(ActivityLoadState.ACTIVITY_STATE_READY);
            constructionProductAdapter();
            if (msg.what == REFRESH_DATA_FINISH) {
                // Ends the pull indicator or the load-more indicator, matching the request that
                // produced this message.
                lvListView.onRefreshComplete(RefreshResultEnum.SUCCESS);
            } else {
                lvListView.onLoadMoreComplete();
            }
        }
    };
}
