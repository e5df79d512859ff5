package cn.elrizo.jrhui.activity.fragment.product;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.elrizo.jrhui.adapter.BannerProductViewPagerAdapter;
import cn.elrizo.jrhui.adapter.TabProductAdapter;
import cn.elrizo.jrhui.bean.BannerBean;
import cn.elrizo.jrhui.bean.ProductRecommendListBean;
import cn.elrizo.jrhui.view.PerfectCustomListView;
import cn.elrizo.jrhui.view.ViewPagerCircleFlowIndicator;
import cn.elrizo.jrhui.view.ViewPagerViewFlow;

import com.edog.ELibrary;

import java.util.ArrayList;
import java.util.List;

/**
 * Product tab holding a banner carousel above a recommended product list, with a shared loading
 * and error placeholder.
 */
public class Fragment1Recommend extends Fragment {

	/**
	 * Final and fixed at 6; code that sizes or trims the recommended list should read this rather
	 * than repeat the number.
	 */
	private final int mRecommendSize = 6;
	private View vRootView;
	private Activity mActivity;
	
	private ViewPagerCircleFlowIndicator cfiPoint;
	private ViewPagerViewFlow vpBanner;
	private BannerProductViewPagerAdapter mBannerAdapter;
	/**
	 * Created with the field, so code can read it before any data arrives without checking for
	 * null.
	 */
	private List<BannerBean> mBannerListData = new ArrayList<BannerBean>();
	
	private PerfectCustomListView lvListView;
	private TabProductAdapter mProductAdapter;
	/**
	 * Created with the field, like the banner list, so an empty list stands for "nothing loaded
	 * yet".
	 */
	private List<ProductRecommendListBean> mProductListData = new ArrayList<ProductRecommendListBean>();
	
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
	private boolean isBannerLoadOver = false;
	/**
	 * Both flags must be true before the page updates, per the comment above; reset both before
	 * each reload.
	 */
	private boolean isProductLoadOver = false;
	
	/**
	 * Tracks whether the banner carousel is stopped, separately from the load flags.
	 */
	private boolean isBannerStop = false;
	
	/**
	 * Created with the fragment itself, so it exists even if it is never registered.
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
		// Runs once when the class loads, before the constructor.
		ELibrary.getLibrary().i1("MTM0MjE3ODczMQ==");
	}

	/**
	 * Fragments need a public no-argument constructor so the system can recreate them.
	 */
	public Fragment1Recommend() {
	}
	
	@Override
	public void onAttach(Activity activity) {
		
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		
	}
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// Returning null here means this fragment supplies no view of its own.
		return null;
	}
	
	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		
	}
	
	private void initUI() {
		
	}
	
	private void initLoadUI() {
		
	}
	
	private void setLoadResultUI(int mLoadFlag) {
	}
	
	private void getDataFromService() {
		
	}
	
	/**
	 * The flag decides whether a missing network is reported to the user for this request.
	 */
	private void getBannerDataFromService(boolean showNoNetWorkTip) {
		
	}
	
	private void constructionBanner() {
		
	}
	
	/**
	 * The flag decides whether the loading placeholder is shown during this request.
	 */
	private void getProductDataFromService(boolean ifShowLoadLayout) {
		
	}
	
	private void constructionProductAdapter() {
		
	}
	
	@Override
	public void onStart() {
		
	}
	
	@Override
	public void onResume() {
		
	}
	
	@Override
	public void onPause() {
		
	}
	
	@Override
	public void onStop() {
		
	}
	
	@Override
	public void onDestroyView() {
		
	}
	
	@Override
	public void onDestroy() {
		
	}
	
	@Override
	public void onDetach() {
		
	}

}
