/*
 * Handles the "load again" button on the error overlay: shows the loading overlay and asks for the
 * first page again, as the fragment's first load does.
 */
package cn.elrizo.jrhui.activity.fragment.product;

import android.view.View;

import cn.elrizo.jrhui.common.ActivityLoadState;

import com.edog.ELibrary;

class Fragment4XinTuoClickListener implements View.OnClickListener {

	final Fragment4XinTuo fragment;

	// 交由 ELibrary 初始化该类
	static {
		ELibrary.getLibrary().i1("MTM0MjE3Nzg3Mg==");
	}

	Fragment4XinTuoClickListener(Fragment4XinTuo fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v) {
		fragment.setLoadResultUI(ActivityLoadState.ACTIVITY_STATE_LOADING);
		fragment.getDataFromService(true, true, false);
	}
}
