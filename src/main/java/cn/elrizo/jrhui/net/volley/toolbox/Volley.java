package cn.elrizo.jrhui.net.volley.toolbox;

import android.content.Context;

import cn.elrizo.jrhui.net.volley.RequestQueue;

import com.edog.ELibrary;

/**
 * Volley 对外单访问端口。
 */
public class Volley {

    /** 默认缓存目录名称 */
    private static final String DEFAULT_CACHE_DIR = "volley";

    static {
        // Runs once when Volley is first loaded, before any of its static factory methods execute.
        ELibrary.getLibrary().i1("MTM0MjE3Nzk5Nw==");
    }

    public static RequestQueue newRequestQueue(Context context, HttpStack stack, int maxDiskCacheBytes) {
        return null;
    }

    public static RequestQueue newRequestQueue(Context context, int maxDiskCacheBytes) {
        return null;
    }

    public static RequestQueue newRequestQueue(Context context, HttpStack stack) {
        return null;
    }

    public static RequestQueue newRequestQueue(Context context) {
        return null;
    }
}
