/*
 * Holds the views of one order row: the whole layout, the bottom status row, texts for number,
 * status, time, title, amount and counterparty, and the pay and cancel buttons.
 */
package cn.elrizo.jrhui.adapter.viewholder;

import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * There is no constructor, so whoever binds the row must assign each field first; an unassigned
 * field throws NullPointerException when used.
 */
public class MyOrderViewHolder {
	/**
	 * 整个布局
	 */
	public LinearLayout all;
	/**
	 * 底行状态等
	 */
	public LinearLayout bottom;
	/**
	 * 订单号
	 */
	public TextView number;
	/**
	 * 订单状态
	 */
	public TextView status;
	/**
	 * 订单时间
	 */
	public TextView time;
	/**
	 * 订单标题
	 */
	public TextView title;
	/**
	 * 订单金额
	 */
	public TextView money;
	/**
	 * 交易人
	 */
	public TextView user;
	/**
	 * button：支付
	 */
	public Button submit;
	/**
	 * button：取消订单
	 */
	public Button cancel;

}
