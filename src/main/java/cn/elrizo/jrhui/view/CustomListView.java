/*
 * Stretches a ListView to the full height of its rows so that an enclosing scroller does all the
 * scrolling.
 */
package cn.elrizo.jrhui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

/**
 * 放在 ScrollView 里的 ListView：高度按全部条目计算，所有行都显示出来，由外层 ScrollView 滚动
 */
public class CustomListView extends ListView {

	public CustomListView(Context context) {
		super(context);
	}

	public CustomListView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public CustomListView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	/**
	 * MeasureSpec keeps the mode in its top two bits, so a size must fit in the remaining 30 bits,
	 * hence Integer.MAX_VALUE >> 2. The parent's height spec is discarded, so the measured height
	 * becomes the rows' total.
	 */
	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// AT_MOST 给一个足够大的高度，ListView 就把每一行都量进去
		int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
		super.onMeasure(widthMeasureSpec, expandSpec);
	}
}
