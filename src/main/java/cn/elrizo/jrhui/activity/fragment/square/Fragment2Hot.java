/*
 * Shows the hot list one page at a time, with pull-to-refresh and load-more. getDataFromService
 * checks the network, may show the loading panel, and posts a request for page 0 or for mPage + 1
 * with a listener that is given this fragment. The static accessors expose the temp list, page
 * counter, sizes and mHandler to package code. mHandler copies mSquareListDataTemp into
 * mSquareListData, replacing the list for a refresh or appending for load-more. It then rebuilds
 * the adapter and enables load-more while fewer items are held than mTotalSize.
 */
package cn.elrizo.jrhui.activity.fragment.square;

import android.app.Activity;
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
import cn.elrizo.jrhui.activity.fragment.TabSquareFragment;
import cn.elrizo.jrhui.adapter.TabSquareAdapter;
import cn.elrizo.jrhui.app.JrhApplication;
import cn.elrizo.jrhui.bean.ResultSquareListBean;
import cn.elrizo.jrhui.bean.SquareListBean;
import cn.elrizo.jrhui.enums.RefreshResultEnum;
import cn.elrizo.jrhui.net.UrlManager;
import cn.elrizo.jrhui.util.NetWorkUtils;
import cn.elrizo.jrhui.view.PerfectCustomListView;

import com.edog.ELibrary;

import java.util.ArrayList;
import java.util.List;

/**
 * Hot tab list paged from the server, with pull-to-refresh, load-more and a loading and error
 * state; mHandler puts each answered page into the list.
 */
public class Fragment2Hot extends Fragment {

	private Activity mActivity;
	private View vRootView;

	private LinearLayout linearLoad;
	private LinearLayout linearLoadError;
	private LinearLayout linearIncludeload;

	private ImageView pbLoad;
	private TextView tvLoadTip;
	private TextView tvErrorTip;
	private ImageButton btnLoadAgain;

	private PerfectCustomListView lvListView;
	private TabSquareAdapter mAdapter;
	
	/**
	 * Message codes for mHandler: 101 replaces the list after a refresh, and 100 appends a
	 * load-more page.
	 */
	final int LOAD_DATA_FINISH = 100;
	final int REFRESH_DATA_FINISH = 101;
	
	/**
	 * The page size and total size both start at 10 and can be replaced through setPageSize and
	 * setTotalSize.
	 */
	private int mPageSize=10;//每页显示的数据条目
	private int mTotalSize=10;//从服务器传来的总条目
	/**
	 * getSquareDataFromService asks for mPage + 1 on load-more and for 0 otherwise. Only the
	 * static setPage and incrementPage change this value.
	 */
	private int mPage=0;
	
	/**
	 * 列表换新适配器前记下的滚动位置，换后用它回到原处。
	 */
	private int mTop = 0;
	private int mPosition = 0;
	/**
	 * The temp list can be swapped through setSquareListDataTemp; here the main list has only a reader.
	 */
	private List<SquareListBean> mSquareListDataTemp = new ArrayList<SquareListBean>();
	/**
	 * The items on screen. mHandler changes them only through clear and addAll, so the reference
	 * returned by getSquareListData remains the live list.
	 */
	private List<SquareListBean> mSquareListData = new ArrayList<SquareListBean>();

	static {
		ELibrary.getLibrary().i1("MTM0MjE3ODc2Nw==");
	}
	
	/**
	 * A public no-argument constructor is required for the framework to re-create the fragment.
	 */
	public Fragment2Hot() {
		
	}

	// accessors used by the listener classes
	static Activity getAttachedActivity(Fragment2Hot fragment) {
		return fragment.mActivity;
	}

	static PerfectCustomListView getListView(Fragment2Hot fragment) {
		return fragment.lvListView;
	}

	static List getSquareListData(Fragment2Hot fragment) {
		return fragment.mSquareListData;
	}

	static void constructionSquareAdapter(Fragment2Hot fragment) {
		fragment.constructionSquareAdapter();
	}

	static int getPosition(Fragment2Hot fragment) {
		// Returns the first visible position saved by the last constructionSquareAdapter call.
		return fragment.mPosition;
	}

	static int getTop(Fragment2Hot fragment) {
		return fragment.mTop;
	}

	static TabSquareAdapter getAdapter(Fragment2Hot fragment) {
		return fragment.mAdapter;
	}

	static int getPage(Fragment2Hot fragment) {
		return fragment.mPage;
	}

	static int setPage(Fragment2Hot fragment, int page) {
		fragment.mPage = page;
		return page;
	}

