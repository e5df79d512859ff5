/*
 * Shows a titled list in a dialog with one confirm button, using the adapter the caller passes in.
 * Tapping a row only stores its index in position. The confirm button dismisses the dialog, calls
 * confirm() so the caller can read position, and then resets it to -1. init sizes the list from
 * the row count, showing at most six rows so that longer lists scroll.
 */
package cn.elrizo.jrhui.view.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import cn.elrizo.jrhui.R;
import cn.elrizo.jrhui.utils.AppUtils;

import com.edog.ELibrary;

import java.util.List;
import java.util.Map;

public class ListViewDialog {
	private Context context;

	final private int show_max_lines = 6;// list 要显示的最大行数，多余的滚动

	private String title, btnText;

	private View view;

	public AlertDialog dialog;

	private TextView tv_title;

	private Button button;
	private List<Map<String, Object>> listdata;

	public ListView listview;
	private BaseAdapter adapter = null;

	/**
	 * 当点击list时，放这里
	 */
	public int position = -1;

	private ButtonClickInterface buttonClickInterface;

	static {
		ELibrary.getLibrary().i1("MTM0MjE3ODA3Nw==");
	}

	/**
	 * new一个自定义的对话框
	 * 
	 * @param context
	 * @param title
	 *            显示的标题信息
	 * @param listdata
	 *            显示list的数据
	 * @param adapter
	 *            list的适配器
	 * @param btnText
	 *            按钮显示的文字内容
	 */
	public ListViewDialog(Context context, String title,
			List<Map<String, Object>> listdata,
			BaseAdapter adapter, String btnText) {
		this.context = context;
		this.title = title;
		this.listdata = listdata;
		this.adapter = adapter;
		this.btnText = btnText;
		init();
	}

	/**
	 * 初始化数据事件
	 */
	private void init() {
		view =
				LayoutInflater.from(context).inflate(R.layout.custom_list_dialog,
						null);
		tv_title = (TextView) view.findViewById(R.id.tv_title);
		listview = (ListView) view.findViewById(R.id.list_id);
		listview.setOnItemClickListener(new ListViewDialogOnItemClickListener(
				this));
		button = (Button) view.findViewById(R.id.btnOK);
		if (null != title) {
			tv_title.setText(title);
		}
		if (null != btnText) {
			button.setText(btnText);
		}

		listview.setAdapter(adapter);
		// Rows share a third of the window height, widened by 1.5 when there are more than six.
		// For a window height of 1800 the third is 600: 4 rows give 150 each and a 600 list, while
		// 10 rows give 1.5 × (600 / 6) = 150 each and 150 × 6 = 900. A null or empty list stays at
		// 0.
		double height_single = 0;
		if (listdata != null && listdata.size() != 0) {
			if (listdata.size() > show_max_lines)
				height_single =
						1.5 * ((AppUtils.getWindowHeight() / 3) / Math.min(
								listdata.size(), show_max_lines));
			else
				height_single =
						(AppUtils.getWindowHeight() / 3) / Math.min(listdata.size(),
								show_max_lines);

		}

		// 设置listview的布局
		LinearLayout.LayoutParams p =
				new LinearLayout.LayoutParams(LayoutParams.FILL_PARENT,
						(int) height_single * (listdata == null ? 0 : Math.min(listdata.size(), show_max_lines)));
		// The int cast applies to height_single before the multiply, so the row height is
		// truncated first.
		listview.setLayoutParams(p);
	}

	/**
	 * 显示对话框
	 * 
	 * @param buttonClickInterface
	 */
	public void show(ButtonClickInterface buttonClickInterface) {
		this.buttonClickInterface = buttonClickInterface;
		button.setOnClickListener(new ListViewDialogOnClickListener(this, buttonClickInterface));
		// Cancelable, but the key listener consumes the first back-key press.
		dialog = new AlertDialog.Builder(context).setCancelable(true).create();
		dialog.setOnKeyListener(new ListViewDialogOnKeyListener(this));
		dialog.show();
		dialog.getWindow().setLayout(LayoutParams.FILL_PARENT,
				LayoutParams.FILL_PARENT);
		// Set after show() so that this view replaces the layout AlertDialog installs.
		dialog.setContentView(view);

	}

	/**
	 * 隐藏对话框
	 */
	public void dismiss() {
		dialog.dismiss();
	}

	public void cancel() {
		dialog.cancel();
	}

	public interface ButtonClickInterface {

		/**
		 * 按钮的点击事件
		 */
		void confirm();
	}
}
