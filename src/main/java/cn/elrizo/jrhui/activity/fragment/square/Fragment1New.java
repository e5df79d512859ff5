/*
 * Builds the square tab's first page: a banner pager above a list of the latest entries, plus
 * loading, error and no-data panels. getDataFromService clears both completion flags, shows the
 * loading panel and sends the banner request and the list request, each with its own listener
 * object that is given this fragment. The static accessors below expose the private lists, flags
 * and rebuild methods to package code such as those listeners. When the view is rebuilt and both
 * flags are already set, the kept lists are shown again without a new request. Banner
 * auto-scrolling follows onResume and onPause through isBannerStop.
 */
package cn.elrizo.jrhui.activity.fragment.square;

import android.app.Activity;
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
import cn.elrizo.jrhui.activity.fragment.TabSquareFragment;
import cn.elrizo.jrhui.adapter.BannerSquareViewPagerAdapter;
import cn.elrizo.jrhui.adapter.TabSquareAdapter;
import cn.elrizo.jrhui.app.JrhApplication;
import cn.elrizo.jrhui.bean.BannerBean;
import cn.elrizo.jrhui.bean.ResultSquareListBean;
import cn.elrizo.jrhui.bean.SquareListBean;
import cn.elrizo.jrhui.net.UrlManager;
import cn.elrizo.jrhui.view.PerfectCustomListView;
import cn.elrizo.jrhui.view.ViewPagerCircleFlowIndicator;
import cn.elrizo.jrhui.view.ViewPagerViewFlow;

import com.edog.ELibrary;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Square tab screen with a banner pager above a list: the latest articles, with pull-to-refresh,
 * a loading, error and no-data state and the time of the last load.
 */
public class Fragment1New extends Fragment {

	private Activity mActivity;
	private View vRootView;

	private LinearLayout linearNodataTip;
	private LinearLayout linearLoad;
	private LinearLayout linearLoadError;
	private LinearLayout linearIncludeload;

	private ImageView pbLoad;
	private TextView tvLoadTip;
	private TextView tvErrorTip;
	private ImageButton btnLoadAgain;

	private PerfectCustomListView lvListView;
	private TabSquareAdapter mAdapter;

	private ViewPagerViewFlow vpBanner;
	private BannerSquareViewPagerAdapter mBannerAdapter;
	private ViewPagerCircleFlowIndicator cfiPoint;
	
	/**
	 * The banner and square lists start empty, not null, so readers through getBannerListData and
	 * getSquareListData get a list before any data arrives.
	 */
	private List<BannerBean> mBannerListData = new ArrayList<BannerBean>();
	private List<SquareListBean> mSquareListData = new ArrayList<SquareListBean>();
	
	/**
	 * Banner and square requests each have their own completion flag, read and written through
	 * isBannerLoadOver/setBannerLoadOver and isSquareLoadOver/setSquareLoadOver.
	 */
	private boolean isBannerLoadOver = false;
	private boolean isSquareLoadOver = false;
	/**
	 * True between onPause and onResume. constructionBanner checks it so that a banner result
	 * arriving while the fragment is paused does not start the auto-flow timer.
	 */
	private boolean isBannerStop = false;
	
	/**
	 * Fixed page size of 15, sent with every square request.
	 */
	private final int mSize = 15;
	/**
	 * Nothing in this class changes mPage, and it has no accessor, so every square request asks
	 * for page 0.
	 */
	private int mPage = 0;
	
	/**
	 * Time of the last success or no-data result, formatted as month-day and 24-hour time. It
	 * stays empty until the first such result, so the first loading tip shows the plain loading
	 * text.
	 */
	private String mLoadTime = "";

	static {
		ELibrary.getLibrary().i1("MTM0MjE3ODc2Mw==");
	}

	/**
	 * Android re-creates fragments through a public no-argument constructor, so this constructor
	 * must remain.
	 */
	public Fragment1New() {
		
	}

	// accessors used by the listener classes
	static Activity getAttachedActivity(Fragment1New fragment) {
		// Each static wrapper takes the fragment as its first argument and then reads, writes or
		// calls the matching private member.
		return fragment.mActivity;
	}

	static PerfectCustomListView getListView(Fragment1New fragment) {
		return fragment.lvListView;
	}

	static List getSquareListData(Fragment1New fragment) {
		return fragment.mSquareListData;
	}

	/**
	 * Swaps the list reference and returns the new value, as an assignment expression would. Call
	 * constructionSquareAdapter afterwards so that a new adapter is built over the new list.
	 */
	static List setSquareListData(Fragment1New fragment, List squareListData) {
		fragment.mSquareListData = squareListData;
		return squareListData;
	}

	static void constructionSquareAdapter(Fragment1New fragment) {
		fragment.constructionSquareAdapter();
	}

	static boolean isBannerLoadOver(Fragment1New fragment) {
		return fragment.isBannerLoadOver;
	}

