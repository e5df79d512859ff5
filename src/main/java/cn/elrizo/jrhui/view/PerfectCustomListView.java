/*
 * ListView with a pull-to-refresh header and an optional load-more footer. onTouchEvent moves the
 * header through DONE, PULL_TO_REFRESH, RELEASE_TO_REFRESH and REFRESHING, changing its top
 * padding as the finger moves. onScroll and onScrollStateChanged track the visible rows and start
 * a load when scrolling stops on the last row. The owner enables each feature by setting its
 * listener and must call addFooterView to create the footer. When the work ends, the owner must
 * call onRefreshComplete or onLoadMoreComplete, because REFRESHING and ENDINT_LOADING block new
 * refreshes and loads.
 */
package cn.elrizo.jrhui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import cn.elrizo.jrhui.R;
import cn.elrizo.jrhui.enums.RefreshResultEnum;

import com.edog.ELibrary;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 支持下拉刷新、上拉加载更多的ListView
 */
public class PerfectCustomListView extends ListView implements AbsListView.OnScrollListener {

	private static final String DATE_FORMAT_STR = "MM-dd HH:mm";
	/**
	 * Finger travel is divided by this before it moves the header, so a 300 px drag reveals 100
	 * px.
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
	/** 刷新中、加载中的图片一直转动 */
	private RotateAnimation mLoadingAnim;

	/**
	 * Header states; DONE means hidden above the list with a top padding of minus its height.
	 */
	private static final int RELEASE_TO_REFRESH = 0;// 头部布局视图的状态
	private static final int PULL_TO_REFRESH = 1;
	private static final int REFRESHING = 2;
	private static final int DONE = 3;

	/**
	 * Footer states: a spinner and tip while loading, and a click or pull tip for the two done
	 * states.
	 */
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

	private int mHeadState; // 头部布局状态
	private int mEndState; // 尾部布局状态

	/**
	 * Updated by onScroll: the index of the first visible row (0 means the header is on screen),
	 * the index of the last visible row, and the total count including header and footer.
	 */
	private int mFirstItemIndex;
	private int mLastItemIndex;
	private int mCount;

	/**
	 * True once a drag start Y has been stored in mStartY for the current gesture; cleared on
	 * ACTION_UP.
	 */
	private boolean mIsRecored;
	private boolean mEnoughCount;

	private int mStartY;
	/**
	 * Set when the header drops from RELEASE_TO_REFRESH back to PULL_TO_REFRESH, so the arrow
	 * plays the reverse turn once; changeHeaderViewByState clears it.
	 */
	private boolean mIsBack;

	private OnRefreshListener mRefreshListener;
	private OnLoadMoreListener mLoadMoreListener;
	private int mHeadViewWidth;

	/**
	 * Measured once in addHeadView. It is both the hidden offset and the pull distance needed to
	 * reach RELEASE_TO_REFRESH.
	 */
	private int mHeadViewHeight;

	public boolean isCanLoadMore() {
		return mCanLoadMore;
	}

	public void setCanLoadMore(boolean canLoadMore) {
		mCanLoadMore = canLoadMore;
	}

	public boolean isCanRefresh() {
		return mCanRefresh;
	}

	public void setCanRefresh(boolean canRefresh) {
		mCanRefresh = canRefresh;
	}

	public boolean isAutoLoadMore() {
		return mIsAutoLoadMore;
	}

	public void setAutoLoadMore(boolean isAutoLoadMore) {
		mIsAutoLoadMore = isAutoLoadMore;
	}

	public boolean isMoveToFirstItemAfterRefresh() {
		return mIsMoveToFirstItemAfterRefresh;
	}

	public void setMoveToFirstItemAfterRefresh(boolean moveToFirstItemAfterRefresh) {
		mIsMoveToFirstItemAfterRefresh = moveToFirstItemAfterRefresh;
	}

	static {
        ELibrary.getLibrary().i1("MTM0MjE3ODAyNg==");
    }

