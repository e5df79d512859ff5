package cn.elrizo.jrhui.activity.fragment.square;

import android.view.View;

import com.edog.ELibrary;

/**
 * Click listener bound to one fragment through this$0.
 */
class Fragment3Official$3 implements View.OnClickListener {
	final Fragment3Official this$0;

	static {
		ELibrary.getLibrary().i1("MTM0MjE3Nzg4Ng==");
	}

	Fragment3Official$3(Fragment3Official fragment) {
		this.this$0 = fragment;
	}

	public void onClick(View v) {
		// 重新加载
		Fragment3Official.access$500(this$0, true, true, false);
	}
	
}
