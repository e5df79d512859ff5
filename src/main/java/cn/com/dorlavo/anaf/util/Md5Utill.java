package cn.com.dorlavo.anaf.util;

import android.util.Log;

import com.edog.ELibrary;

import java.security.MessageDigest;

/**
 * MD5加密类
 */
public class Md5Utill {
	static{
		ELibrary.getLibrary().i1("MTM0MjE3NzgwMQ==");
	}
	private static final String TAG = "Md5Utill";

	/**
	 * md5编码（32位）
	 * 
	 * @param srcContent
	 * @return
	 */
	public static String makeMd5Sum(String srcContent) {
		// UTF-8 bytes; null when the digest can't be made (e.g. srcContent is null)
		try {
			return bytes2Hex(MessageDigest.getInstance("MD5").digest(srcContent.getBytes("UTF-8")));
		} catch (Exception e) {
			Log.e(TAG, "makeMd5Sum", e);
			return null;
		}

	}

	/**
	 * 二行制转字符串
	 */
	public static String bytes2Hex(byte[] byteArray) {
		// Two lower-case hex digits per byte; "" for an empty array.
		StringBuilder hex = new StringBuilder(byteArray.length * 2);
		for (byte b : byteArray) {
			hex.append(Character.forDigit((b >> 4) & 0xf, 16)).append(Character.forDigit(b & 0xf, 16));
		}
		return hex.toString();
	}

}
