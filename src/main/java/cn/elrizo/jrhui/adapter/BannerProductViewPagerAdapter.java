/*
 * Gives a banner flow one full-size, centre-cropped ImageView per BannerBean. Recycled views are
 * reused through a holder kept in the view's tag.
 */
package cn.elrizo.jrhui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import cn.elrizo.jrhui.adapter.viewholder.BannerViewHolder;
import cn.elrizo.jrhui.bean.BannerBean;
import cn.elrizo.jrhui.net.server.HttpUrlConstant;
import cn.elrizo.jrhui.utils.AsyncImageLoader;

import java.util.List;

/**
 * 产品页轮播图的适配器（给 ViewPagerViewFlow）：每页一张 banner 图，图片地址是 HOST_IMAGE 加 bannerPic
 */
public class BannerProductViewPagerAdapter extends BaseAdapter {

	private final Context context;
	/**
	 * Kept by reference, so the adapter reads the caller's list on every call, and changes show
	 * after a data-set change notice.
	 */
	private final List<BannerBean> data;

	public BannerProductViewPagerAdapter(Context context, List<BannerBean> listItem) {
		this.context = context;
		this.data = listItem;
	}

	@Override
	public int getCount() {
		return data.size();
	}

	@Override
	public Object getItem(int position) {
		return data.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The position doubles as the id, so ids are not stable if the list is reordered.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		BannerViewHolder holder;
		if (convertView == null) {
			holder = new BannerViewHolder();
			holder.imageView = new ImageView(context);
			holder.imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
			holder.imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
					ViewGroup.LayoutParams.MATCH_PARENT));
			// The ImageView itself is the page; no layout is inflated.
			convertView = holder.imageView;
			convertView.setTag(holder);
		} else {
			holder = (BannerViewHolder) convertView.getTag();
		}
		// Runs on every bind, including reused views, so a recycled view is pointed at the image
		// for its new position.
		AsyncImageLoader.getInstance().displayImage(HttpUrlConstant.HOST_IMAGE + data.get(position).getBannerPic(),
				holder.imageView);
		return convertView;
	}
}
