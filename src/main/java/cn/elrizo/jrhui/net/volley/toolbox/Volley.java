/*
 * Builds and starts a RequestQueue whose disk cache lives in a "volley" folder under the app's
 * cache directory. Each shorter overload fills in a null HttpStack, a maxDiskCacheBytes of -1, or
 * both, and ends in the three-argument method.
 */
package cn.elrizo.jrhui.net.volley.toolbox;

import android.content.Context;

import cn.elrizo.jrhui.net.volley.RequestQueue;

import com.edog.ELibrary;

import java.io.File;

/**
 * Volley 对外单访问端口。
 */
public class Volley {

    /** 默认缓存目录名称 */
    private static final String DEFAULT_CACHE_DIR = "volley";

    static {
        ELibrary.getLibrary().i1("MTM0MjE3Nzk5Nw==");
    }

    public static RequestQueue newRequestQueue(Context context, HttpStack stack, int maxDiskCacheBytes) {
        // The folder sits inside the app's own cache directory, so the system may clear it with
        // the rest of that cache.
        File cacheDir = new File(context.getCacheDir(), DEFAULT_CACHE_DIR);
        RequestQueue queue = new RequestQueue(cacheDir, stack, maxDiskCacheBytes);
        // The queue is started here, so callers get a queue that already handles requests.
        queue.start();
        return queue;
    }

    public static RequestQueue newRequestQueue(Context context, int maxDiskCacheBytes) {
        // The null stack is passed on to RequestQueue unchanged.
        return newRequestQueue(context, null, maxDiskCacheBytes);
    }

    /** -1: the queue's default disk cache size. */
    public static RequestQueue newRequestQueue(Context context, HttpStack stack) {
        return newRequestQueue(context, stack, -1);
    }

    public static RequestQueue newRequestQueue(Context context) {
        return newRequestQueue(context, null);
    }
}
