/*
 * Holds the views of one task record row: the whole layout, texts for title, status, time, amount
 * and user, and a cancel button.
 */
package cn.elrizo.jrhui.adapter.viewholder;

import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Fields are public and null until assigned.
 */
public class TaskRecordViewHolder {
	/**
	 * 整个布局
	 */
	public LinearLayout all;
	/**
	 * 标题
	 */
	public TextView title;
	/**
	 * 状态
	 */
	public TextView status;
	/**
	 * 时间
	 */
	public TextView time;
	/**
	 * 金额
	 */
	public TextView money;
	/**
	 * 交易用户
	 */
	public TextView user;
	/**
	 * 取消按钮
	 */
	public Button cancel;
}
