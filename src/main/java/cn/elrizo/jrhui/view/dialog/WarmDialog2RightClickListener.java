package cn.elrizo.jrhui.view.dialog;

import android.view.View;

import com.edog.ELibrary;

/**
 * Click listener holding a dialog and a button callback. Both are final and are set once in the
 * constructor.
 */
class WarmDialog2RightClickListener implements View.OnClickListener {
	final WarmDialog2 warmDialog2;
	final WarmDialog2.WarmDialog2Interface buttonClickInterface;

	static {
		// Runs once, when the class is first initialized and before the first instance is built.
		// If it throws, loading fails with ExceptionInInitializerError.
		ELibrary.getLibrary().i1("MTM0MjE3ODEwMw==");
	}

	WarmDialog2RightClickListener(WarmDialog2 warmDialog2, WarmDialog2.WarmDialog2Interface buttonClickInterface) {
		this.warmDialog2 = warmDialog2;
		this.buttonClickInterface = buttonClickInterface;
	}

	/**
	 * The right button: dismisses the dialog, then calls the callback when one is set.
	 */
	@Override
	public void onClick(View v) {
		warmDialog2.dismiss();
		if (null != buttonClickInterface) {
			buttonClickInterface.rightButtonClick();
		}
	}
}