	/**
	 * Returns the value it stores. onActivityCreated reuses kept data only when this flag and the
	 * square flag are both true.
	 */
	static boolean setBannerLoadOver(Fragment1New fragment, boolean bannerLoadOver) {
		fragment.isBannerLoadOver = bannerLoadOver;
		return bannerLoadOver;
	}

	static boolean isSquareLoadOver(Fragment1New fragment) {
		return fragment.isSquareLoadOver;
	}

	static boolean setSquareLoadOver(Fragment1New fragment, boolean squareLoadOver) {
		fragment.isSquareLoadOver = squareLoadOver;
		return squareLoadOver;
	}

	static void getBannerDataFromService(Fragment1New fragment, boolean isPullToRefresh) {
		fragment.getBannerDataFromService(isPullToRefresh);
	}

	static void getSquareDataFromService(Fragment1New fragment, boolean isPullToRefresh) {
		fragment.getSquareDataFromService(isPullToRefresh);
	}

	static void getDataFromService(Fragment1New fragment) {
		fragment.getDataFromService();
	}

	static List getBannerListData(Fragment1New fragment) {
		return fragment.mBannerListData;
	}

	/**
	 * Swaps the banner list reference. constructionBanner later decides the pager and dot
	 * visibility from whatever list is stored here at that moment.
	 */
	static List setBannerListData(Fragment1New fragment, List bannerListData) {
		fragment.mBannerListData = bannerListData;
		return bannerListData;
	}

	static void setLoadResultUI(Fragment1New fragment, int loadDataFlag) {
		fragment.setLoadResultUI(loadDataFlag);
	}

