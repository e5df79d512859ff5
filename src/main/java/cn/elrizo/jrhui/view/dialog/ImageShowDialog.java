/*
 * Shows one image in a full-window dialog. A passed bitmap is set directly; otherwise the image at
 * url is loaded through HttpImageLoaderUtil, with ImageShowDialogLoadCallback filling the view.
 * Loading starts in the constructor, before show(). Tapping the image dismisses the dialog, and
 * the key listener consumes the first back-key press.
 */
package cn.elrizo.jrhui.view.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.ImageView;

import cn.elrizo.jrhui.R;
import cn.elrizo.jrhui.utils.HttpImageLoaderUtil;

import com.edog.ELibrary;

public class ImageShowDialog {
	private Context context;
	private View view;
	private ImageView ivPhoto;
	private AlertDialog dialog;

	static {
		ELibrary.getLibrary().i1("MTM0MjE3ODA2OQ==");
	}

	/**
	 * @param context
	 * @param url
	 *            图片的网络地址
	 * @param bitmap
	 *            要显示的图片
	 */
	public ImageShowDialog(Context context, String url, Bitmap bitmap) {
		this.context = context;
		init(url, bitmap);
	}

	private void init(String url, Bitmap bitmap) {
		if (null == view)
			view = LayoutInflater.from(context).inflate(R.layout.img_show, null);
		ivPhoto = (ImageView) view.findViewById(R.id.ivPhoto);
		ivPhoto.setOnClickListener(new ImageShowDialogOnClickListener(this));
		if (null != bitmap) {
			ivPhoto.setImageBitmap(bitmap);
		} else {				
			HttpImageLoaderUtil.getImageView(ivPhoto).display(url,new ImageShowDialogLoadCallback(this));
		}
	}

	public void show() {
		dialog = new AlertDialog.Builder(context).setCancelable(false).create();
		dialog.setOnKeyListener(new ImageShowDialogOnKeyListener(this));
		dialog.show();
		dialog.getWindow().setLayout(LayoutParams.FILL_PARENT,LayoutParams.FILL_PARENT);
		// Set after show() so that this view replaces the layout AlertDialog installs; dialog is
		// null until show() runs.
		dialog.setContentView(view);
	}

	public void dismiss() {
		dialog.dismiss();
	}

	public void cancel() {
		dialog.cancel();
	}
}
