package cn.com.dorlavo.anaf.util;

import android.view.View;

import com.edog.ELibrary;

public final class ViewUtil {
	static{
		ELibrary.getLibrary().i1("MTM0MjE3NzgwNA==");
	}
	/**
	 * 按照应有像素宽度自动计算缩放比例
	 * @param view
	 * @param effectPxH
	 */
	public static void setScaleView(View view,int effectPxH)
	{
		// effectPxH为视图与屏幕同宽时应有的高度
		setScaleView4H(view, effectPxH, view.getResources().getDisplayMetrics().widthPixels);
	}
	
	/**
	 * 按照应有像素高度自动计算缩放比例,符合比例h拉伸变长
	 * @param view
	 * @param effectPxH
	 * @param effectPxW
	 */
	public static void setScaleView4H(View view,int effectPxH,int effectPxW)
	{
		// 布局完成后才有宽度
		view.post(new ScaleViewRunnable(view, effectPxH, effectPxW));
	}
}