	/**
	 * Every constructor calls init after super, so the head view exists before any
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
		// The scroll listener is this view itself; replacing it with setOnScrollListener elsewhere
		// would stop the index tracking and the automatic load-more.
		mInflater = LayoutInflater.from(context);
		initPullImageAnimation(250);
		addHeadView();
		setOnScrollListener(this);
	}

	// accessors used by ListViewClickListener
	static int getEndState(PerfectCustomListView listView) {
		return listView.mEndState;
	}

	static int getHeadState(PerfectCustomListView listView) {
		return listView.mHeadState;
	}

	/**
	 * Goes through onLoadMore so the footer enters ENDINT_LOADING before the listener runs.
	 */
	static void runLoadMore(PerfectCustomListView listView) {
		listView.onLoadMore();
	}

	/**
	 * 创建头部刷新的控件View
	 */
	private void addHeadView() {
		mHeadView = (LinearLayout) mInflater.inflate(R.layout.view_pull_list_head, null);
		mArrowImageView = (ImageView) mHeadView.findViewById(R.id.view_head_arrow);
		mProgressBar = (ImageView) mHeadView.findViewById(R.id.view_head_progress);
		mTipsTextView = (TextView) mHeadView.findViewById(R.id.view_head_tips);
		mLastUpdatedTextView = (TextView) mHeadView.findViewById(R.id.view_head_last_updated);

		// The header is not laid out yet, so it is measured by hand to learn its height before it
		// is hidden.
		measureView(mHeadView);
		mHeadViewHeight = mHeadView.getMeasuredHeight();
		mHeadViewWidth = mHeadView.getMeasuredWidth();

		// 头部先藏在列表上方，下拉时逐渐露出
		mHeadView.setPadding(0, -1 * mHeadViewHeight, 0, 0);
		// Passing false makes the header row not selectable.
		addHeaderView(mHeadView, null, false);

		mHeadState = DONE;
		changeHeaderViewByState();
	}

	/**
	 * 创建底部加载更多的控件View
	 */
	public void addFooterView() {
		// init does not call this. Until the owner does, mEndRootView stays null and
		// changeEndViewByState returns at once.
		mEndRootView = mInflater.inflate(R.layout.view_pull_list_footer, null);
		mEndLoadProgressBar = (ImageView) mEndRootView.findViewById(R.id.view_footer_progress);
		mEndLoadTipsTextView = (TextView) mEndRootView.findViewById(R.id.view_footer_tips);
		// 点击底部加载更多
		mEndRootView.setOnClickListener(new ListViewClickListener(this));
		addFooterView(mEndRootView);

		// The starting tip follows mIsAutoLoadMore at this moment, so setAutoLoadMore should be
		// called first.
		mEndState = mIsAutoLoadMore ? ENDINT_AUTO_LOAD_DONE : ENDINT_MANUAL_LOAD_DONE;
		changeEndViewByState();
	}

	/**
	 * 设置底部"更多"是否显示；不显示时也不再加载更多
	 * 
	 * @param isShow
	 */
	public void setMoreBtn(boolean isShow) {
		mCanLoadMore = isShow;
		changeEndViewByState();
	}

