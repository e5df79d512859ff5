package com.lidroid.xutils.bitmap.callback;

/**
 * Replacement for xUtils 2 (not served): where BitmapUtils found a bitmap, in its memory cache or
 * by loading the URI.
 */
public enum BitmapLoadFrom {
    MEMORY_CACHE, URI
}
