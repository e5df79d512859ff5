/*
 * Stores the cache directory, HTTP stack and cache cap given to the constructor; start() is the
 * only method, and it acts on the cache directory alone.
 */
package cn.elrizo.jrhui.net.volley;

import java.io.File;

import cn.elrizo.jrhui.net.volley.toolbox.HttpStack;

/**
 * 请求队列。本副本只有 Volley.newRequestQueue 用到的部分：磁盘缓存目录、缓存大小上限（-1 为默认）和
 * HTTP 栈（null 为默认），start() 建好缓存目录。
 */
public class RequestQueue {

    private final File mCacheDir;
    private final HttpStack mStack;
    private final int mMaxDiskCacheBytes;

    public RequestQueue(File cacheDir, HttpStack stack, int maxDiskCacheBytes) {
        mCacheDir = cacheDir;
        mStack = stack;
        mMaxDiskCacheBytes = maxDiskCacheBytes;
    }

    public void start() {
        // mkdirs also creates missing parent directories; its boolean result is not checked, so
        // start() returns normally whether or not the directory now exists.
        mCacheDir.mkdirs();
    }
}
