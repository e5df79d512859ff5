/*
 * Recommended-products tab: a list whose header is an auto-scrolling banner, filled by two
 * independent HTTP requests, one for banners and one for mRecommendSize products. Each request
 * clears its own load-over flag and gets its own listener. Whichever response arrives second
 * builds the banner and list adapters and swaps the loading overlay for the list. The first load
 * and the "load again" button go through getDataFromService, which shows the loading overlay, and
 * a failure there shows the error overlay. Pull to refresh passes false, so a failure keeps the
 * list and shows a toast.
 */
package cn.elrizo.jrhui.activity.fragment.product;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.elrizo.jrhui.R;
import cn.elrizo.jrhui.adapter.BannerProductViewPagerAdapter;
import cn.elrizo.jrhui.adapter.TabProductAdapter;
import cn.elrizo.jrhui.app.JrhApplication;
import cn.elrizo.jrhui.bean.BannerBean;
import cn.elrizo.jrhui.bean.ProductRecommendListBean;
import cn.elrizo.jrhui.common.ActivityLoadState;
import cn.elrizo.jrhui.common.BroadcastAction;
import cn.elrizo.jrhui.net.UrlManager;
import cn.elrizo.jrhui.view.PerfectCustomListView;
import cn.elrizo.jrhui.view.ViewPagerCircleFlowIndicator;
import cn.elrizo.jrhui.view.ViewPagerViewFlow;

import com.edog.ELibrary;

import java.util.ArrayList;
import java.util.List;

public class Fragment1Recommend extends Fragment {

	/**
	 * Number of products asked for in each recommend request.
	 */
	private final int mRecommendSize = 6;
	private View vRootView;
	private Activity mActivity;
	
	private ViewPagerCircleFlowIndicator cfiPoint;
	private ViewPagerViewFlow vpBanner;
	/**
	 * Built on the first completed load from mBannerListData. The banner listener clears and
	 * refills that same list in place.
	 */
	BannerProductViewPagerAdapter mBannerAdapter;
	List<BannerBean> mBannerListData = new ArrayList<BannerBean>();
	
	PerfectCustomListView lvListView;
	TabProductAdapter mProductAdapter;
	/**
	 * The product adapter is built with this list, and the product listener clears and refills it
	 * in place.
	 */
	List<ProductRecommendListBean> mProductListData = new ArrayList<ProductRecommendListBean>();
	
	/**加载页面，重新加载占位布局**/
	
	private LinearLayout linearIncludeload;
	private LinearLayout linearLoad;
	private ImageView ivLoading;
	private LinearLayout linearLoadError;
	private ImageView ivErrorPhoto;
	private TextView tvErrorTip;
	private ImageButton btnLoadAgain;
	private LinearLayout linearNodataTip;
	private TextView tvLoadTip;
	
	/**轮播图和列表都要在都加载完毕后，才更新**/
	boolean isBannerLoadOver = false;
	boolean isProductLoadOver = false;
	
	/**
	 * True only between onPause, which stops the banner timer, and the next onResume or
	 * constructionBanner, which start it again.
	 */
	private boolean isBannerStop = false;
	
	/**
	 * Registered in onResume and unregistered in onPause, so each registration is matched by one
	 * removal.
	 */
	private BroadcastReceiver updateMaxReturnBroadcastReceiver = new BroadcastReceiver() {
		
		static {
			ELibrary.getLibrary().i1("MTM0MjE3Nzg2NQ==");
		}
		
		@Override
		public void onReceive(Context context, Intent intent) {
			
		}
	};
	
	/**记录更新时间**/
	private String mLoadTime = "";

	static {
		ELibrary.getLibrary().i1("MTM0MjE3ODczMQ==");
	}

	public Fragment1Recommend() {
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
		// Starts both requests; the product request puts up the loading overlay before either
		// response arrives.
		getDataFromService();
	}
	
