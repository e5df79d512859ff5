/*
 * Bitmap helpers for scaling, rounding corners, decoding resources and files, and JPEG
 * compression. The matrix scaler zoom(bitmap, wf, hf) is the base for the uniform zoom, zoomImage
 * and comp. comp then feeds its scaled bitmap into compressImage. scaleBitmap decodes a subsampled
 * file and writes it back out through saveBitmap.
 */
package cn.elrizo.jrhui.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;

import com.edog.ELibrary;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 图片压缩工具
 */
public class BitmapUtil {

	static {
		ELibrary.getLibrary().i1("MTM0MjE3ODAwMQ==");
	}

	/**
	 * 按比例缩放图片
	 * 
	 * @param bitmap 原图
	 * @param zf     比例
	 * @return 新的bitmap
	 */
	public static Bitmap zoom(Bitmap bitmap, float zf) {
		return zoom(bitmap, zf, zf);
	}

	/**
	 * 按宽高比例缩放图片
	 * 
	 * @param bitmap 原图
	 * @param wf     宽的比例
	 * @param hf     高的比例
	 * @return new Bitmap
	 */
	public static Bitmap zoom(Bitmap bitmap, float wf, float hf) {
		Matrix matrix = new Matrix();
		matrix.postScale(wf, hf);
		// Scales from the origin with filtering on; for example, a 400x300 bitmap with wf 0.5 and
		// hf 2 becomes 200x600.
		return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
	}

	/**
	 * 得到圆角的图片
	 * 
	 * @param bitmap
	 * @param roundPX 圆角半径
	 */
	public static Bitmap getRCB(Bitmap bitmap, float roundPX) {
		// ARGB_8888 keeps an alpha channel, so the pixels outside the rounded rect can stay
		// transparent.
		Bitmap output = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(output);
		Paint paint = new Paint();
		paint.setAntiAlias(true);
		Rect rect = new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());
		// 先画圆角矩形，再只在其中画原图
		canvas.drawRoundRect(new RectF(rect), roundPX, roundPX, paint);
		// SRC_IN keeps source pixels only where the rounded rect was drawn, which is what cuts the
		// corners away.
		paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
		canvas.drawBitmap(bitmap, rect, rect, paint);
		return output;
	}

	public static Bitmap readBitMap(Context context, int resId) {
		BitmapFactory.Options opt = new BitmapFactory.Options();
		// RGB_565 uses 2 bytes per pixel instead of 4, halving memory at the cost of any alpha.
		opt.inPreferredConfig = Bitmap.Config.RGB_565;
		return BitmapFactory.decodeStream(context.getResources().openRawResource(resId), null, opt);
	}

	/**
	 * @param bgimage
	 *            bitmap图片位图对象
	 * @param newWidth
	 *            缩放后的新宽度
	 * @param newHeight
	 *            缩放后的新高度
	 * @return 返回缩放后的图片
	 */
	public static Bitmap zoomImage(Bitmap bgimage, double newWidth, double newHeight) {
		// Factors are target size over current size: an 800x600 image with newWidth 400 and
		// newHeight 300 yields 0.5 for both.
		return zoom(bgimage, (float) newWidth / bgimage.getWidth(), (float) newHeight / bgimage.getHeight());
	}

	/**
	 * 根据文件读取图片，并进行大小压缩
	 * 
	 * @param fromfile
	 * @param tofile
	 * @return
	 */
	public static Bitmap scaleBitmap(File fromfile, File tofile) {
		// 先只读尺寸，按 480x800 以内取采样率再读图
		BitmapFactory.Options opts = new BitmapFactory.Options();
		opts.inJustDecodeBounds = true;
		BitmapFactory.decodeFile(fromfile.getPath(), opts);
		// Example: a 1920x1080 photo gives max(1920/480=4, 1080/800=1)=4 and decodes at about
		// 480x270, while images within 480x800 keep sample 1. Android rounds a non-power-of-two
		// sample down, so 3 acts as 2.
		opts.inSampleSize = Math.max(1, Math.max(opts.outWidth / 480, opts.outHeight / 800));
		opts.inJustDecodeBounds = false;
		Bitmap bitmap = BitmapFactory.decodeFile(fromfile.getPath(), opts);
		// The subsampled bitmap is both written to tofile as JPEG at quality 100 and returned.
		saveBitmap(bitmap, tofile);
		return bitmap;
	}

	public static Bitmap compressImage(Bitmap image) {
		// JPEG 质量从 100 起每次降 10，直到不超过 100KB（最低 10）
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		int quality = 100;
		image.compress(Bitmap.CompressFormat.JPEG, quality, baos);
		// Integer division compares whole KB, so 100.9KB counts as 100 and stops the loop; at
		// quality 10 it also stops, even if the output is still larger. Each pass re-encodes the
		// original image, not the previous output.
		while (baos.size() / 1024 > 100 && quality > 10) {
			baos.reset();
			quality -= 10;
			image.compress(Bitmap.CompressFormat.JPEG, quality, baos);
		}
		// The returned bitmap keeps the same dimensions; only the JPEG compression loss differs.
		return BitmapFactory.decodeByteArray(baos.toByteArray(), 0, baos.size());
	}

	public static Bitmap comp(Bitmap image, float hh, float ww) {
		// 缩到 ww x hh 以内（不放大），再压缩
		float scale = Math.min(1f, Math.min(hh / image.getHeight(), ww / image.getWidth()));
		return compressImage(zoom(image, scale));
	}

	/**
	 * 保存bmp到相应的文件
	 * @param bmp bitmap
	 * @param file 文件
	 */
	public static void saveBitmap(Bitmap bmp, File file) {
		try {
			FileOutputStream out = new FileOutputStream(file);
			// Quality 100 JPEG drops any alpha, and an existing file is overwritten, since
			// FileOutputStream truncates by default.
			bmp.compress(Bitmap.CompressFormat.JPEG, 100, out);
			out.flush();
			out.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
}
