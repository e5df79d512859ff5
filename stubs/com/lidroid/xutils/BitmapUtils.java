package com.lidroid.xutils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.LruCache;
import android.view.View;
import android.widget.ImageView;

import com.lidroid.xutils.bitmap.BitmapDisplayConfig;
import com.lidroid.xutils.bitmap.callback.BitmapLoadCallBack;
import com.lidroid.xutils.bitmap.callback.BitmapLoadFrom;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Replacement for xUtils 2 (not served): loads a URI (http or file) on a worker thread, decodes it,
 * keeps the bitmap in a memory cache shared by all instances (an eighth of the heap) and answers the
 * callback on the main looper. There is no disk cache. A view given a newer URI meanwhile does not
 * get the older result.
 */
public class BitmapUtils {

    private static final ExecutorService EXECUTOR = Executors.newFixedThreadPool(3);
    private static final int TIMEOUT = 15000;

    private static final LruCache<String, Bitmap> CACHE =
            new LruCache<String, Bitmap>((int) (Runtime.getRuntime().maxMemory() / 8)) {
                @Override
                protected int sizeOf(String uri, Bitmap bitmap) {
                    return bitmap.getByteCount();
                }
            };

    /** The URI each view was last given; read and written on the main looper only. */
    private static final Map<View, String> CURRENT = new WeakHashMap<View, String>();

    public BitmapUtils(Context context) {
    }

    public void clearCache(String uri) {
        CACHE.remove(uri);
    }

    /**
     * Unlike xUtils, which falls back to a default config and callback when given null, this stub
     * uses both directly, so a null displayConfig or callBack throws.
     */
    public <T extends View> void display(final T container, final String uri, final BitmapDisplayConfig displayConfig,
            final BitmapLoadCallBack<T> callBack) {
        CURRENT.put(container, uri);
        if (TextUtils.isEmpty(uri)) {
            callBack.onLoadFailed(container, uri, displayConfig.getLoadFailedDrawable());
            return;
        }
        callBack.onPreLoad(container, uri, displayConfig);
        Bitmap cached = CACHE.get(uri);
        if (cached != null) {
            callBack.onLoadCompleted(container, uri, cached, displayConfig, BitmapLoadFrom.MEMORY_CACHE);
            return;
        }
        if (container instanceof ImageView) {
            ((ImageView) container).setImageDrawable(displayConfig.getLoadingDrawable());
        }
        EXECUTOR.execute(new Runnable() {
            @Override
            public void run() {
                final Handler main = new Handler(Looper.getMainLooper());
                Bitmap loaded = null;
                try {
                    // Only URLs that java.net.URL can open are read. A bare file path or an
                    // assets/ path, which xUtils loads, fails here with a MalformedURLException
                    // and reaches onLoadFailed.
                    URLConnection connection = new URL(uri).openConnection();
                    connection.setConnectTimeout(TIMEOUT);
                    connection.setReadTimeout(TIMEOUT);
                    final long total = connection.getContentLength();
                    InputStream in = connection.getInputStream();
                    ByteArrayOutputStream out = new ByteArrayOutputStream();
                    byte[] buffer = new byte[4096];
                    for (int n; (n = in.read(buffer)) > 0; ) {
                        out.write(buffer, 0, n);
                        final long current = out.size();
                        main.post(new Runnable() {
                            @Override
                            public void run() {
                                callBack.onLoading(container, uri, displayConfig, total, current);
                            }
                        });
                    }
                    in.close();
                    // Decoded at full size. The config's maximum bitmap size, which xUtils uses to
                    // scale down, is ignored.
                    loaded = BitmapFactory.decodeByteArray(out.toByteArray(), 0, out.size());
                } catch (IOException e) {
                    // reported below as a failed load
                }
                if (loaded != null) {
                    CACHE.put(uri, loaded);
                }
                final Bitmap bitmap = loaded;
                main.post(new Runnable() {
                    @Override
                    public void run() {
                        if (!uri.equals(CURRENT.get(container))) {
                            return;
                        }
                        if (bitmap != null) {
                            callBack.onLoadCompleted(container, uri, bitmap, displayConfig, BitmapLoadFrom.URI);
                        } else {
                            callBack.onLoadFailed(container, uri, displayConfig.getLoadFailedDrawable());
                        }
                    }
                });
            }
        });
    }
}
