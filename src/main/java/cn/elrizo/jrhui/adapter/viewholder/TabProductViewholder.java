package cn.elrizo.jrhui.adapter.viewholder;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.elrizo.jrhui.R;
import cn.elrizo.jrhui.view.CustomProgressBar;

/**
 * Holder for a product card; tag2 and tag3 hold the first and second labels, and value1 to value3
 * hold the three parameters.
 */
public class TabProductViewholder {
	/**
	 * 圆角或直角
	 */
	public LinearLayout all;
	/**
	 * 产品编号
	 */
	public TextView number;
	/**
	 * 产品标题
	 */
	public TextView title;
	/**
	 * 产品标签1
	 */
	public TextView tag2;
	/**
	 * 产品标签2
	 */
	public TextView tag3;
	/**
	 * 产品参数1
	 */
	public TextView value1;
	/**
	 * 产品参数2
	 */
	public TextView value2;
	/**
	 * 产品参数3
	 */
	public TextView value3;
	/**
	 * 进度条
	 */
	public CustomProgressBar progressBar;
	/**
	 * 是否选中
	 */
	public CheckBox choose;
	/**
	 * 底行
	 */
	public LinearLayout bottom;
	/**
	 * 进度
	 */
	public LinearLayout left;
	/**
	 * 比率
	 */
	public TextView ratio;
	/**
	 * 最高收益值
	 */
	public TextView maxReturnValue;
	/**
	 * 最高收益
	 */
	public TextView maxReturn;

	/**
	 * Finds the views of one product row (R.layout.product_list_item). The row shows no number and
	 * no check box; its "max return" label is fixed text.
	 */
	public TabProductViewholder(View row) {
		all = (LinearLayout) row.findViewById(R.id.product_item_all);
		title = (TextView) row.findViewById(R.id.product_item_title);
		tag2 = (TextView) row.findViewById(R.id.product_item_tag2);
		tag3 = (TextView) row.findViewById(R.id.product_item_tag3);
		value1 = (TextView) row.findViewById(R.id.product_item_value1);
		value2 = (TextView) row.findViewById(R.id.product_item_value2);
		value3 = (TextView) row.findViewById(R.id.product_item_value3);
		left = (LinearLayout) row.findViewById(R.id.product_item_left);
		progressBar = (CustomProgressBar) row.findViewById(R.id.product_item_progress);
		ratio = (TextView) row.findViewById(R.id.product_item_ratio);
		maxReturnValue = (TextView) row.findViewById(R.id.product_item_max_return_value);
	}
}
