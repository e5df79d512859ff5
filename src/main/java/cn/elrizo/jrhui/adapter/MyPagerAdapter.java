/*
 * Same behaviour as the intro pager adapter, under a name that takes an ArrayList of views.
 */
package cn.elrizo.jrhui.adapter;

import android.view.View;

import java.util.ArrayList;

/**
 * ViewPager 的适配器：每页一个 View（同引导页的适配器）
 */
public class MyPagerAdapter extends SoftIntroduceViewPagerAdapter {

    public MyPagerAdapter(ArrayList<View> viewList) {
        super(viewList);
    }
}
