package com.lidroid.xutils.bitmap;

import android.graphics.drawable.Drawable;

/**
 * Replacement for xUtils 2 (not served): how BitmapUtils shows one image, here only the drawable
 * shown while it loads and the one handed to the callback when it fails.
 */
public class BitmapDisplayConfig {

    private Drawable loadingDrawable;
    private Drawable loadFailedDrawable;

    public Drawable getLoadingDrawable() {
        return loadingDrawable;
    }

    public void setLoadingDrawable(Drawable loadingDrawable) {
        this.loadingDrawable = loadingDrawable;
    }

    public Drawable getLoadFailedDrawable() {
        return loadFailedDrawable;
    }

    public void setLoadFailedDrawable(Drawable loadFailedDrawable) {
        this.loadFailedDrawable = loadFailedDrawable;
    }
}
