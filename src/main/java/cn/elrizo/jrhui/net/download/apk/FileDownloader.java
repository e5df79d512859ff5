/*
 * Downloads one file with several threads. A first request learns the file's length, and the
 * target file is pre-sized to that length. Each thread then fetches one byte range with a Range
 * header and writes it at its own offset. Threads add their bytes to a synchronized counter that
 * reports whole percentages. A failure in any thread goes into one shared error field, which also
 * stops the other threads' reads. download blocks until every thread ends, then throws if the
 * download was stopped, incomplete or failed.
 */
package cn.elrizo.jrhui.net.download.apk;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * 多线程下载：先取文件长度，再把文件分成 threadNum 段，每段一个线程用 HTTP Range 请求写进同一个文件
 */
public class FileDownloader {

	private String downloadUrl;

	private int threadNum;

	/** 保存的文件：下载目录下，取下载地址的文件名 */
	private File saveFile;

	/** 文件总长度 */
	private int fileSize;

	/** 已下载的长度 */
	private int downloadSize;

	/** 上次报告的百分比 */
	private int percent = -1;

	/**
	 * Volatile so that part threads see a stop request from another thread without locking.
	 */
	private volatile boolean exit;

	/**
	 * Holds the latest failure from any thread; volatile so that the read loops in other threads
	 * notice it.
	 */
	private volatile IOException error;

	/**
	 * @param downloadUrl
	 *            下载地址
	 * @param fileSaveDir
	 *            保存目录
	 * @param threadNum
	 *            下载线程数
	 */
	public FileDownloader(String downloadUrl, File fileSaveDir, int threadNum) {
		this.downloadUrl = downloadUrl;
		this.threadNum = threadNum;
		// The name is the text after the last slash with any query string removed, for example
		// "a/b/app.apk?x=1" gives "app.apk".
		String name = downloadUrl.substring(downloadUrl.lastIndexOf('/') + 1);
		int query = name.indexOf('?');
		this.saveFile = new File(fileSaveDir, query < 0 ? name : name.substring(0, query));
	}

	/**
	 * 下载文件，直到下完、出错或 exit；进度以 0..100 的百分比报告给 listener
	 * 
	 * @return 文件长度
	 * @throws IOException
	 *             出错（先报 onDownloadFail）或被 exit 停下，文件都没有下完
	 */
	public int download(ProgressListener listener) throws IOException {
		try {
			HttpURLConnection conn = open();
			fileSize = conn.getContentLength();
			conn.disconnect();
			// getContentLength returns -1 when the server sends no length, so the download ends
			// here before any file is created.
			if (fileSize <= 0) {
				throw new IOException("unknown file size: " + downloadUrl);
			}
			// Creates missing parent directories; if that fails, opening the file on the next line
			// throws.
			saveFile.getParentFile().mkdirs();
			RandomAccessFile file = new RandomAccessFile(saveFile, "rw");
			// Pre-sizing lets each thread seek to its own offset and write without moving the end
			// of the file.
			file.setLength(fileSize);
			file.close();
			report(listener, 0);
			// Ceiling division: 1000 bytes over 3 threads gives blocks of 334, so the ranges are
			// 0-333, 334-667 and 668-999.
			int block = (fileSize + threadNum - 1) / threadNum;
			Thread[] threads = new Thread[threadNum];
			for (int i = 0; i < threadNum; i++) {
				// The last range is clamped to the end of the file. With 2 bytes and 3 threads the
				// block is 1, so the third part gets 2 to 1 and returns at once.
				threads[i] = new Thread(new Part(i * block, Math.min(fileSize, (i + 1) * block) - 1, listener));
				threads[i].start();
			}
			for (Thread thread : threads) {
				thread.join();
			}
		} catch (InterruptedException e) {
			// An interrupt while joining is reported as an IOException; threads that were already
			// started keep running.
			error = new IOException(e);
		} catch (IOException e) {
			error = e;
		}
		// A stop takes priority over other failures and throws without calling onDownloadFail.
		if (exit) {
			throw new IOException("download stopped: " + downloadUrl);
		}
		// Catches a stream that ended early without an error, for example 900 of 1000 bytes.
		if (error == null && downloadSize != fileSize) {
			error = new IOException("incomplete: " + downloadSize + " of " + fileSize + " bytes");
		}
		if (error != null) {
			listener.onDownloadFail();
			throw error;
		}
		return fileSize;
	}

	/**
	 * 停止下载：各线程读完手上这一块就结束
	 */
	public void exit() {
		exit = true;
	}

	public File getFile() {
		return saveFile;
	}

	private HttpURLConnection open() throws IOException {
		HttpURLConnection conn = (HttpURLConnection) new URL(downloadUrl).openConnection();
		conn.setConnectTimeout(10 * 1000);
		conn.setReadTimeout(10 * 1000);
		return conn;
	}

	/** 累加已下载长度，百分比变了才报告 */
	private synchronized void append(ProgressListener listener, int length) {
		downloadSize += length;
		// Long arithmetic keeps downloadSize * 100 from overflowing int for files above about 21
		// MB.
		report(listener, (int) (downloadSize * 100L / fileSize));
	}

	private synchronized void report(ProgressListener listener, int newPercent) {
		// Skips repeated values so the listener hears each percentage once, and stays silent after
		// a stop.
		if (newPercent != percent && !exit) {
			percent = newPercent;
			listener.onDownloadSize(newPercent);
		}
	}

	/**
	 * 一个线程下载 [from, to] 这一段
	 */
	private final class Part implements Runnable {
		private int from, to;
		private ProgressListener listener;

		Part(int from, int to, ProgressListener listener) {
			this.from = from;
			this.to = to;
			this.listener = listener;
		}

		@Override
		public void run() {
			if (from > to) {
				return;
			}
			try {
				HttpURLConnection conn = open();
				conn.setRequestProperty("Range", "bytes=" + from + "-" + to);
				// A plain 200 would mean the server ignored the range and is sending the whole
				// file, which would then be written at the wrong offset.
				if (conn.getResponseCode() != HttpURLConnection.HTTP_PARTIAL) {
					throw new IOException("no range " + from + "-" + to + ": HTTP " + conn.getResponseCode());
				}
				InputStream in = conn.getInputStream();
				RandomAccessFile file = new RandomAccessFile(saveFile, "rw");
				try {
					file.seek(from);
					byte[] buffer = new byte[8 * 1024];
					int length;
					// Checks for a stop or another thread's failure before each read, so the loop
					// ends after the block it is writing.
					while (!exit && error == null && (length = in.read(buffer)) != -1) {
						file.write(buffer, 0, length);
						append(listener, length);
					}
				} finally {
					file.close();
					in.close();
				}
			} catch (IOException e) {
				error = e;
			}
		}
	}
}
