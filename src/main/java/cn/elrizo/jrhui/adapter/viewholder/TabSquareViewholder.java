/*
 * Holds the views of one square feed row: the whole layout, title, content and time texts, and an
 * image.
 */
package cn.elrizo.jrhui.adapter.viewholder;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Fields are public and null until assigned.
 */
public class TabSquareViewholder {
	/**
	 * 整个布局
	 */
	public LinearLayout all;
	/**
	 * 标题
	 */
	public TextView title;
	/**
	 * 内容
	 */
	public TextView content;
	/**
	 * 时间
	 */
	public TextView time;
	/**
	 * 图片
	 */
	public ImageView image;
}