	static int incrementPage(Fragment2Hot fragment) {
		// Post-increment, so it returns the page before the step. For example, with mPage at 2 it
		// returns 2 and leaves mPage at 3.
		return fragment.mPage++;
	}

	static List getSquareListDataTemp(Fragment2Hot fragment) {
		return fragment.mSquareListDataTemp;
	}

	/**
	 * Swaps the temp list reference. mHandler reads whichever list is stored when a message is
	 * handled and copies its items without changing it.
	 */
	static List setSquareListDataTemp(Fragment2Hot fragment, List squareListDataTemp) {
		fragment.mSquareListDataTemp = squareListDataTemp;
		return squareListDataTemp;
	}

	static void getDataFromService(Fragment2Hot fragment, boolean showNoNetworkTip, boolean showFreshGif, boolean isGetMore) {
		fragment.getDataFromService(showNoNetworkTip, showFreshGif, isGetMore);
	}

	static int getTotalSize(Fragment2Hot fragment) {
		return fragment.mTotalSize;
	}

	/**
	 * This value controls the load-more button. With 30 total and 20 held, 20 < 30 shows the
	 * button; after a third page of 10, it hides.
	 */
	static int setTotalSize(Fragment2Hot fragment, int totalSize) {
		fragment.mTotalSize = totalSize;
		return totalSize;
	}

	static int getPageSize(Fragment2Hot fragment) {
		return fragment.mPageSize;
	}

	static int setPageSize(Fragment2Hot fragment, int pageSize) {
		fragment.mPageSize = pageSize;
		return pageSize;
	}

	static void setLoadResultUI(Fragment2Hot fragment, int loadDataFlag) {
		fragment.setLoadResultUI(loadDataFlag);
	}

