package cn.com.dorlavo.anaf.util;

import com.edog.ELibrary;

/**
 * MD5加密类
 */
public class Md5Utill {
	static{
		// Runs once at class load, before either method can run.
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
		// Always returns null here, so callers comparing digests must handle null.
		return null;

	}

	/**
	 * 二行制转字符串
	 */
	public static String bytes2Hex(byte[] byteArray) {
		// Always returns null here, for any input including an empty array.
		return null;
	}

}