	static void constructionBanner(Fragment1New fragment) {
		fragment.constructionBanner();
	}
	
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		// This activity is the context for both requests and both adapters. It is set before
		// onActivityCreated, which is where the requests start.
		mActivity = activity;
	}
	

	

	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}
	
	/**
	 * attachToRoot is false because the fragment manager adds the view to the container itself.
	 * The root is kept for the lookups in initUI and initLoadUI.
	 */
	public View onCreateView(LayoutInflater inflater, ViewGroup container,Bundle savedInstanceState) {
		vRootView = inflater.inflate(R.layout.square_fragment_new, container, false);
		return vRootView;
	}
	
	/**
	 * initUI and initLoadUI must run before either branch, because both branches use the list,
	 * pager and panels that those methods look up.
	 */
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		initUI();
		initLoadUI();
		// Both loads must be over. If only one had finished, both requests are sent again.
		if (isBannerLoadOver && isSquareLoadOver) {
			// 翻回这一页时视图重建，已取到的数据直接显示
			constructionBanner();
			constructionSquareAdapter();
			// setLoadResultUI is not called on this path, so the no-data tip is set here directly.
			// An empty kept list shows it.
			linearNodataTip.setVisibility(mSquareListData.isEmpty() ? View.VISIBLE : View.GONE);
		} else {
			getDataFromService();
		}
	}
	
	private void initUI() {
		lvListView = (PerfectCustomListView) vRootView.findViewById(R.id.square_lv_list);
		lvListView.setOnRefreshListener(new Fragment1NewRefreshListener(this));
		vpBanner = (ViewPagerViewFlow) vRootView.findViewById(R.id.square_vp_banner);
		cfiPoint = (ViewPagerCircleFlowIndicator) vRootView.findViewById(R.id.square_cfi_point);
		// Links the dot indicator to the pager so the dots follow the current banner page.
		vpBanner.setFlowIndicator(cfiPoint);
		linearNodataTip = (LinearLayout) vRootView.findViewById(R.id.square_linear_nodata_tip);
	}
	
	private void initLoadUI() {
		linearIncludeload = (LinearLayout) vRootView.findViewById(R.id.square_linear_includeload);
		linearLoad = (LinearLayout) vRootView.findViewById(R.id.square_linear_load);
		linearLoadError = (LinearLayout) vRootView.findViewById(R.id.square_linear_load_error);
		pbLoad = (ImageView) vRootView.findViewById(R.id.square_iv_load);
		tvLoadTip = (TextView) vRootView.findViewById(R.id.square_tv_load_tip);
		tvErrorTip = (TextView) vRootView.findViewById(R.id.square_tv_error_tip);
		btnLoadAgain = (ImageButton) vRootView.findViewById(R.id.square_btn_load_again);
		btnLoadAgain.setOnClickListener(new Fragment1NewClickListener(this));
	}
	
	/**
	 * Maps one flag to the panels. LOAD_LOADING shows the loading panel, LOAD_ERROR shows the
	 * error panel, LOAD_NO_DATA shows only the no-data tip, and LOAD_SUCCESS hides all of them.
	 * The outer include is visible only for loading and error.
	 */
	private void setLoadResultUI(int loadDataFlag) {
		boolean loading = loadDataFlag == TabSquareFragment.LOAD_LOADING;
		linearIncludeload.setVisibility(loading || loadDataFlag == TabSquareFragment.LOAD_ERROR ? View.VISIBLE : View.GONE);
		linearLoad.setVisibility(loading ? View.VISIBLE : View.GONE);
		linearLoadError.setVisibility(loadDataFlag == TabSquareFragment.LOAD_ERROR ? View.VISIBLE : View.GONE);
		linearNodataTip.setVisibility(loadDataFlag == TabSquareFragment.LOAD_NO_DATA ? View.VISIBLE : View.GONE);
		// The tip text is set before mLoadTime is updated below, so it shows the previous result's
		// time.
		if (loading) {
			// 取到过数据的页面再加载时，提示上次的更新时间
			tvLoadTip.setText(mLoadTime.length() == 0 ? getString(R.string.square_loading)
					: getString(R.string.view_list_last_updated, mLoadTime));
			// The rotate animation comes from JrhApplication. Any flag other than loading clears
			// it from this image.
			pbLoad.startAnimation(JrhApplication.mRotateAnimation);
		} else {
			pbLoad.clearAnimation();
		}
		// Only success and no-data stamp the time. An error keeps the earlier stamp, so the next
		// loading tip still names the last good load.
		if (loadDataFlag == TabSquareFragment.LOAD_SUCCESS || loadDataFlag == TabSquareFragment.LOAD_NO_DATA) {
			mLoadTime = new SimpleDateFormat("MM-dd HH:mm", Locale.CHINA).format(new Date());
		}
	}
	
	private void getDataFromService() {
		// Both flags go false before the requests are sent. If the view is rebuilt while they are
		// pending, onActivityCreated fetches again instead of reusing partial data.
		isBannerLoadOver = false;
		isSquareLoadOver = false;
		setLoadResultUI(TabSquareFragment.LOAD_LOADING);
		// Both calls pass false, so their listeners receive a full load rather than a
		// pull-to-refresh.
		getBannerDataFromService(false);
		getSquareDataFromService(false);
	}
	
	/**
	 * Posts the banner request and asks for the body to be parsed as a BannerBean array. The
	 * pull-to-refresh flag is passed to the listener unchanged.
	 */
	private void getBannerDataFromService(boolean isPullToRefresh) {
		// 广场的 banner 类型是 "3"
		JrhApplication.getInstance().getHttpRequest().httpPost(mActivity, UrlManager.getBanner("3"), BannerBean[].class,
				new Fragment1NewBannerHttpListener(this, isPullToRefresh));
	}
	
	private void constructionBanner() {//处理banner初始化显示之类的问题
		// Each call builds a new adapter around the current mBannerListData; the old adapter is
		// not updated.
		mBannerAdapter = new BannerSquareViewPagerAdapter(mActivity, mBannerListData);
		vpBanner.setAdapter(mBannerAdapter);
		// An empty banner list hides the pager. The dots need at least two items: one banner shows
		// the pager but hides the indicator, and three banners show both.
		vpBanner.setVisibility(mBannerListData.isEmpty() ? View.GONE : View.VISIBLE);
		cfiPoint.setVisibility(mBannerListData.size() > 1 ? View.VISIBLE : View.GONE);
		if (!isBannerStop) {
			vpBanner.startAutoFlowTimer();
		}
	}

	/**
	 * Sends page mPage with size mSize, parses the answer as one ResultSquareListBean, and passes
	 * the pull-to-refresh flag to the listener.
	 */
	private void getSquareDataFromService(boolean isPullToRefresh) {
		// 类型 "1" 是最新，"2" 是精华
		JrhApplication.getInstance().getHttpRequest().httpPost(mActivity, UrlManager.getSquareHotOrLatestList("1", mPage, mSize),
				ResultSquareListBean.class, new Fragment1NewSquareHttpListener(this, isPullToRefresh));
	}
	
	private void constructionSquareAdapter() {//处理square初始化显示之类的问题
		// A new adapter is built over mSquareListData on every call. No scroll position is saved
		// or restored here.
		mAdapter = new TabSquareAdapter(mActivity, mSquareListData);
		lvListView.setAdapter(mAdapter);
	}
	
	public void onStart() {
		super.onStart();
	}
	
	public void onResume() {
		super.onResume();
		isBannerStop = false;
		// mBannerAdapter is non-null only after constructionBanner has run, so the timer never
		// starts on a pager that has no adapter yet.
		if (mBannerAdapter != null) {
			vpBanner.startAutoFlowTimer();
		}
	}

	public void onPause() {
		super.onPause();
		// Setting the flag keeps constructionBanner from restarting the timer until onResume
		// clears it.
		isBannerStop = true;
		vpBanner.stopAutoFlowTimer();
	}

	public void onStop() {
		super.onStop();
	}

	public void onDestroyView() {
		super.onDestroyView();
	}
	
	public void onDestroy() {
		super.onDestroy();
	}
	public void onDetach() {
		super.onDetach();
	}
	
}
