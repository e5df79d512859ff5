/*
 * Run later via ViewUtil's view.post, once the view has its width, to set its height in proportion
 * to that width. It does nothing if the view has no layout params or effectPxW is not positive.
 */
package cn.com.dorlavo.anaf.util;

import android.view.View;
import android.view.ViewGroup;

import com.edog.ELibrary;

class ScaleViewRunnable implements Runnable{

	static{
		ELibrary.getLibrary().i1("MTM0MjE3NzgwMw==");
	}
	private final View view;
	private final int effectPxH;
	private final int effectPxW;
	ScaleViewRunnable(View view,int effectPxH,int effectPxW)
	{
		this.view = view;
		this.effectPxH = effectPxH;
		this.effectPxW = effectPxW;
	}
	/**
	 * Sets the view's height to its width * effectPxH / effectPxW.
	 */
	@Override
	public void run() {
		ViewGroup.LayoutParams params = view.getLayoutParams();
		if (params != null && effectPxW > 0) {
			// Integer maths truncates: width 1080, effectPxH 300 and effectPxW 720 give 324000 /
			// 720 = 450.
			params.height = view.getWidth() * effectPxH / effectPxW;
			view.setLayoutParams(params);
		}
	}

}
