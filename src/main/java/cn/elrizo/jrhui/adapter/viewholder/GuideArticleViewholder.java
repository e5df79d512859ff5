/*
 * Holds the views of one guide article row: whole layout, index text and name text; fields are
 * public and null until assigned.
 */
package cn.elrizo.jrhui.adapter.viewholder;

import android.widget.LinearLayout;
import android.widget.TextView;

public class GuideArticleViewholder {
	/**
	 * 整个布局
	 */
	public LinearLayout all;
	/**
	 * 序号
	 */
	public TextView index;
	/**
	 * 名称
	 */
	public TextView name;
}
