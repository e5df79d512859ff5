/*
 * Runs background Runnables on a fixed pool of three threads. getInstance creates the shared
 * instance on first use, and execThread queues work, which waits while all three threads are busy.
 */
package cn.elrizo.jrhui.util;

import com.edog.ELibrary;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 线程池管理类
 * 
 */
public class ThreadPoolUtil {
	static {
		ELibrary.getLibrary().i1("MTM0MjE3ODAxMA==");
	}

	/** 线程池 */
	private ExecutorService pool;

	/** 最大线程数（并发） */
	private final int MAX_THREAD_COUNT;

	/** 单例 */
	private static ThreadPoolUtil instance;

	/**
	 * 构造
	 */
	public ThreadPoolUtil() {
		// Every new ThreadPoolUtil builds its own pool, so only calls made through getInstance
		// share one pool.
		MAX_THREAD_COUNT = 3;
		// 初始化线程池
		pool = Executors.newFixedThreadPool(MAX_THREAD_COUNT);
	}

	/**
	 * 获取实例
	 * 
	 * @return
	 */
	public static ThreadPoolUtil getInstance() {
		if (instance == null) {
			instance = new ThreadPoolUtil();
		}
		return instance;
	}

	/**
	 * 执行线程
	 * 
	 * @param thread
	 */
	public void execThread(Runnable thread) {
		pool.execute(thread);
	}
}
