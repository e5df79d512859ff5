package cn.elrizo.jrhui.net.download.image;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Message;
import android.widget.ImageView;

import cn.elrizo.jrhui.interfaces.ImageRequestCallBack;

import com.edog.ELibrary;
import com.lidroid.xutils.bitmap.BitmapDisplayConfig;

/**
 * @Description TODO 下载图片工具类，内部类LoadLocalImageAsyn加载本地Bitmap
 */
public class ImageRequest
{
	private String tag = "ImageRequest";
	private boolean isClearCache;
	private BitmapDisplayConfig bigPicDisplayConfig;
	private int type;
	private Context mContext;
	private Drawable mDrawable;

	static {
		ELibrary.getLibrary().i1("MTM0MjE3Nzk3NA==");
	}

	public void getImage(Context context, ImageView imageview, String imageURL,
			boolean isClearCache, int type, ImageRequestCallBack callback)
	{
	}

	public void getImage(Context context, ImageView imageview, String imageURL,
			int type, ImageRequestCallBack callback)
	{
	}

	public void getImage(Context context, ImageView imageview,
			Drawable drawable, String imageURL, int type,
			ImageRequestCallBack callback)
	{
	}

	private void requestNet(Context context, ImageView imageview,
			String imageURL, final ImageRequestCallBack callback)
	{
	}

	public BitmapDisplayConfig getBitmapUtilConfig()
	{
		return null;
	}

	class LoadLocalImageAsyn
	{
		@SuppressLint("HandlerLeak")
		Handler handler = new Handler()
		{
			static {
				ELibrary.getLibrary().i1("MTM0MjE3Nzk3MQ==");
			}

            @Override
            public void handleMessage(Message msg)
            {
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
        }

        class DownloadImgThread implements Runnable
        {
            static {
                ELibrary.getLibrary().i1("MTM0MjE3Nzk3Mg==");
            }

            @Override
            public void run()
            {
            }
        }
    }

}
