/*
 * Loads an image into an ImageView and reports the outcome to an ImageRequestCallBack. Network
 * images go through xUtils BitmapUtils; local files are decoded on a worker thread. The getImage
 * overloads lead to the one taking a Drawable, which records context, placeholder and type in
 * fields and branches on the type. Network loads report through ImageRequestLoadCallBack, which
 * forwards BitmapUtils events, while local loads hand the decoded result back through a Handler.
 * The placeholder and display config are fields shared by successive calls on the same instance.
 */
package cn.elrizo.jrhui.net.download.image;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.widget.ImageView;

import cn.elrizo.jrhui.interfaces.ImageRequestCallBack;

import com.edog.ELibrary;
import com.lidroid.xutils.BitmapUtils;
import com.lidroid.xutils.bitmap.BitmapDisplayConfig;
import com.lidroid.xutils.bitmap.callback.BitmapLoadFrom;

/**
 * @Description TODO 下载图片工具类，内部类LoadLocalImageAsyn加载本地Bitmap
 */
public class ImageRequest
{
	/** type：网络图片，经 BitmapUtils 加载并进内存缓存 */
	public static final int TYPE_NET = 0;
	/** type：本地图片（路径或 file:// 地址），由 LoadLocalImageAsyn 读取，不进缓存 */
	public static final int TYPE_LOCAL = 1;

	private String tag = "ImageRequest";
	/**
	 * Written only by the overload that takes the flag; the other overloads leave its last value
	 * in place, and requestNet reads it.
	 */
	private boolean isClearCache;
	/**
	 * Created on first use and reused; each getBitmapUtilConfig call overwrites its loading and
	 * failure drawables.
	 */
	private BitmapDisplayConfig bigPicDisplayConfig;
	private int type;
	private Context mContext;
	/**
	 * Placeholder for loading, for failure and for the local failure callback; the two overloads
	 * without a Drawable parameter pass null and so clear it.
	 */
	private Drawable mDrawable;

	static {
		ELibrary.getLibrary().i1("MTM0MjE3Nzk3NA==");
	}

	public void getImage(Context context, ImageView imageview, String imageURL,
			boolean isClearCache, int type, ImageRequestCallBack callback)
	{
		this.isClearCache = isClearCache;
		getImage(context, imageview, null, imageURL, type, callback);
	}

	public void getImage(Context context, ImageView imageview, String imageURL,
			int type, ImageRequestCallBack callback)
	{
		getImage(context, imageview, null, imageURL, type, callback);
	}

	public void getImage(Context context, ImageView imageview,
			Drawable drawable, String imageURL, int type,
			ImageRequestCallBack callback)
	{
		mContext = context;
		mDrawable = drawable;
		this.type = type;
		// Only TYPE_LOCAL takes the file path; any other type value, not just TYPE_NET, is treated
		// as a network URL.
		if (this.type == TYPE_LOCAL) {
			new LoadLocalImageAsyn(imageview, callback, imageURL).execute();
		} else {
			requestNet(context, imageview, imageURL, callback);
		}
	}

	private void requestNet(Context context, ImageView imageview,
			String imageURL, final ImageRequestCallBack callback)
	{
		// A new BitmapUtils is made for each request; with isClearCache true the cached entry for
		// this URL is dropped before display.
		BitmapUtils bitmapUtils = new BitmapUtils(context);
		if (isClearCache) {
			bitmapUtils.clearCache(imageURL);
		}
		// getBitmapUtilConfig supplies the shared config, with mDrawable as both loading and
		// failure placeholder.
		bitmapUtils.display(imageview, imageURL, getBitmapUtilConfig(), new ImageRequestLoadCallBack(this, callback));
	}

	public BitmapDisplayConfig getBitmapUtilConfig()
	{
		if (bigPicDisplayConfig == null) {
			bigPicDisplayConfig = new BitmapDisplayConfig();
		}
		bigPicDisplayConfig.setLoadingDrawable(mDrawable);
		bigPicDisplayConfig.setLoadFailedDrawable(mDrawable);
		return bigPicDisplayConfig;
	}

	class LoadLocalImageAsyn
	{
		/**
		 * Built with the no-argument Handler constructor, so it binds to the Looper of the thread
		 * that creates LoadLocalImageAsyn; getImage for local files must run on a thread with a
		 * Looper, usually the main thread, and the callback then runs there.
		 */
		@SuppressLint("HandlerLeak")
		Handler handler = new Handler()
		{
			static {
				ELibrary.getLibrary().i1("MTM0MjE3Nzk3MQ==");
			}

            @Override
            public void handleMessage(Message msg)
            {
                // bitmap is null when decodeFile cannot read or decode the file, which leads to
                // onLoadFailed with the placeholder current at that moment.
                if (bitmap != null) {
                    callBack.onLoadCompleted(imageView, localPath, bitmap, getBitmapUtilConfig(), BitmapLoadFrom.URI);
                } else {
                    callBack.onLoadFailed(imageView, localPath, mDrawable);
                }
            }
        };
        private Bitmap bitmap;
        private String localPath;
        private ImageView imageView;
        private ImageRequestCallBack callBack;

        static {
            ELibrary.getLibrary().i1("MTM0MjE3Nzk3Mw==");
        }


        public LoadLocalImageAsyn(ImageView imageview, ImageRequestCallBack callBack, String localPath)
        {
            super();
            this.callBack = callBack;
            this.localPath = localPath;
            this.imageView = imageview;
        }


        public void execute()
        {
            // Each execute starts a new plain thread; there is no pool and no cancellation.
            new Thread(new DownloadImgThread()).start();
        }

        class DownloadImgThread implements Runnable
        {
            static {
                ELibrary.getLibrary().i1("MTM0MjE3Nzk3Mg==");
            }

            @Override
            public void run()
            {
                // 路径或 file:// 地址都取其文件路径
                bitmap = BitmapFactory.decodeFile(Uri.parse(localPath).getPath());
                // Posted after bitmap is assigned, so handleMessage on the handler's thread sees
                // the decode result; the message code 0 is not inspected.
                handler.sendEmptyMessage(0);
            }
        }
    }

}
