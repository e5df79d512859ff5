/*
 * Holds the views of one net value row: the whole layout plus date, latest value, accumulated
 * value and daily rate texts.
 */
package cn.elrizo.jrhui.adapter.viewholder;

import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Fields are public and null until assigned.
 */
public class NetValueViewholder {
	/**
	 * 整个布局
	 */
	public LinearLayout all;
	/**
	 * 日期
	 */
	public TextView date;
	/**
	 * 净值
	 */
	public TextView latest;
	/**
	 * 累计净值
	 */
	public TextView total;
	/**
	 * 日收益率
	 */
	public TextView rate;
}
