package cn.elrizo.jrhui.activity.fragment.square;

import android.view.View;

import com.edog.ELibrary;

/**
 * Click listener bound to one fragment through this$0.
 */
class Fragment2Hot$3 implements View.OnClickListener {
	final Fragment2Hot this$0;

	static {
		ELibrary.getLibrary().i1("MTM0MjE3Nzg4NA==");
	}

	Fragment2Hot$3(Fragment2Hot fragment) {
		this.this$0 = fragment;
	}

	public void onClick(View v) {
		// 重新加载
		Fragment2Hot.access$500(this$0, true, true, false);
	}
	
}
