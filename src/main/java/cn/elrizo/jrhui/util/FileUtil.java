/*
 * Local storage and network image helpers rooted at a jrhui folder on external storage. The static
 * block runs once on class load. It creates the root folder and its image, photo, download and log
 * subfolders, and only then sets the matching path fields. Instance methods wrap java.io.File
 * checks, creation and deletion, save bitmaps as files and fetch images over HTTP. downloadImage
 * writes into IMAGE_PATH, naming the file with getFileNameByImageUrl plus the temp suffix.
 */
package cn.elrizo.jrhui.util;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Environment;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.EOFException;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class FileUtil {
	// 系统路径

	public static String SDPATH = Environment.getExternalStorageDirectory() + "/";

	// 应用路径

	public static String PATH = SDPATH + "jrhui/";

	// jrhui_图片

	public static String IMAGE_PATH;

	// jrhui_头像

	public static String PHOTO_PATH;

	// jrhui_下载

	public static String DOWNLOAD_PATH;

	// jrhui_日志

	public static String LOG_PATH;

	// 图片文件后缀
	public String temp = ".jrhui";

	/***
	 * 静态代码块创建应用目录
	 */
	static {
		// An instance is needed because the directory helpers are instance methods.
		FileUtil fileUtil = new FileUtil();
		if (!fileUtil.isDirectoryExist(SDPATH + "jrhui")) {
			// createSDDir ignores the mkdirs result, so the path fields below are set whether or
			// not the folders exist.
			fileUtil.createSDDir(SDPATH + "jrhui");
		}

		if (!fileUtil.isDirectoryExist(PATH + "image")) {
			fileUtil.createSDDir(PATH + "image");
		}

		if (!fileUtil.isDirectoryExist(PATH + "photo")) {
			fileUtil.createSDDir(PATH + "photo");
		}

		if (!fileUtil.isDirectoryExist(PATH + "download")) {
			fileUtil.createSDDir(PATH + "download");
		}

		if (!fileUtil.isDirectoryExist(PATH + "log")) {
			fileUtil.createSDDir(PATH + "log");
		}

		IMAGE_PATH = PATH + "image/";
		PHOTO_PATH = PATH + "photo/";
		DOWNLOAD_PATH = PATH + "download/";
		LOG_PATH = PATH + "log/";

	}

	/**
	 *
	 * @param dirName
	 *            目录名称
	 * @return 目录
	 */

	public File createSDDir(String dirName) {

		File dir = new File(dirName);
		dir.mkdirs();
		return dir;

	}

	/**
	 *
	 * @param fileName 文件名称
	 *
	 * @return 文件
	 */

	public File createSDFile(String fileName) {
		File file = new File(fileName);
		try {
			// createNewFile returns false without error when the file already exists; the File is
			// returned either way.
			file.createNewFile();
		} catch (IOException e) {
			e.printStackTrace();
		}
		return file;
	}

	/**
	 * 判断目录是否存在
	 *
	 * @param fileName
	 *            目录名称
	 *
	 * @return 是否存在
	 */

	public boolean isDirectoryExist(String fileName) {
		File file = new File(fileName);
		// exists() is also true for plain files, so this behaves the same as isFileExist.
		return file.exists();
	}

	/**
	 * 判断文件是否存在
	 *
	 * @param fileName
	 *
	 * @return 是否存在
	 */

	public boolean isFileExist(String fileName) {
		File file = new File(fileName);
		return file.exists();
	}

	/**
	 * 本地删除文件
	 *
	 * @param fileName
	 *            文件名称
	 *
	 */

	public boolean delete(String fileName) {
		File file = new File(fileName);
		// Returns false for a missing file or a non-empty directory.
		return file.delete();
	}

	/**
	 * 返回文件列表
	 *
	 * @param fileName
	 *            文件名称
	 *
	 * @return 文件列表
	 */

	public String[] GetFileList(String fileName) {
		File file = new File(fileName);
		// Returns null, not an empty array, if the path is not a directory or cannot be read.
		return file.list();
	}

	/**
	 * 根据文件路径读取Bitmap
	 *
	 * @param filename
	 *
	 */

	public Bitmap getBitmapByName(String filename) {
		// Null when the file is missing or is not a decodable image.
		return BitmapFactory.decodeFile(filename);
	}

	/**
	 *
	 * @param bitmap
	 *            图片
	 *
	 * @param photoName
	 *
	 *
	 * @return 状态码=1：已存在；=0：保存成功；=-1：失败
	 */
	@SuppressLint("NewApi")
	public int DownPicture(Bitmap bitmap, String photoName) {
		FileOutputStream outStream = null;
		int bflg = -1;
		// An existing file is never overwritten: saving twice to the same name returns 0, then 1.
		// If storage is not mounted the result stays -1.
		if (isFileExist(photoName)) {
			bflg = 1;
		} else if (Environment.getExternalStorageState().equals(
				Environment.MEDIA_MOUNTED)) {
			File file = new File(photoName);
			try {
				outStream = new FileOutputStream(file);
				// Short-circuit evaluation: PNG and WEBP are tried only if JPEG compression
				// returns false, and they write into the same stream after whatever JPEG wrote.
				if (bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outStream)
						|| bitmap.compress(Bitmap.CompressFormat.PNG, 100, outStream)
						|| bitmap.compress(Bitmap.CompressFormat.WEBP, 100, outStream)) {
					outStream.flush();
					bflg = 0;
				}
			} catch (FileNotFoundException e) {
				e.printStackTrace();
			} catch (IOException e) {
				e.printStackTrace();
			} finally {
				try {
					if (outStream != null)
						outStream.close();
				} catch (IOException e) {
					// A close failure turns even a fully written file into -1.
					bflg = -1;
				}
			}
		}
		return bflg;
	}

	public Bitmap GetNetBitmap(String url) {
		Bitmap bitmap = null;
		try {
			// A URL that FunctionUtil.strNotNull rejects makes no request, and null is returned.
			if (FunctionUtil.strNotNull(url)) {
				URL imageUrl = new URL(url);
				HttpURLConnection conn = (HttpURLConnection) imageUrl
						.openConnection();
				// Only a 15-second connect timeout is set; reads have none here.
				conn.setConnectTimeout(15000);
				conn.setDoInput(true);
				conn.connect();
				InputStream in = conn.getInputStream();
				bitmap = BitmapFactory.decodeStream(in);
				in.close();
				conn.disconnect();
			}
		} catch (EOFException e) {
			System.out
					.println("-----------------------------------图片获取异常1------------");
			// An EOFException gets one retry through a plain openStream; any other exception
			// returns null.
			try {
				InputStream in = new URL(url).openStream();
				bitmap = BitmapFactory.decodeStream(in);
				in.close();
			} catch (Exception e1) {
				System.out
						.println("-----------------------------------图片获取异常2------------");
			}

		} catch (Exception e) {
			
			System.out
					.println("-----------------------------------图片获取异常3------------");
			bitmap = null;
		}

		return bitmap;
	}

	/**
	 * 直接通过URL.openStream获取网络图片
	 */
	public Bitmap GetNetBitmap2(String url) {
		Bitmap bitmap = null;
		try {
			// No timeouts are set on this path, and a null or malformed url lands in the catch,
			// returning null.
			InputStream in = new URL(url).openStream();
			bitmap = BitmapFactory.decodeStream(in);
			in.close();
		} catch (Exception e) {
			System.out
					.println("-----------------------------------图片获取异常4------------");
		}
		return bitmap;
	}


	/**
	 * 下载图片
	 * @param imageUrl 图片路径
	 */
	public boolean downloadImage(String imageUrl) {
		if (Environment.getExternalStorageState().equals(
				Environment.MEDIA_MOUNTED)) {

		}
		HttpURLConnection con = null;
		BufferedInputStream bis = null;
		BufferedOutputStream bos = null;
		try {
			URL url = new URL(imageUrl);
			con = (HttpURLConnection) url.openConnection();
			con.setConnectTimeout(15 * 1000);
			con.setReadTimeout(15 * 1000);
			// 允许读取返回数据
			con.setDoInput(true);
			// 不写出请求数据：写出会把 GET 改成 POST
			con.setDoOutput(false);
			bis = new BufferedInputStream(con.getInputStream());
			// The name comes from the URL plus temp: for example, .../pic/a.png is stored as
			// IMAGE_PATH/a.png.jrhui.
			File imageFile = new File(IMAGE_PATH, getFileNameByImageUrl(imageUrl)+temp);
			FileOutputStream fos = new FileOutputStream(imageFile);
			bos = new BufferedOutputStream(fos);
			byte[] buffer = new byte[1024];
			int length;
			while ((length = bis.read(buffer)) != -1) {
				bos.write(buffer, 0, length);
				bos.flush();
			}
			// Also true for an empty body. The finally then closes the streams and disconnects,
			// and an IOException there overrides this result with false.
			return true;
		} catch (Exception e) {
			return false;
		} finally {
			try {
				if (bis != null)
					bis.close();
				if (bos != null)
					bos.close();
				if (con != null)
					con.disconnect();
			} catch (IOException e) {
				return false;
			}
		}

	}

	// 从url中按格式获取文件名
	public static String getFileNameByImageUrl(String imageUrl) {
		final String filename;
		// Avatar URLs with a "?t" query are cut before the query. Other URLs keep everything after
		// the last slash, query included, so a/b.jpg?v=2 gives b.jpg?v=2.
		if(imageUrl.contains("_avatar_big.jpg?t")){
			filename = getHeadImageNameByImageUrl(imageUrl);
		}else{
			int filenameipos = imageUrl.lastIndexOf("/");
			filename = imageUrl.substring(filenameipos + 1);
			LogUtils.lengLog("INFO", "public filename= " + filename);
		}
		return filename;
	}
	 
	
	/**
	 * 从url中获取头像文件名（取最后一个/与最后一个?之间的部分）
	 * @param imageUrl
	 * @return
	 */
	public static String getHeadImageNameByImageUrl(String imageUrl){
		int nStar = imageUrl.lastIndexOf("/");
		int nEnd = imageUrl.lastIndexOf("?");
		String fileName = imageUrl.substring(nStar+1, nEnd);
		LogUtils.lengLog("INFO", "head filename= "+fileName);
		return fileName;
	}
	
}
