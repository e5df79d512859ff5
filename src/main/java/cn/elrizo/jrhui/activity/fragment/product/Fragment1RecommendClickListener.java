/*
 * Handles the error overlay's "load again" button by starting both Fragment1Recommend requests
 * again under the loading overlay.
 */
package cn.elrizo.jrhui.activity.fragment.product;

import android.view.View;

import com.edog.ELibrary;

class Fragment1RecommendClickListener implements View.OnClickListener {
	final Fragment1Recommend fragment;
	
	static {
		ELibrary.getLibrary().i1("MTM0MjE3Nzg2NA==");
	}
	
	Fragment1RecommendClickListener(Fragment1Recommend fragment) {
		this.fragment = fragment;
	}
	
	@Override
	public void onClick(View v) {
		fragment.getDataFromService();
	}
}
