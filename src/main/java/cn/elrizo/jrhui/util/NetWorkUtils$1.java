package cn.elrizo.jrhui.util;

import android.content.Context;

import cn.elrizo.jrhui.view.dialog.WarmDialog2;

import com.edog.ELibrary;

/**
 * Callback for WarmDialog2 that holds the context passed in by NetWorkUtils.
 */
final class NetWorkUtils$1 implements WarmDialog2.WarmDialog2Interface {
	static {
		ELibrary.getLibrary().i1("MTM0MjE3ODgwOA==");
	}

	final Context context;

	NetWorkUtils$1(Context context) {
		this.context = context;
	}

	/**
	 * Both button callbacks do nothing, so clicking either one only has whatever effect the dialog
	 * itself has.
	 */
	@Override
	public void leftButtonClick() {
	}

	@Override
	public void rightButtonClick() {
	}
}
