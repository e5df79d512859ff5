/*
 * Click handler that makes the fragment given at construction request its data from the server
 * again, whichever view was clicked.
 */
package cn.elrizo.jrhui.activity.fragment.square;

import android.view.View;

import com.edog.ELibrary;

/**
 * Click listener bound to one fragment.
 */
class Fragment1NewClickListener implements View.OnClickListener {
	final Fragment1New fragment;

	static {
		ELibrary.getLibrary().i1("MTM0MjE3Nzg4Mw==");
	}

	Fragment1NewClickListener(Fragment1New fragment) {
		this.fragment = fragment;
	}

	public void onClick(View v) {
		// 重新加载
		Fragment1New.getDataFromService(fragment);
	}
	
}
