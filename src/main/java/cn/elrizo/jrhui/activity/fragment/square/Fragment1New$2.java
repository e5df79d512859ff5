package cn.elrizo.jrhui.activity.fragment.square;

import android.view.View;

import com.edog.ELibrary;

/**
 * Click listener bound to one fragment through this$0.
 */
class Fragment1New$2 implements View.OnClickListener {
	final Fragment1New this$0;

	static {
		ELibrary.getLibrary().i1("MTM0MjE3Nzg4Mw==");
	}

	Fragment1New$2(Fragment1New fragment) {
		this.this$0 = fragment;
	}

	public void onClick(View v) {
		// 重新加载
		Fragment1New.access$600(this$0);
	}
	
}
