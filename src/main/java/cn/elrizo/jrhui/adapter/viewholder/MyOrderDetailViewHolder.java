/*
 * Holds the views of one order progress row: index, time and content texts, a point image and a
 * line view, all public and set from outside.
 */
package cn.elrizo.jrhui.adapter.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * 显示订单进度
 * */

public class MyOrderDetailViewHolder {

	/**
	 * Index label of the row; like every field here it stays null until assigned.
	 */
	public TextView index;
	/**
	 * 时间
	 */
	public TextView time;
	/**
	 * 订单信息
	 */
	public TextView content;
	/**
	 * 点
	 */
	public ImageView point;
	/**
	 * 线
	 */
	public View line;
}
