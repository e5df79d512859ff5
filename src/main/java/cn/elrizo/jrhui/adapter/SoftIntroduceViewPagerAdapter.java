/*
 * Pages over a fixed list of ready-made views. Each view is added to the container when its page
 * is created, removed when the page is destroyed, and serves as its own page key.
 */
package cn.elrizo.jrhui.adapter;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

/**
 * 引导页 ViewPager 的适配器：每页一个 View
 */
public class SoftIntroduceViewPagerAdapter extends PagerAdapter {

    private final List<View> mViews;

    public SoftIntroduceViewPagerAdapter(List<View> views) {
        this.mViews = views;
    }

    @Override
    public int getCount() {
        return mViews.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // This identity test works because instantiateItem returns the view itself as the key.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        container.addView(mViews.get(position));
        return mViews.get(position);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Removes the view but keeps it in the list, so the same view can be added again when its
        // page comes back.
        container.removeView(mViews.get(position));
    }
}
