/*
 * Holds one three-column row: a layout with left, center and right texts.
 */
package cn.elrizo.jrhui.adapter.viewholder;

import android.widget.LinearLayout;
import android.widget.TextView;

public class RaiseAccountViewholder {
	public LinearLayout all;
	public TextView left;
	public TextView center;
	public TextView right;
}
