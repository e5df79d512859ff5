/*
 * Sets the loaded bitmap on the container view, or on failure the drawable passed to onLoadFailed.
 * Either way the container is cast to ImageView, so the loader must report one. Progress calls are
 * ignored.
 */
package cn.elrizo.jrhui.view.dialog;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import cn.elrizo.jrhui.interfaces.ImageRequestCallBack;

import com.edog.ELibrary;
import com.lidroid.xutils.bitmap.BitmapDisplayConfig;
import com.lidroid.xutils.bitmap.callback.BitmapLoadFrom;

class ImageShowDialogLoadCallback implements ImageRequestCallBack {
	static {
		ELibrary.getLibrary().i1("MTM0MjE3ODgyNg==");
	}

	final ImageShowDialog owner;

	ImageShowDialogLoadCallback(ImageShowDialog owner) {
		this.owner = owner;
	}

	public void onLoadCompleted(View container, String uri, Bitmap bitmap,
			BitmapDisplayConfig config, BitmapLoadFrom from) {
		((ImageView) container).setImageBitmap(bitmap);
	}

	/**
	 * A failed load shows the failure drawable; no progress is shown.
	 */
	public void onLoadFailed(View container, String uri, Drawable drawable) {
		((ImageView) container).setImageDrawable(drawable);
	}

	public void onLoadProgress(long current, long total) {
	}
}
