package com.lidroid.xutils.bitmap.callback;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.lidroid.xutils.bitmap.BitmapDisplayConfig;

/**
 * Replacement for xUtils 2 (not served): what BitmapUtils.display reports, always on the main
 * looper. With a callback given, showing the bitmap is the callback's job.
 */
public abstract class BitmapLoadCallBack<T extends View> {

    /** Before the memory cache is asked. */
    public void onPreLoad(T container, String uri, BitmapDisplayConfig config) {
    }

    /** Bytes read so far while the URI loads. */
    public void onLoading(T container, String uri, BitmapDisplayConfig config, long total, long current) {
    }

    public abstract void onLoadCompleted(T container, String uri, Bitmap bitmap, BitmapDisplayConfig config,
            BitmapLoadFrom from);

    public abstract void onLoadFailed(T container, String uri, Drawable drawable);
}
