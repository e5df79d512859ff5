/*
 * The "load again" button repeats Fragment2SiMu's first load: loading overlay, then page 0.
 */
package cn.elrizo.jrhui.activity.fragment.product;

import android.view.View;

import com.edog.ELibrary;

class Fragment2SiMuClickListener implements View.OnClickListener {
	final Fragment2SiMu fragment;
	
	static {
		ELibrary.getLibrary().i1("MTM0MjE3Nzg2Ng==");
	}
	
	Fragment2SiMuClickListener(Fragment2SiMu fragment) {
		this.fragment = fragment;
	}
	
	@Override
	public void onClick(View v) {
		fragment.getDataFromService(true, false, false);
	}
}
