/*
 * Package-private adapter that passes its list of page views to SoftIntroduceViewPagerAdapter and
 * adds no behaviour of its own.
 */
package cn.elrizo.jrhui.activity.fragment.product.detail;

import android.view.View;

import cn.elrizo.jrhui.adapter.SoftIntroduceViewPagerAdapter;

import java.util.ArrayList;

/**
 * 私募基础资料 ViewPager 的适配器：每页一个 View（同引导页的适配器）
 */
class SiMuDetailMoreInfoViewPagerAdapter extends SoftIntroduceViewPagerAdapter {

    SiMuDetailMoreInfoViewPagerAdapter(ArrayList<View> views) {
        super(views);
    }
}
