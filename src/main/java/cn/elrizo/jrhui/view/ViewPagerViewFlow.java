/*
 * Adapts an android.widget.Adapter to ViewPager through an inner PagerAdapter whose pages are the
 * adapter's views. Adapter changes reach the pager through mDataSetObserver, which rebuilds all
 * pages and re-attaches the indicator. The listener set in init passes page selection to the
 * switch listener and the indicator, and onScrollChanged passes scrolling to the indicator. Auto
 * flow is a self-reposting Runnable on this view's queue, removed by stopAutoFlowTimer and on
 * detach.
 */
package cn.elrizo.jrhui.view;

import android.content.Context;
import android.database.DataSetObserver;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Adapter;

/**
 * 横向翻页的轮播控件：每页是 Adapter（如 banner 的 BaseAdapter）给出的一个 View。
 * 翻页时通知 ViewSwitchListener 和 ViewPagerFlowIndicator，滚动时通知 ViewPagerFlowIndicator；
 * startAutoFlowTimer 后每隔一段时间自动翻到下一页，最后一页之后回到第一页。
 */
public class ViewPagerViewFlow extends ViewPager {

	/** 自动翻页的间隔（毫秒） */
	private static final long AUTO_FLOW_SPAN = 3000;

	private Adapter mAdapter;
	private ViewPagerFlowIndicator mIndicator;
	private ViewSwitchListener mViewSwitchListener;
	/** 已经建好的页，按位置保存 */
	private SparseArray<View> mPageViews = new SparseArray<View>();

	private final PagerAdapter mPagerAdapter = new PagerAdapter() {
		@Override
		public int getCount() {
			// No adapter means zero pages, so the pager shows nothing and auto flow never
			// advances.
			return mAdapter == null ? 0 : mAdapter.getCount();
		}

		@Override
		public boolean isViewFromObject(View view, Object object) {
			return view == object;
		}

		@Override
		public Object instantiateItem(ViewGroup container, int position) {
			// A null convertView means each instantiation builds a fresh view.
			View view = mAdapter.getView(position, null, container);
			container.addView(view);
			// Stored so that onPageSelected can hand the page's view to listeners.
			mPageViews.put(position, view);
			return view;
		}

		@Override
		public void destroyItem(ViewGroup container, int position, Object object) {
			container.removeView((View) object);
			// The entry is removed only if it still holds this view, so a newer view stored at the
			// same position is kept.
			if (mPageViews.get(position) == object) {
				mPageViews.remove(position);
			}
		}

		@Override
		public int getItemPosition(Object object) {
			// 数据变了就全部重建
			return POSITION_NONE;
		}
	};

	private final DataSetObserver mDataSetObserver = new DataSetObserver() {
		@Override
		public void onChanged() {
			// The indicator is attached again because its dot count and position are read from
			// this view.
			mPagerAdapter.notifyDataSetChanged();
			if (mIndicator != null) {
				mIndicator.setViewFlow(ViewPagerViewFlow.this);
			}
		}
	};

	private final Runnable mAutoFlowRunnable = new Runnable() {
		@Override
		public void run() {
			int count = mPagerAdapter.getCount();
			if (count > 1) {
				// Wraps past the last page: with 3 pages, page 2 goes to 0. With one page or none
				// the runnable only reschedules.
				setCurrentItem((getCurrentItem() + 1) % count, true);
			}
			// Reposting from inside run keeps the cycle going until removeCallbacks stops it.
			postDelayed(this, AUTO_FLOW_SPAN);
		}
	};

	public ViewPagerViewFlow(Context context) {
		super(context);
		init();
	}

	public ViewPagerViewFlow(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
	}

	private void init() {
		// ViewPager keeps a single listener for this setter, so any later setOnPageChangeListener
		// call would replace this one and cut off the switch and indicator notifications.
		setOnPageChangeListener(new SimpleOnPageChangeListener() {
			@Override
			public void onPageSelected(int position) {
				View view = mPageViews.get(position);
				if (mViewSwitchListener != null) {
					mViewSwitchListener.onSwitched(view, position);
				}
				if (mIndicator != null) {
					mIndicator.onSwitched(view, position);
				}
			}
		});
	}

	/**
	 * 设置各页的来源，回到第一页
	 */
	public void setAdapter(Adapter adapter) {
		// Unregistering first means changes in the old adapter no longer reach this view.
		if (mAdapter != null) {
			mAdapter.unregisterDataSetObserver(mDataSetObserver);
		}
		mAdapter = adapter;
		if (mAdapter != null) {
			mAdapter.registerDataSetObserver(mDataSetObserver);
		}
		// The cached views came from the old adapter, so they are dropped before the pager
		// rebuilds.
		mPageViews.clear();
		// A PagerAdapter is not an android.widget.Adapter, so this call resolves to
		// ViewPager.setAdapter and does not re-enter this method.
		setAdapter(mPagerAdapter);
		mPagerAdapter.notifyDataSetChanged();
		if (mIndicator != null) {
			mIndicator.setViewFlow(this);
		}
	}

	/**
	 * 设置页面指示器，指示器随翻页和滚动变化
	 */
	public void setFlowIndicator(ViewPagerFlowIndicator flowIndicator) {
		mIndicator = flowIndicator;
		// Attaches immediately so the indicator can size itself from the current pages;
		// flowIndicator must not be null.
		mIndicator.setViewFlow(this);
	}

	public void setOnViewSwitchListener(ViewSwitchListener listener) {
		mViewSwitchListener = listener;
	}

	/**
	 * 页数
	 */
	public int getViewsCount() {
		return mPagerAdapter.getCount();
	}

	/**
	 * 开始自动翻页
	 */
	public void startAutoFlowTimer() {
		// Removing first stops repeated calls from starting parallel chains that would turn pages
		// faster.
		removeCallbacks(mAutoFlowRunnable);
		postDelayed(mAutoFlowRunnable, AUTO_FLOW_SPAN);
	}

	/**
	 * 停止自动翻页
	 */
	public void stopAutoFlowTimer() {
		removeCallbacks(mAutoFlowRunnable);
	}

	@Override
	protected void onScrollChanged(int h, int v, int oldh, int oldv) {
		super.onScrollChanged(h, v, oldh, oldv);
		if (mIndicator != null) {
			mIndicator.onScrolled(h, v, oldh, oldv);
		}
	}

	@Override
	protected void onDetachedFromWindow() {
		// Removing the runnable here stops page turns from being queued once the view leaves the
		// window. startAutoFlowTimer must be called again after it is re-attached.
		removeCallbacks(mAutoFlowRunnable);
		super.onDetachedFromWindow();
	}

	/**
	 * 翻到新的一页时回调
	 */
	public interface ViewSwitchListener {
		/**
		 * @param view
		 *            新的一页
		 * @param position
		 *            新的一页的位置
		 */
		void onSwitched(View view, int position);
	}
}
