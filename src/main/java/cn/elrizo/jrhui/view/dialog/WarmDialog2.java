package cn.elrizo.jrhui.view.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.edog.ELibrary;

/**
 * Holds a message and the left and right button texts. show() takes the callback for the two
 * buttons.
 */
public class WarmDialog2 {
	public AlertDialog dialog;
	private Context context;
	private View view;
	private Button leftButton;
	public Button rightButton;
	String message;
	String buttonLeftText;
	String buttonRightText;
	private TextView title;

	static {
		// Runs once, when the class is first initialized, before the constructor or any other use
		// of the class.
		ELibrary.getLibrary().i1("MTM0MjE3ODEwNA==");
	}

	public WarmDialog2(Context context, String message, String buttonLeftText,
                       String buttonRightText) {
		// All four fields are assigned before init() runs, so init() can read them.
		this.context = context;
		this.message = message;
		this.buttonLeftText = buttonLeftText;
		this.buttonRightText = buttonRightText;
		init();
	}

	/**
	 * Callback passed to show(), with one method per button.
	 */
	public interface WarmDialog2Interface {
		/**
		 * 左按钮点击 void
		 */
		public void leftButtonClick();

		/**
		 * 右按钮点击 void
		 */
		public void rightButtonClick();
	}

	private void init() {

	}

	/**
	 * 取消的时候执行
	 */
	public void cancel() {
	}

	public void dismiss() {
	}

	public void show(WarmDialog2Interface buttonClickInterface) {
	}
}
