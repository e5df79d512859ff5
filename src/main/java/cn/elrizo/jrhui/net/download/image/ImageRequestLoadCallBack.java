/*
 * Adapts xUtils BitmapLoadCallBack events for an ImageView to an ImageRequestCallBack: completion,
 * failure and progress are forwarded with their arguments unchanged, while the pre-load event is
 * left to BitmapUtils.
 */
package cn.elrizo.jrhui.net.download.image;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import cn.elrizo.jrhui.interfaces.ImageRequestCallBack;

import com.edog.ELibrary;
import com.lidroid.xutils.bitmap.BitmapDisplayConfig;
import com.lidroid.xutils.bitmap.callback.BitmapLoadCallBack;
import com.lidroid.xutils.bitmap.callback.BitmapLoadFrom;

class ImageRequestLoadCallBack extends BitmapLoadCallBack<ImageView> {

    final ImageRequest imageRequest;
    final ImageRequestCallBack callBack;


    static {
        ELibrary.getLibrary().i1("MTM0MjE3ODc4NA==");
    }

    ImageRequestLoadCallBack(ImageRequest imageRequest, ImageRequestCallBack callBack) {
        super();
        this.imageRequest = imageRequest;
        this.callBack = callBack;
    }



    @Override
    public void onLoadCompleted(ImageView container, String uri, Bitmap bitmap,
                                BitmapDisplayConfig config, BitmapLoadFrom from) {
        // Nothing here sets the bitmap on the container; showing it is up to the
        // ImageRequestCallBack.
        callBack.onLoadCompleted(container, uri, bitmap, config, from);
    }

    @Override
    public void onLoadFailed(ImageView container, String uri, Drawable drawable){
        callBack.onLoadFailed(container, uri, drawable);
    }
    @Override
    public void onPreLoad(ImageView container, String uri, BitmapDisplayConfig config){
        // BitmapUtils 自己显示加载中的图片
    }
    @Override
    public void onLoading(ImageView container, String uri, BitmapDisplayConfig config, long total, long current){
        // total and current are passed on as the library reports them; nothing here turns them
        // into a percentage.
        callBack.onLoadProgress(total, current);
    }
}
