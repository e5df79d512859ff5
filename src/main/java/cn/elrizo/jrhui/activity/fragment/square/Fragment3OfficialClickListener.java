/*
 * Click handler that asks Fragment3Official to load its list from the server again, used as a
 * retry.
 */
package cn.elrizo.jrhui.activity.fragment.square;

import android.view.View;

import com.edog.ELibrary;

/**
 * Click listener bound to one fragment.
 */
class Fragment3OfficialClickListener implements View.OnClickListener {
	final Fragment3Official fragment;

	static {
		ELibrary.getLibrary().i1("MTM0MjE3Nzg4Ng==");
	}

	Fragment3OfficialClickListener(Fragment3Official fragment) {
		this.fragment = fragment;
	}

	/**
	 * Same call as the refresh listener except that the second flag is true.
	 */
	public void onClick(View v) {
		// 重新加载
		Fragment3Official.getDataFromService(fragment, true, true, false);
	}
	
}