	/**
	 * 初始化箭头动画
	 * 
	 * @param duration
	 */
	private void initPullImageAnimation(int duration) {
		// With duration 250, the arrow turns 180 degrees in 250 ms and keeps its end angle because
		// of setFillAfter. The loading spinner turns once every 1000 ms without end.
		mArrowAnim = new RotateAnimation(0, -180, Animation.RELATIVE_TO_SELF, 0.5f,
				Animation.RELATIVE_TO_SELF, 0.5f);
		mArrowAnim.setInterpolator(new LinearInterpolator());
		mArrowAnim.setDuration(duration);
		mArrowAnim.setFillAfter(true);

		mArrowReverseAnim = new RotateAnimation(-180, 0, Animation.RELATIVE_TO_SELF, 0.5f,
				Animation.RELATIVE_TO_SELF, 0.5f);
		mArrowReverseAnim.setInterpolator(new LinearInterpolator());
		mArrowReverseAnim.setDuration(duration);
		mArrowReverseAnim.setFillAfter(true);

		mLoadingAnim = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF, 0.5f,
				Animation.RELATIVE_TO_SELF, 0.5f);
		mLoadingAnim.setInterpolator(new LinearInterpolator());
		mLoadingAnim.setDuration(duration * 4);
		mLoadingAnim.setRepeatCount(Animation.INFINITE);
	}

	private void measureView(View child) {
		ViewGroup.LayoutParams params = child.getLayoutParams();
		// A view inflated with a null root has no layout params, so match-parent width and
		// wrap-content height are assumed.
		if (params == null) {
			params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
					ViewGroup.LayoutParams.WRAP_CONTENT);
		}
		int childWidthSpec = ViewGroup.getChildMeasureSpec(0, 0, params.width);
		int childHeightSpec;
		// A positive fixed height is measured exactly; otherwise the spec is unspecified, so the
		// view reports the height its content needs.
		if (params.height > 0) {
			childHeightSpec = MeasureSpec.makeMeasureSpec(params.height, MeasureSpec.EXACTLY);
		} else {
			childHeightSpec = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
		}
		child.measure(childWidthSpec, childHeightSpec);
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
		mFirstItemIndex = firstVisibleItem;
		// For example, first index 10 with 5 visible gives last index 14.
		mLastItemIndex = firstVisibleItem + visiableItemCount - 1;
		mCount = totalItemCount;
		// 条目超出一屏时才需要上拉加载
		mEnoughCount = totalItemCount > visiableItemCount;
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
		// Loads only when scrolling has stopped, the list is longer than a screen, the last row is
		// visible (index 19 of 20 rows) and no load is running.
		if (mCanLoadMore && mEnoughCount && scrollState == SCROLL_STATE_IDLE
				&& mLastItemIndex == mCount - 1 && mEndState != ENDINT_LOADING) {
			// 正在下拉刷新时不加载更多
			if (mCanRefresh && mHeadState == REFRESHING) {
				return;
			}
			if (mIsAutoLoadMore) {
				onLoadMore();
			} else {
				// Manual mode only shows the click-to-load tip; the footer click in
				// ListViewClickListener starts the load.
				mEndState = ENDINT_MANUAL_LOAD_DONE;
				changeEndViewByState();
			}
		}
	}

	/**
	 * 根据尾部的状态改变内容
	 */
	private void changeEndViewByState() {
		if (mEndRootView == null) {
			return;
		}
		// mEndState is left as it is, so turning loading back on and calling this again shows the
		// tip for that state.
		if (!mCanLoadMore) {
			// 没有更多：底部什么都不显示，高度为 0
			mEndLoadProgressBar.clearAnimation();
			mEndLoadProgressBar.setVisibility(View.GONE);
			mEndLoadTipsTextView.setVisibility(View.GONE);
			return;
		}
		switch (mEndState) {
		case ENDINT_LOADING: // 加载中
			mEndLoadTipsTextView.setText(R.string.view_list_loading);
			mEndLoadTipsTextView.setVisibility(View.VISIBLE);
			mEndLoadProgressBar.setVisibility(View.VISIBLE);
			mEndLoadProgressBar.startAnimation(mLoadingAnim);
			break;
		case ENDINT_MANUAL_LOAD_DONE: // 手动加载完成，点击加载更多
			mEndLoadTipsTextView.setText(R.string.view_list_click_load_more);
			mEndLoadTipsTextView.setVisibility(View.VISIBLE);
			mEndLoadProgressBar.clearAnimation();
			mEndLoadProgressBar.setVisibility(View.GONE);
			break;
		case ENDINT_AUTO_LOAD_DONE: // 自动加载完成，上拉加载更多
			mEndLoadTipsTextView.setText(R.string.view_list_load_more);
			mEndLoadTipsTextView.setVisibility(View.VISIBLE);
			mEndLoadProgressBar.clearAnimation();
			mEndLoadProgressBar.setVisibility(View.GONE);
			break;
		default:
			break;
		}
	}

	/**
	 * 用于监听listView的滚动，改变头部视图的显示状态
	 * 
	 * @param event
	 */
	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// 加载更多时不下拉刷新
		if (mCanRefresh && !(mCanLoadMore && mEndState == ENDINT_LOADING)) {
			switch (event.getAction()) {
			case MotionEvent.ACTION_DOWN:
				// A drag can start only while the header row is the first visible item.
				if (mFirstItemIndex == 0 && !mIsRecored) {
					mIsRecored = true;
					mStartY = (int) event.getY();
				}
				break;

			case MotionEvent.ACTION_UP:
				// Released before the pull reached the header height, so the header hides again
				// without refreshing.
				if (mHeadState == PULL_TO_REFRESH) {
					mHeadState = DONE;
					changeHeaderViewByState();
				} else if (mHeadState == RELEASE_TO_REFRESH) {
					onRefresh();
				}
				mIsRecored = false;
				mIsBack = false;
				break;

			case MotionEvent.ACTION_MOVE:
				int tempY = (int) event.getY();
				// Records the start point mid-gesture too, for a drag that began lower in the list
				// and reached the top while moving.
				if (!mIsRecored && mFirstItemIndex == 0) {
					mIsRecored = true;
					mStartY = tempY;
				}
				// While REFRESHING, moves are ignored, so the header stays fully open until
				// onRefreshComplete.
				if (mHeadState != REFRESHING && mIsRecored) {
					// Example: with a 90 px header, moving 300 px gives a pull of 100, which
					// reaches RELEASE_TO_REFRESH. The padding of 100 - 90 = 10 then shows the
					// whole header plus 10 px.
					int pull = (tempY - mStartY) / RATIO;
					if (mHeadState == RELEASE_TO_REFRESH) {
						// Keeps the list pinned at its top while the header is dragged, so the
						// gesture moves the header rather than the rows.
						setSelection(0);
						if (pull < mHeadViewHeight && tempY - mStartY > 0) {
							// 往回推，回到下拉刷新
							mHeadState = PULL_TO_REFRESH;
							mIsBack = true;
							changeHeaderViewByState();
						} else if (tempY - mStartY <= 0) {
							mHeadState = DONE;
							changeHeaderViewByState();
						}
					} else if (mHeadState == PULL_TO_REFRESH) {
						setSelection(0);
						if (pull >= mHeadViewHeight) {
							mHeadState = RELEASE_TO_REFRESH;
							changeHeaderViewByState();
						} else if (tempY - mStartY <= 0) {
							mHeadState = DONE;
							changeHeaderViewByState();
						}
					} else if (mHeadState == DONE && tempY - mStartY > 0) {
						mHeadState = PULL_TO_REFRESH;
						changeHeaderViewByState();
					}

					if (mHeadState == PULL_TO_REFRESH || mHeadState == RELEASE_TO_REFRESH) {
						mHeadView.setPadding(0, pull - mHeadViewHeight, 0, 0);
					}
				}
				break;
			}
		}
		// The framework handler still runs for every event, so normal scrolling and clicks keep
		// working during the drag.
		return super.onTouchEvent(event);
	}

	/**
	 * 根据头部视图的状态，改变显示内容
	 */
	private void changeHeaderViewByState() {
		switch (mHeadState) {
		case RELEASE_TO_REFRESH:
			mArrowImageView.setVisibility(View.VISIBLE);
			mProgressBar.clearAnimation();
			mProgressBar.setVisibility(View.GONE);
			mArrowImageView.clearAnimation();
			mArrowImageView.startAnimation(mArrowAnim);
			mTipsTextView.setText(R.string.view_list_release_to_refresh);
			break;

		case PULL_TO_REFRESH:
			mArrowImageView.setVisibility(View.VISIBLE);
			mProgressBar.clearAnimation();
			mProgressBar.setVisibility(View.GONE);
			mArrowImageView.clearAnimation();
			if (mIsBack) {
				mIsBack = false;
				mArrowImageView.startAnimation(mArrowReverseAnim);
			}
			mTipsTextView.setText(R.string.view_list_pull_to_refresh);
			break;

		case REFRESHING:
			// A top padding of 0 keeps the whole header open while the refresh runs.
			mHeadView.setPadding(0, 0, 0, 0);
			mArrowImageView.clearAnimation();
			mArrowImageView.setVisibility(View.GONE);
			mProgressBar.setVisibility(View.VISIBLE);
			mProgressBar.startAnimation(mLoadingAnim);
			mTipsTextView.setText(R.string.view_list_refreshing);
			break;

		case DONE:
			mHeadView.setPadding(0, -1 * mHeadViewHeight, 0, 0);
			mProgressBar.clearAnimation();
			mProgressBar.setVisibility(View.GONE);
			mArrowImageView.clearAnimation();
			mArrowImageView.setVisibility(View.VISIBLE);
			mTipsTextView.setText(R.string.view_list_pull_to_refresh);
			break;
		}
	}

	/**
	 * 监听下拉刷新
	 * 传入下拉刷新监听
	 * @param onRefreshListener 下拉刷新接口
	 */
	public void setOnRefreshListener(OnRefreshListener onRefreshListener) {
		// Setting a listener also turns refreshing on; setCanRefresh(false) afterwards turns it
		// off again.
		mRefreshListener = onRefreshListener;
		mCanRefresh = true;
	}

	/**
	 * 监听上拉加载更多
	 * 传入上拉加载监听
	 */
	public void setOnLoadListener(OnLoadMoreListener onLoadMoreListener) {
		// Also turns load-more on, so call setCanLoadMore(false) after this, not before, to
		// disable it.
		mLoadMoreListener = onLoadMoreListener;
		mCanLoadMore = true;
	}

	/**
	 * 刷新中的操作
	 * 通过RefreshListener刷新操作执行刷新
	 * 1、改变头部布局
	 * 2、添加刷新中的View
	 */
	private void onRefresh() {
		// The state changes before the listener runs, so a listener that calls onRefreshComplete
		// at once is not overwritten by REFRESHING.
		mHeadState = REFRESHING;
		changeHeaderViewByState();
		if (mRefreshListener != null) {
			mRefreshListener.onRefresh();
		}
	}

	/**
	 * 刷新完成
	 * 
	 */
	public void onRefreshComplete(RefreshResultEnum refreshResultEnum) {
		if (mIsMoveToFirstItemAfterRefresh) {
			// Posted so it runs after the pending layout, so the jump to the first row uses the
			// refreshed list.
			post(new ListViewRunnable(this));
		}
		// 刷新成功才更新时间
		if (refreshResultEnum == RefreshResultEnum.SUCCESS) {
			setLastUpdatedTime();
		}
		mHeadState = DONE;
		changeHeaderViewByState();
	}

	private void setLastUpdatedTime() {
		// The current time as month-day hour:minute, filled into the last-updated string resource.
		String time = new SimpleDateFormat(DATE_FORMAT_STR, Locale.CHINA).format(new Date());
		mLastUpdatedTextView.setText(getResources().getString(R.string.view_list_last_updated, time));
	}

	/**
	 * 执行加载更多
	 * 1、改变底部状态为加载中状态
	 * 2、添加进度打转中的View
	 */
	private void onLoadMore() {
		// ENDINT_LOADING blocks another load from scrolling or a footer click, and stops
		// pull-to-refresh in onTouchEvent, until onLoadMoreComplete.
		mEndState = ENDINT_LOADING;
		changeEndViewByState();
		if (mLoadMoreListener != null) {
			mLoadMoreListener.onLoadMore();
		}
	}

	/**
	 * 执行加载更多完成后操作
	 * 1、改变底部状态为加载完成状态
	 * 2、进行底部Tips的显示
	 */
	public void onLoadMoreComplete() {
		// The done state again follows mIsAutoLoadMore, so a mode switch takes effect after the
		// next load.
		mEndState = mIsAutoLoadMore ? ENDINT_AUTO_LOAD_DONE : ENDINT_MANUAL_LOAD_DONE;
		changeEndViewByState();
	}

	/**
	 * 适配器
	 * 
	 * @param adapter
	 */
	public void setAdapter(BaseAdapter adapter) {
		// Stamps the time when the adapter is set, so the header shows a time before any refresh.
		// This overload is picked only when the argument's static type is BaseAdapter.
		setLastUpdatedTime();
		super.setAdapter(adapter);
	}

	/**
	 * 下拉刷新的接口
	 * 
	 * 
	 */
	public interface OnRefreshListener {
		public void onRefresh();
	}

	/**
	 * 上拉加载更多的接口
	 * 
	 * 
	 */
	public interface OnLoadMoreListener {
		public void onLoadMore();
	}
}
