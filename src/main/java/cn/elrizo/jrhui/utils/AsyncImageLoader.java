/*
 * Sends every displayImage call through the one ImageRequest held by a singleton that is created
 * on first use. The singleton is also that request's callback: completed loads set the bitmap,
 * failures set the supplied error drawable, and progress is ignored.
 */
package cn.elrizo.jrhui.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import com.lidroid.xutils.bitmap.BitmapDisplayConfig;
import com.lidroid.xutils.bitmap.callback.BitmapLoadFrom;

import cn.elrizo.jrhui.R;
import cn.elrizo.jrhui.interfaces.ImageRequestCallBack;
import cn.elrizo.jrhui.net.download.image.ImageRequest;

/**
 * 图片异步加载（单例），交给 ImageRequest：网络地址经 BitmapUtils 加载并进内存缓存，"file://" 本地图片另起线程读取。
 * 加载中和失败时显示默认图，加载完显示图片。
 */
public class AsyncImageLoader implements ImageRequestCallBack {

	private static AsyncImageLoader instance;

	private final ImageRequest imageRequest = new ImageRequest();

	/**
	 * The instance is created on the first call and reused afterwards, so all callers share one
	 * ImageRequest.
	 */
	public static AsyncImageLoader getInstance() {
		if (instance == null) {
			instance = new AsyncImageLoader();
		}
		return instance;
	}

	public void displayImage(String uri, ImageView imageView) {
		Context context = imageView.getContext();
		int type = uri != null && uri.startsWith("file://") ? ImageRequest.TYPE_LOCAL : ImageRequest.TYPE_NET;
		imageRequest.getImage(context, imageView, context.getResources().getDrawable(R.drawable.image_placeholder), uri,
				type, this);
	}

	/**
	 * The container is the ImageView that displayImage handed to getImage, which is why the cast
	 * holds.
	 */
	public void onLoadCompleted(View container, String uri, Bitmap bitmap, BitmapDisplayConfig config,
			BitmapLoadFrom from) {
		((ImageView) container).setImageBitmap(bitmap);
	}

	public void onLoadFailed(View container, String uri, Drawable errorDrawable) {
		((ImageView) container).setImageDrawable(errorDrawable);
	}

	/**
	 * Progress is not shown.
	 */
	public void onLoadProgress(long total, long current) {
	}
}
