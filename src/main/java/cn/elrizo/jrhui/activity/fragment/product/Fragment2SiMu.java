/*
 * Paged product list with pull to refresh and a load-more footer. Each request clears
 * mProductListDataTemp and asks UrlManager.getProductSiMU for mPageSize items: page 0 for a first
 * load or refresh, page mPage for a load more. Fragment2SiMuHttpListener fills the temp list and
 * posts LOAD_DATA_FINISH or REFRESH_DATA_FINISH to mHandler. The handler merges the page into
 * mProductListData, advances mPage, decides whether the more button stays, and ends the refresh or
 * the load more. The first load and "load again" show the loading overlay first.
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
import cn.elrizo.jrhui.enums.RefreshResultEnum;
import cn.elrizo.jrhui.net.UrlManager;
import cn.elrizo.jrhui.view.PerfectCustomListView;

import com.edog.ELibrary;

import java.util.ArrayList;
import java.util.List;

public class Fragment2SiMu extends Fragment {
	
	private View vRootView;
	private Activity mActivity;
	
	PerfectCustomListView lvListView;
	private TabProductSiMuAdapter mAdapter;
	/**
	 * Holds only the page just received. It is cleared before each request and copied into
	 * mProductListData by mHandler.
	 */
	List<ProductSiMuListBean> mProductListDataTemp = new ArrayList<ProductSiMuListBean>();
	/**
	 * The list the adapter shows; only mHandler changes it.
	 */
	private List<ProductSiMuListBean> mProductListData = new ArrayList<ProductSiMuListBean>();
	
	/**
	 * Message codes posted by the HTTP listener. mHandler treats any code other than
	 * REFRESH_DATA_FINISH as a load more.
	 */
	final int LOAD_DATA_FINISH = 100;
	final int REFRESH_DATA_FINISH = 101;
	/**当前处于页数开始的位置，便于做好初始化条件等**/
	private int mPosition;
	private int mTop;
	/**
	 * Sent as the page size and used as the threshold for keeping the more button.
	 */
	private int mPageSize = 10;
	/**请求后台，返回的List集合的条数**/
	private int mTotalSize = 10;
	/**加载更多下次请求时的基础条件**/
	private int mPage = 0;
	
	/**加载页面，重新加载占位布局**/
	private LinearLayout linearIncludeload;
	private LinearLayout linearLoad;
	private ImageView ivLoading;
	private LinearLayout linearLoadError;
	private ImageView ivErrorPhoto;
	private TextView tvErrorTip;
	private ImageButton btnLoadAgain;
	private TextView tvLoadTip;
	
	private BroadcastReceiver updateMaxReturnBroadcastReceiver = new BroadcastReceiver() {
		
		static {
			ELibrary.getLibrary().i1("MTM0MjE3Nzg2Nw==");
		}
		
		@Override
		public void onReceive(Context context, Intent intent) {
			
		}
	};
	
	/**
	 * Built without a Looper argument, so handleMessage runs on the thread that creates the
	 * fragment, and the listener posts here instead of changing the views itself.
	 */
	Handler mHandler = new Handler() {
		
		static {
			ELibrary.getLibrary().i1("MTM0MjE3Nzg2OA==");
		}
		
		@Override
		public void handleMessage(Message msg) {
			// A refresh puts the first page in place of the list, a load more adds the next page.
			if (msg.what == REFRESH_DATA_FINISH) {
				mProductListData.clear();
				mPage = 0;
			}
			mProductListData.addAll(mProductListDataTemp);
			// Counts the pages received. A refresh resets it to 0 and this makes it 1, so the next
			// load more asks for page 1, after which it becomes 2.
			mPage++;
			// Size of the latest page only. With mPageSize 10, a page of 10 keeps the more button
			// and a page of 7 removes it.
			mTotalSize = mProductListDataTemp.size();
			// A page shorter than the page size is the last one.
			lvListView.setMoreBtn(mTotalSize >= mPageSize);
			// Swaps the loading or error overlay for the list, which a first load needs.
			setLoadResultUI(ActivityLoadState.ACTIVITY_STATE_READY);
			// Runs after the merge, so a newly built adapter starts with the full list.
			constructionProductAdapter();
			if (msg.what == REFRESH_DATA_FINISH) {
				lvListView.onRefreshComplete(RefreshResultEnum.SUCCESS);
			} else {
				// Reached for LOAD_DATA_FINISH, so the footer leaves its loading state.
				lvListView.onLoadMoreComplete();
			}
		}
	};

	static {
		ELibrary.getLibrary().i1("MTM0MjE3ODczNQ==");
	}

	public Fragment2SiMu() {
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
		// Built once; the pager gets the same tree back when it shows this page again.
		if (vRootView == null) {
			vRootView = inflater.inflate(R.layout.tab_product_si_mu, null);
			initUI();
		}
		return vRootView;
	}
	
	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		// First load: loading overlay, then page 0.
		getDataFromService(true, false, false);
	}
	
	private void initUI() {
		initLoadUI();
		lvListView = (PerfectCustomListView) vRootView.findViewById(R.id.lv_list);
		lvListView.setOnRefreshListener(new Fragment2SiMuRefreshListener(this));
		lvListView.setOnLoadListener(new Fragment2SiMuLoadMoreListener(this));
		lvListView.addFooterView();
		// No "more" until a full page has come.
		lvListView.setMoreBtn(false);
	}
	
	private void initLoadUI() {
		linearIncludeload = (LinearLayout) vRootView.findViewById(R.id.linear_includeload);
		linearLoad = (LinearLayout) linearIncludeload.findViewById(R.id.linear_load);
		linearLoadError = (LinearLayout) linearIncludeload.findViewById(R.id.linear_load_error);
		ivLoading = (ImageView) linearLoad.findViewById(R.id.iv_loading);
		tvLoadTip = (TextView) linearLoad.findViewById(R.id.tv_loadtip);
		ivErrorPhoto = (ImageView) linearLoadError.findViewById(R.id.iv_errorphoto);
		tvErrorTip = (TextView) linearLoadError.findViewById(R.id.btn_load_error_tip);
		btnLoadAgain = (ImageButton) linearLoadError.findViewById(R.id.btn_load_again);
		btnLoadAgain.setOnClickListener(new Fragment2SiMuClickListener(this));
	}
	
	/**
	 * Shows the list (READY), the loading overlay (LOADING) or the error overlay with the tip for
	 * the ActivityLoadState error.
	 */
	void setLoadResultUI(int mLoadFlag) {
		// For example, LOADING hides the list and starts the spinner, and READY hides the overlay.
		// Any other value shows the error panel; a value that matches no case below keeps the
		// earlier tip.
		boolean ready = mLoadFlag == ActivityLoadState.ACTIVITY_STATE_READY;
		boolean loading = mLoadFlag == ActivityLoadState.ACTIVITY_STATE_LOADING;
		lvListView.setVisibility(ready ? View.VISIBLE : View.GONE);
		linearIncludeload.setVisibility(ready ? View.GONE : View.VISIBLE);
		linearLoad.setVisibility(loading ? View.VISIBLE : View.GONE);
		linearLoadError.setVisibility(ready || loading ? View.GONE : View.VISIBLE);
		if (loading) {
			tvLoadTip.setText(R.string.fresh_data);
			ivLoading.startAnimation(JrhApplication.mRotateAnimation);
			return;
		}
		ivLoading.clearAnimation();
		switch (mLoadFlag) {
			case ActivityLoadState.ACTIVITY_STATE_NO_NETWORK:
				tvErrorTip.setText(R.string.networkerror);
				break;
			case ActivityLoadState.ACTIVITY_STATE_TIME_OUT:
				tvErrorTip.setText(R.string.timeout);
				break;
			case ActivityLoadState.ACTIVITY_STATE_SERVER_ERROR:
				tvErrorTip.setText(R.string.servererror);
				break;
			case ActivityLoadState.ACTIVITY_STATE_DATA_ERROR:
				tvErrorTip.setText(R.string.load_error);
				break;
		}
	}
	
	/**
	 * Callers pass (true,false,false) for the first load and "load again", (false,true,false) for
	 * pull to refresh, and (false,false,true) for load more.
	 */
	void getDataFromService(boolean isCreat, boolean isRefresh, boolean isGetMore) {
		// The first load (and "load again") covers the list with the loading overlay.
		if (isCreat) {
			setLoadResultUI(ActivityLoadState.ACTIVITY_STATE_LOADING);
		}
		// Every request that is not a load more asks for the first page again.
		getProductDataFromService(!isGetMore);
	}
	
	/**
	 * Asks for the first page again (showNOTwork: a failure shows the error overlay) or, for a load
	 * more, for the next page (a failure keeps the list).
	 */
	private void getProductDataFromService(boolean showNOTwork) {
		// Cleared here rather than in the handler, so the listener's addAll starts from an empty
		// list.
		mProductListDataTemp.clear();
		JrhApplication.getInstance().getHttpRequest().httpPost(mActivity,
				UrlManager.getProductSiMU(showNOTwork ? 0 : mPage, mPageSize), ResultProductSiMuBean.class,
				new Fragment2SiMuHttpListener(this, !showNOTwork));
	}
	
	private void constructionProductAdapter() {
		// Built on the first delivered page with mProductListData itself; later pages only notify
		// it.
		if (mAdapter == null) {
			mAdapter = new TabProductSiMuAdapter(mActivity, mProductListData);
			lvListView.setAdapter(mAdapter);
		} else {
			mAdapter.notifyDataSetChanged();
		}
	}
	
	@Override
	public void onStart() {
		super.onStart();
	}
	
	@Override
	public void onResume() {
		super.onResume();
		IntentFilter intentFilter = new IntentFilter();
		intentFilter.addAction(BroadcastAction.maxMsgReturn);
		// Matched by the unregister in onPause.
		mActivity.registerReceiver(updateMaxReturnBroadcastReceiver, intentFilter);
	}
	
	@Override
	public void onPause() {
		super.onPause();
		// unregisterReceiver throws for a receiver that is not registered, so this depends on the
		// register in onResume.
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

}
