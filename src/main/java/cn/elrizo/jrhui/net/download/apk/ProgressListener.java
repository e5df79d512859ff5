package cn.elrizo.jrhui.net.download.apk;

/**
 * 
 * TODO 下载监听器
 */
public interface ProgressListener {
	
	/** 下载文件大小**/
	void onDownloadSize(int total);
	
	/** 下载失败**/
	void onDownloadFail();
}
