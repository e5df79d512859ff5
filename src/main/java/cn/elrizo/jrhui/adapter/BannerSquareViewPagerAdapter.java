/*
 * Alias of the product banner adapter for the square page; it adds nothing and shows banners the
 * same way.
 */
package cn.elrizo.jrhui.adapter;

import android.content.Context;

import cn.elrizo.jrhui.bean.BannerBean;

import java.util.List;

/**
 * 广场 banner（ViewPagerViewFlow）的各页：每页一张 banner 图（同产品页的轮播图适配器）
 */
public class BannerSquareViewPagerAdapter extends BannerProductViewPagerAdapter {

	public BannerSquareViewPagerAdapter(Context context, List<BannerBean> list) {
		super(context, list);
	}
}
