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
 * 广场 banner（ViewPagerViewFlow）的各页：每页一张 banner 图
 */
public class BannerSquareViewPagerAdapter extends BaseAdapter {

	private Context mContext;
	private List<BannerBean> mList;

	public BannerSquareViewPagerAdapter(Context context, List<BannerBean> list) {
		mContext = context;
		mList = list;
	}

	@Override
	public int getCount() {
		return mList.size();
	}

	@Override
	public Object getItem(int position) {
		return mList.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		BannerViewHolder holder;
		if (convertView == null) {
			holder = new BannerViewHolder();
			holder.imageView = new ImageView(mContext);
			holder.imageView.setScaleType(ImageView.ScaleType.FIT_XY);
			holder.imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
					ViewGroup.LayoutParams.MATCH_PARENT));
			convertView = holder.imageView;
			convertView.setTag(holder);
		} else {
			holder = (BannerViewHolder) convertView.getTag();
		}
		AsyncImageLoader.getInstance().displayImage(HttpUrlConstant.HOST_IMAGE + mList.get(position).getBannerPic(),
				holder.imageView);
		return convertView;
	}
}
