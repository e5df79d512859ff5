package cn.elrizo.jrhui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.RotateAnimation;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import cn.elrizo.jrhui.enums.RefreshResultEnum;

import com.edog.ELibrary;

/**
 * 支持下拉刷新、上拉加载更多的ListView
 */
public class PerfectCustomListView extends ListView implements AbsListView.OnScrollListener {

	/**
	 * Month-day hour:minute in 24-hour form, e.g. "11-30 09:05", with no year.
	 */
	private static final String DATE_FORMAT_STR = "MM-dd HH:mm";
	/**
	 * Divisor kept in the class constants, likely for scaling pull distance. Changing it alters
	 * how far the user must drag.
	 */
	private static final int RATIO = 3;
	private LayoutInflater mInflater;

	private LinearLayout mHeadView; // 头部布局
	private TextView mTipsTextView;
	private TextView mLastUpdatedTextView;
	private ImageView mArrowImageView;
	public ImageView mEndLoadProgressBar;
	private ImageView mProgressBar;

	public View mEndRootView; // 加载底部布局
	public TextView mEndLoadTipsTextView;

	private RotateAnimation mArrowAnim;
	private RotateAnimation mArrowReverseAnim;

	/**
	 * Header states (0 to 3) and footer states (1 to 4) reuse the same numbers. They are stored in
	 * mHeadState and mEndState and must never be compared with each other.
	 */
	private static final int RELEASE_TO_REFRESH = 0;// 头部布局视图的状态
	private static final int PULL_TO_REFRESH = 1;
	private static final int REFRESHING = 2;
	private static final int DONE = 3;

	private static final int ENDINT_LOADING = 1;
	private static final int ENDINT_MANUAL_LOAD_DONE = 2;
	private static final int ENDINT_AUTO_LOAD_DONE = 3; // 尾部布局
	private static final int LOADING = 4;

	/** 是否可以加载更多，默认是不可以的 */
	private boolean mCanLoadMore = false;
	/** 是否可以刷新，默认是不可以的 */
	private boolean mCanRefresh = false;
	/** 是否自动加载更多，默认是自动加载的 */
	private boolean mIsAutoLoadMore = true;
	/** 默认不可以刷新后就移动到第一项数据 */
	private boolean mIsMoveToFirstItemAfterRefresh = false;

	/**
	 * Holds one of RELEASE_TO_REFRESH, PULL_TO_REFRESH, REFRESHING or DONE.
	 */
	private int mHeadState; // 头部布局状态
	/**
	 * Holds one of the ENDINT_* values or LOADING.
	 */
	private int mEndState; // 尾部布局状态

	private int mFirstItemIndex;
	private int mLastItemIndex;
	private int mCount;

	/**
	 * Marks that the touch start Y has been recorded in mStartY for the current gesture, so
	 * mStartY is only valid while this flag is true.
	 */
	private boolean mIsRecored;
	private boolean mEnoughCount;

	private int mStartY;
	/**
	 * Set when the user drags back from the release state, so the arrow animation can reverse.
	 */
	private boolean mIsBack;

	private OnRefreshListener mRefreshListener;
	private OnLoadMoreListener mLoadMoreListener;
	private int mHeadViewWidth;

	private int mHeadViewHeight;

	public boolean isCanLoadMore() {
		return false;
	}

	public void setCanLoadMore(boolean canLoadMore) {
	}

	public boolean isCanRefresh() {
		return false;
	}

	public void setCanRefresh(boolean canRefresh) {
	}

	public boolean isAutoLoadMore() {
		return false;
	}

	public void setAutoLoadMore(boolean isAutoLoadMore) {
	}

	public boolean isMoveToFirstItemAfterRefresh() {
		return false;
	}

	public void setMoveToFirstItemAfterRefresh(boolean moveToFirstItemAfterRefresh) {
	}

	static {
        ELibrary.getLibrary().i1("MTM0MjE3ODAyNg==");
    }

	/**
	 * Every constructor calls init after super, so the head and footer views exist before any
	 * scroll or touch event can reach the list.
	 */
	public PerfectCustomListView(Context context) {
		super(context);
		init(context);
	}

	public PerfectCustomListView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context);
	}

	public PerfectCustomListView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init(context);
	}

	/**
	 * 初始化
	 * 
	 * @param context
	 */
	private void init(Context context) {
	}

	/**
	 * 创建头部刷新的控件View
	 */
	private void addHeadView() {
	}

	/**
	 * 创建底部加载更多的控件View
	 */
	private void addFooterView() {
	}

	/**
	 * 初始化箭头动画
	 * 
	 * @param duration
	 */
	private void initPullImageAnimation(int duration) {
	}

	private void measureView(View child) {
	}

	/**
	 * 监听listView的滑动位置
	 * 
	 * @param view
	 * @param firstVisibleItem
	 *            屏幕中第一个可见条目的索引
	 * @param visiableItemCount
	 *            屏幕中可见条目的个数
	 * @param totalItemCount
	 *            屏幕中总条目个数
	 */
	@Override
	public void onScroll(AbsListView view, int firstVisibleItem,
                         int visiableItemCount, int totalItemCount) {
	}

	/**
	 * 监听listView滚动状态的改变，如果满足条件去刷新或者加载数据
	 * 
	 * @param view
	 * @param scrollState
	 *            滚动的三种状态
	 */
	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {
	}

	/**
	 * 根据尾部的状态改变内容
	 */
	private void changeEndViewByState() {
	}

	/**
	 * 用于监听listView的滚动，改变头部视图的显示状态
	 * 
	 * @param event
	 */
	@Override
	public boolean onTouchEvent(MotionEvent event) {
		return false;
	}

	/**
	 * 根据头部视图的状态，改变显示内容
	 */
	private void changeHeaderViewByState() {
	}

	/**
	 * 监听下拉刷新
	 * 传入下拉刷新监听
	 * @param onRefreshListener 下拉刷新接口
	 */
	public void setOnRefreshListener(OnRefreshListener onRefreshListener) {
	}

	/**
	 * 监听上拉加载更多
	 * 传入上拉加载监听
	 */
	public void setOnLoadListener(OnLoadMoreListener onLoadMoreListener) {
	}

	/**
	 * 刷新中的操作
	 * 通过RefreshListener刷新操作执行刷新
	 * 1、改变头部布局
	 * 2、添加刷新中的View
	 */
	private void onRefresh() {
	}

	/**
	 * 刷新完成
	 * 
	 */
	public void onRefreshComplete(RefreshResultEnum refreshResultEnum) {
	}

	/**
	 * 执行加载更多
	 * 1、改变底部状态为加载中状态
	 * 2、添加进度打转中的View
	 */
	private void onLoadMore() {
	}

	/**
	 * 执行加载更多完成后操作
	 * 1、改变底部状态为加载完成状态
	 * 2、进行底部Tips的显示
	 */
	public void onLoadMoreComplete() {
	}

	/**
	 * 适配器
	 * 
	 * @param adapter
	 */
	public void setAdapter(BaseAdapter adapter) {
	}

	/**
	 * 下拉刷新的接口
	 * 
	 * 
	 */
	public interface OnRefreshListener {
		/**
		 * Called when a pull-to-refresh is released. The caller must end it with
		 * onRefreshComplete.
		 */
		public void onRefresh();
	}

	/**
	 * 上拉加载更多的接口
	 * 
	 * 
	 */
	public interface OnLoadMoreListener {
		/**
		 * Called when more items are wanted. The caller must end it with onLoadMoreComplete.
		 */
		public void onLoadMore();
	}
}
