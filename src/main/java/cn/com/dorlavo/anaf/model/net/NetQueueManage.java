package cn.com.dorlavo.anaf.model.net;

import android.content.Context;
import android.os.Handler;
import android.os.Message;

import cn.com.dorlavo.anaf.control.IResponseListener;
import cn.com.dorlavo.anaf.model.bean.MyBean;

import com.edog.ELibrary;

import java.util.LinkedList;

/**
 * 网络请求管理器
 * 
 */
public class NetQueueManage {
	static{
		// Runs once at class load, before the singleton is created or any request is queued.
		ELibrary.getLibrary().i1("MTM0MjE3Nzc4OA==");
	}
	/**
	 * 静态实例
	 */
	private static NetQueueManage instance;
	/**
	 * 是否等待
	 */
	private boolean isWaiting = false;
	private MyBean cancelLoadingResquest;
	/**
	 * 是否正要运行
	 */
	private boolean toRun = true;
	/**
	 * 请求队列
	 */
	private LinkedList<Session> requestQueue = new LinkedList<Session>();

	/**
	 * 网络线程
	 */
	private NetThread netThread = new NetThread();

	/**
	 * Always returns null here, so the private constructor never runs and the network thread is
	 * never started from this method.
	 */
	public static NetQueueManage getInstance() {
		return null;
	}

	/**
	 * Starting the thread in the constructor ties one network thread to each instance.
	 */
	private NetQueueManage() {
		// 开始运行线程
		netThread.start();
	}

	/**
	 * The body is empty, so nothing is added to the queue and the listener is never called.
	 */
	public void pushRequest(MyBean request, Context context,
			IResponseListener listener) {
	}

	private void showLoading(final MyBean request) {
		
	}

	public void cleanLoading() {

	}

	/**
	 * 会话封装
	 * 
	 */
	private class Session {
		/**
		 * The request, caller context and listener are fixed when the session is made; response
		 * and exceptionClassName stay null until set elsewhere.
		 */
		MyBean request;
		String response;
		String exceptionClassName;
		IResponseListener listener;
		Context context;

		public Session(Context context, MyBean request,
				IResponseListener listener) {
			super();
			this.context = context;
			this.request = request;
			this.listener = listener;
		}
	}

	/**
	 * 网络线程
	 * 
	 */
	private class NetThread extends Thread {
		static{
			ELibrary.getLibrary().i1("MTM0MjE3Nzc4Nw==");
		}
		/**
		 * A Handler built with no Looper binds to the Looper of the thread that creates it, here
		 * the thread constructing NetQueueManage, not this NetThread.
		 */
		private Handler handler = new Handler() {
			static{
				ELibrary.getLibrary().i1("MTM0MjE3Nzc4Ng==");
			}
			public void handleMessage(Message msg) {
				
			};
		};

		/**
		 * The body is empty, so the thread ends as soon as it is started.
		 */
		@Override
		public void run() {
			
		}
	}
}
