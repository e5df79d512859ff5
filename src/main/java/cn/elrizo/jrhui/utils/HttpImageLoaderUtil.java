/*
 * Wraps one ImageView per getImageView call and starts a network load for it with a fresh
 * ImageRequest.
 */
package cn.elrizo.jrhui.utils;

import android.content.Context;
import android.widget.ImageView;

import cn.elrizo.jrhui.R;
import cn.elrizo.jrhui.interfaces.ImageRequestCallBack;
import cn.elrizo.jrhui.net.download.image.ImageRequest;

/**
 * 网络图片加载：HttpImageLoaderUtil.getImageView(iv).display(url, callback)。交给 ImageRequest，加载中显示默认图，
 * 结果（包括显示图片）由回调处理。
 */
public class HttpImageLoaderUtil {

	private final ImageView imageView;

	private HttpImageLoaderUtil(ImageView imageView) {
		this.imageView = imageView;
	}

	public static HttpImageLoaderUtil getImageView(ImageView imageView) {
		// A new wrapper is made on each call, so wrappers share no state.
		return new HttpImageLoaderUtil(imageView);
	}

	public void display(String url, ImageRequestCallBack callBack) {
		Context context = imageView.getContext();
		// This class registers no callback of its own, so the given callBack must put the loaded
		// bitmap or error drawable into the view.
		new ImageRequest().getImage(context, imageView, context.getResources().getDrawable(R.drawable.image_placeholder),
				url, ImageRequest.TYPE_NET, callBack);
	}
}