	/**
	 * Only LOAD_DATA_FINISH and REFRESH_DATA_FINISH change the list. Any other what value still
	 * runs the button and panel update at the end of handleMessage.
	 */
	static Handler getHandler(Fragment2Hot fragment) {
		return fragment.mHandler;
	}
	
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		mActivity = activity;
	}
	
	
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}
	
	public View onCreateView(LayoutInflater inflater,ViewGroup container, Bundle savedInstanceState) {
		vRootView = inflater.inflate(R.layout.square_fragment_list, container, false);
		return vRootView;
	}
	
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		initUI();
		initLoadUI();
		// An empty list means nothing has been loaded yet, so page 0 is fetched with the
		// no-network tip and the loading panel. Otherwise the rebuilt view reuses the kept items.
		if (mSquareListData.isEmpty()) {
			getDataFromService(true, true, false);
		} else {
			// 翻回这一页时视图重建，已取到的数据直接显示
			constructionSquareAdapter();
			// Turns the load-more button back on when items remain, since initUI has just turned
			// it off.
			lvListView.setMoreBtn(mSquareListData.size() < mTotalSize);
		}
	}
	
	private void initUI() {
		lvListView = (PerfectCustomListView) vRootView.findViewById(R.id.square_lv_list);
		lvListView.setOnRefreshListener(new Fragment2HotRefreshListener(this));
		lvListView.setOnLoadListener(new Fragment2HotLoadMoreListener(this));
		lvListView.addFooterView();
		// 第一页到之前不能加载更多
		lvListView.setMoreBtn(false);
	}
	
	private void initLoadUI() {
		linearIncludeload = (LinearLayout) vRootView.findViewById(R.id.square_linear_includeload);
		linearLoad = (LinearLayout) vRootView.findViewById(R.id.square_linear_load);
		linearLoadError = (LinearLayout) vRootView.findViewById(R.id.square_linear_load_error);
		pbLoad = (ImageView) vRootView.findViewById(R.id.square_iv_load);
		tvLoadTip = (TextView) vRootView.findViewById(R.id.square_tv_load_tip);
		tvErrorTip = (TextView) vRootView.findViewById(R.id.square_tv_error_tip);
		btnLoadAgain = (ImageButton) vRootView.findViewById(R.id.square_btn_load_again);
		btnLoadAgain.setOnClickListener(new Fragment2HotClickListener(this));
	}
	
	/**
	 * Only loading and error have panels here. LOAD_SUCCESS and LOAD_NO_DATA both hide every panel
	 * and stop the animation, and tvLoadTip is never changed.
	 */
	private void setLoadResultUI(int loadDataFlag) {
		boolean loading = loadDataFlag == TabSquareFragment.LOAD_LOADING;
		linearIncludeload.setVisibility(loading || loadDataFlag == TabSquareFragment.LOAD_ERROR ? View.VISIBLE : View.GONE);
		linearLoad.setVisibility(loading ? View.VISIBLE : View.GONE);
		linearLoadError.setVisibility(loadDataFlag == TabSquareFragment.LOAD_ERROR ? View.VISIBLE : View.GONE);
		if (loading) {
			pbLoad.startAnimation(JrhApplication.mRotateAnimation);
		} else {
			pbLoad.clearAnimation();
		}
	}
	
	/**
	 * showNoNetworkTip chooses which NetWorkUtils check runs, showFreshGif chooses whether the
	 * full loading panel appears, and isGetMore chooses which page is requested.
	 */
	private void getDataFromService(final boolean showNoNetworkTip,final boolean showFreshGif,final boolean isGetMore) {
		// 没有网络时不请求；要提示时由 NetWorkUtils 弹出设置网络的对话框
		if (!(showNoNetworkTip ? NetWorkUtils.isNetworkAvailable(mActivity) : NetWorkUtils.isNetAvailable(mActivity))) {
			// Both completion calls run because the caller may be a pull-to-refresh or a
			// load-more, and either one must stop its indicator.
			lvListView.onRefreshComplete(RefreshResultEnum.FAIL);
			lvListView.onLoadMoreComplete();
			// The error panel appears only when nothing is shown yet. If a refresh fails offline
			// with 10 items on screen, the panel stays hidden and the items remain.
			setLoadResultUI(mSquareListData.isEmpty() ? TabSquareFragment.LOAD_ERROR : TabSquareFragment.LOAD_SUCCESS);
			return;
		}
		// Passing false leaves the page uncovered, so only the list's own refresh or load-more
		// indicator is shown.
		if (showFreshGif) {
			setLoadResultUI(TabSquareFragment.LOAD_LOADING);
		}
		getSquareDataFromService(isGetMore);
	}
	
	/**
	 * Sends page 0, or mPage + 1 for load-more, with mPageSize, and parses a ResultSquareListBean.
	 * For example, with mPage at 1, a load-more asks for page 2 and a refresh asks for page 0.
	 */
	private void getSquareDataFromService(final boolean isGetMore) {
		// 加载更多取下一页，否则从第一页（0）取起
		JrhApplication.getInstance().getHttpRequest().httpPost(mActivity,
				UrlManager.getSquareHotOrLatestList("2", isGetMore ? mPage + 1 : 0, mPageSize),
				ResultSquareListBean.class, new Fragment2HotHttpListener(this, isGetMore));
	}
	
	private void constructionSquareAdapter() {// 处理square初始化显示之类的问题
		// 记下当前位置，加载更多后回到这里
		mPosition = lvListView.getFirstVisiblePosition();
		View first = lvListView.getChildAt(0);
		// The first visible row's offset from the top of the list. When no row is laid out, for
		// example in an empty list, 0 is stored.
		mTop = first == null ? 0 : first.getTop();
		mAdapter = new TabSquareAdapter(mActivity, mSquareListData);
		lvListView.setAdapter(mAdapter);
	}
	
	public void onStart() {
		super.onStart();
	}
	
	public void onResume() {
		super.onResume();
	}
	
	public void onPause() {
		super.onPause();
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
	
	/**
	 * 监听主线程发送过来的消息LOAD_DATA_FINISH，REFRESH_DATA_FINISH
	 * 根据不同的任务来作不同的处理
	 */
	private Handler mHandler = new Handler() {
		static {
			ELibrary.getLibrary().i1("MTM0MjE3Nzg4NQ==");
		}

		// Runs on the looper of the thread that constructed the fragment, because the handler is
		// created in a field initializer with the default constructor.
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case REFRESH_DATA_FINISH:
				// The list is cleared and refilled rather than reassigned, so every holder of the
				// mSquareListData reference sees the new page.
				mSquareListData.clear();
				mSquareListData.addAll(mSquareListDataTemp);
				constructionSquareAdapter();
				lvListView.onRefreshComplete(RefreshResultEnum.SUCCESS);
				break;
			case LOAD_DATA_FINISH:
				// Appends the temp items after the existing ones. For example, 10 held plus a page
				// of 10 gives 20.
				mSquareListData.addAll(mSquareListDataTemp);
				constructionSquareAdapter();
				// Returns to the row and offset recorded just before the new adapter was set.
				lvListView.setSelectionFromTop(mPosition, mTop);
				lvListView.onLoadMoreComplete();
				break;
			}
			// 还有没取的才能加载更多
			lvListView.setMoreBtn(mSquareListData.size() < mTotalSize);
			// Hides any loading or error panel once a page has been put into the list.
			setLoadResultUI(TabSquareFragment.LOAD_SUCCESS);
		}
		
	};
}
