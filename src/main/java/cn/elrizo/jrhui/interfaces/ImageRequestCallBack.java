/*
 * Receives the results of an image load for a container view and URI: the bitmap, display config
 * and source on completion, an error drawable on failure, and total/current progress.
 */
package cn.elrizo.jrhui.interfaces;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.lidroid.xutils.bitmap.BitmapDisplayConfig;
import com.lidroid.xutils.bitmap.callback.BitmapLoadFrom;

public interface ImageRequestCallBack
{
	public void onLoadCompleted(View container, String uri, Bitmap bitmap, BitmapDisplayConfig config,
			BitmapLoadFrom from);

	public void onLoadFailed(View container, String uri, Drawable errorDrawable);

	public void onLoadProgress(long total, long current);

}
