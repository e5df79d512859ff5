package cn.elrizo.jrhui.adapter.viewholder;

import android.widget.ImageView;

/**
 * banner视图holder
 * 
 */
public class BannerViewHolder {
	/**
	 * 视图
	 */
	public ImageView imageView;
}
