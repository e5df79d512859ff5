/*
 * Click handler that asks Fragment2Hot to load its list from the server again, used as a retry.
 */
package cn.elrizo.jrhui.activity.fragment.square;

import android.view.View;

import com.edog.ELibrary;

/**
 * Click listener bound to one fragment.
 */
class Fragment2HotClickListener implements View.OnClickListener {
	final Fragment2Hot fragment;

	static {
		ELibrary.getLibrary().i1("MTM0MjE3Nzg4NA==");
	}

	Fragment2HotClickListener(Fragment2Hot fragment) {
		this.fragment = fragment;
	}

	/**
	 * Same call as the refresh listener except that the second flag is true.
	 */
	public void onClick(View v) {
		// 重新加载
		Fragment2Hot.getDataFromService(fragment, true, true, false);
	}
	
}