	private void initUI() {
		initLoadUI();
		lvListView = (PerfectCustomListView) vRootView.findViewById(R.id.lv_list);
		// The banner is the list's head, so it scrolls with the products.
		View banner = LayoutInflater.from(mActivity).inflate(R.layout.product_banner, lvListView, false);
		vpBanner = (ViewPagerViewFlow) banner.findViewById(R.id.product_vp_banner);
		cfiPoint = (ViewPagerCircleFlowIndicator) banner.findViewById(R.id.product_cfi_point);
		lvListView.addHeaderView(banner);
		lvListView.setOnRefreshListener(new Fragment1RecommendRefreshListener(this));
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
		btnLoadAgain.setOnClickListener(new Fragment1RecommendClickListener(this));
	}
	
	/**
	 * Shows the list (READY), the loading overlay (LOADING) or the error overlay with the tip for
	 * the ActivityLoadState error.
	 */
	void setLoadResultUI(int mLoadFlag) {
		// READY shows the list and hides the overlay. LOADING hides the list and shows the spinner
		// panel. Any other value shows the error panel, and a value that matches none of the four
		// error cases below leaves the tip text as it was.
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
		// Every state other than LOADING stops the spinner that an earlier LOADING call started.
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
	 * The first load and "load again": banner and products under the loading overlay.
	 */
	void getDataFromService() {
		// The order in which the two responses complete does not matter, because each listener
		// checks the other's flag before building.
		getBannerDataFromService(true);
		getProductDataFromService(true);
	}
	
	/**
	 * showNoNetWorkTip is true for the first load and false for pull to refresh; the listener
	 * receives its negation as isPullToRefresh.
	 */
	void getBannerDataFromService(boolean showNoNetWorkTip) {
		// Cleared before the request so that an earlier success cannot count for this round, and
		// the product listener waits for the new banners.
		isBannerLoadOver = false;
		// Type 2: the banners of the product tab.
		JrhApplication.getInstance().getHttpRequest().httpPost(mActivity, UrlManager.getBanner("2"), BannerBean[].class,
				new Fragment1RecommendBannerHttpListener(this, !showNoNetWorkTip));
	}
	
	void constructionBanner() {
		// The first call wires the adapter and the indicator to the pager; later calls only
		// refresh the existing adapter.
		if (mBannerAdapter == null) {
			mBannerAdapter = new BannerProductViewPagerAdapter(mActivity, mBannerListData);
			vpBanner.setAdapter(mBannerAdapter);
			vpBanner.setFlowIndicator(cfiPoint);
		} else {
			mBannerAdapter.notifyDataSetChanged();
		}
		// Started on every build, so the banner scrolls again after each load or refresh.
		vpBanner.startAutoFlowTimer();
		isBannerStop = false;
	}
	
	/**
	 * true (first load) covers the list with the loading overlay. false (refresh) leaves the list
	 * and the pull header as they are, and the listener is told this is a refresh.
	 */
	void getProductDataFromService(boolean ifShowLoadLayout) {
		isProductLoadOver = false;
		if (ifShowLoadLayout) {
			setLoadResultUI(ActivityLoadState.ACTIVITY_STATE_LOADING);
		}
		JrhApplication.getInstance().getHttpRequest().httpPost(mActivity, UrlManager.getProductRecommend(mRecommendSize),
				ProductRecommendListBean[].class, new Fragment1RecommendProductHttpListener(this, !ifShowLoadLayout));
	}
	
	void constructionProductAdapter() {
		if (mProductAdapter == null) {
			mProductAdapter = new TabProductAdapter(mActivity, mProductListData);
			lvListView.setAdapter(mProductAdapter);
		} else {
			mProductAdapter.notifyDataSetChanged();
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
		mActivity.registerReceiver(updateMaxReturnBroadcastReceiver, intentFilter);
		// Restarts the timer only if onPause stopped it. On the first resume the timer waits for
		// constructionBanner instead.
		if (isBannerStop) {
			vpBanner.startAutoFlowTimer();
			isBannerStop = false;
		}
	}
	
	@Override
	public void onPause() {
		super.onPause();
		// unregisterReceiver throws for a receiver that is not registered, so this depends on the
		// register in onResume.
		mActivity.unregisterReceiver(updateMaxReturnBroadcastReceiver);
		vpBanner.stopAutoFlowTimer();
		isBannerStop = true;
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
