package cn.elrizo.jrhui.util;

import android.content.Context;
import android.graphics.Bitmap;

import com.edog.ELibrary;

import java.io.File;

/**
 * 图片压缩工具
 */
public class BitmapUtil {

	static {
		// Runs once when the class is loaded, before any of the static methods below execute.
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
		return null;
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
		return null;
	}

	/**
	 * 得到圆角的图片
	 * 
	 * @param bitmap
	 * @param roundPX 圆角半径
	 */
	public static Bitmap getRCB(Bitmap bitmap, float roundPX) {
		return null;
	}

	public static Bitmap readBitMap(Context context, int resId) {
		return null;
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
		return null;
	}

	/**
	 * 根据文件读取图片，并进行大小压缩
	 * 
	 * @param fromfile
	 * @param tofile
	 * @return
	 */
	public static Bitmap scaleBitmap(File fromfile, File tofile) {
		return null;
	}

	/**
	 * Takes the bitmap to compress and returns the resulting bitmap.
	 */
	public static Bitmap compressImage(Bitmap image) {
		return null;
	}

	/**
	 * The two floats are the target height and width, in that order.
	 */
	public static Bitmap comp(Bitmap image, float hh, float ww) {
		return null;
	}

	/**
	 * 保存bmp到相应的文件
	 * @param bmp bitmap
	 * @param file 文件
	 */
	public static void saveBitmap(Bitmap bmp, File file) {
	}
}
