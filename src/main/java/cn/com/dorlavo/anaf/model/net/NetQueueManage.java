/*
 * Runs network requests one at a time, in the order they are queued, on a single background
 * thread, and hands each answer back on the main thread. pushRequest may open a loading dialog on
 * the current page, then adds a Session to requestQueue and wakes NetThread if it is parked.
 * NetThread takes the first Session and answers it from the cache manager. On a cache miss it asks
 * the connector and caches the result; if anything throws, it records the exception's class name
 * instead. The main-looper handler then closes the dialog and calls the listener, unless the
 * request is cancelLoadingResquest, which CancelLoadingListener sets and the handler clears.
 */
package cn.com.dorlavo.anaf.model.net;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import cn.com.dorlavo.anaf.control.FK;
import cn.com.dorlavo.anaf.control.IResponseListener;
import cn.com.dorlavo.anaf.inject.INetCacheManage;
import cn.com.dorlavo.anaf.inject.SuperInjectFactory;
import cn.com.dorlavo.anaf.manage.PageManage;
import cn.com.dorlavo.anaf.model.bean.MyBean;

import com.edog.ELibrary;

import java.util.LinkedList;

/**
 * 网络请求管理器
 * 
 */
public class NetQueueManage {
	static{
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
	/**
	 * Holds the request whose loading dialog was cancelled. The handler compares it by identity
	 * and drops only that answer. Only one slot exists, so a second cancel before the first answer
	 * arrives replaces the first.
	 */
	MyBean cancelLoadingResquest;
	/**
	 * 加载提示框
	 */
	private ProgressDialog loadingDialog;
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
	 * The first call creates the instance and starts its network thread.
	 */
	public static synchronized NetQueueManage getInstance() {
		// getInstance is synchronized, so concurrent first calls still build one instance and
		// start one thread.
		if (instance == null) {
			instance = new NetQueueManage();
		}
		return instance;
	}

	private NetQueueManage() {
		// 开始运行线程
		netThread.start();
	}

	/**
	 * Queues the request for the network thread; the listener is called on the main thread.
	 */
	public void pushRequest(MyBean request, Context context,
			IResponseListener listener) {
		if (request.getBoolean(FK.request.control.__isShowLoading_b)) {
			showLoading(request);
		}
		synchronized (requestQueue) {
			requestQueue.add(new Session(context, request, listener));
			// isWaiting is written by NetThread and read here only while holding requestQueue's
			// lock. A push therefore either finds the thread already waiting and wakes it, or the
			// thread sees the non-empty queue before it waits.
			if (isWaiting) {
				requestQueue.notify();
			}
		}
	}

	private void showLoading(final MyBean request) {
		Activity page = PageManage.getCurrentPage();
		// With no usable page, no dialog is shown, but the request is still queued below.
		if (page == null || page.isFinishing()) {
			return;
		}
		cleanLoading();
		loadingDialog = new ProgressDialog(page);
		loadingDialog.setMessage(request.getString(FK.request.control.__showLoadingInfo_s));
		// When this is false, the dialog cannot be cancelled, so CancelLoadingListener never runs
		// for this request.
		loadingDialog.setCancelable(request.getBoolean(FK.request.control.__isCansel_b));
		loadingDialog.setOnCancelListener(new CancelLoadingListener(this, request));
		loadingDialog.show();
	}

	public void cleanLoading() {
		if (loadingDialog != null) {
			if (loadingDialog.isShowing()) {
				loadingDialog.dismiss();
			}
			loadingDialog = null;
		}
	}

	/**
	 * 会话封装
	 * 
	 */
	private class Session {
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
		 * Bound to the main Looper, whichever thread constructs NetQueueManage, so answers reach
		 * the listeners on the main thread.
		 */
		private Handler handler = new Handler(Looper.getMainLooper()) {
			static{
				ELibrary.getLibrary().i1("MTM0MjE3Nzc4Ng==");
			}
			public void handleMessage(Message msg) {
				Session session = (Session) msg.obj;
				if (session.request.getBoolean(FK.request.control.__isShowLoading_b)) {
					cleanLoading();
				}
				// 已取消的请求不再回调
				if (session.request == cancelLoadingResquest) {
					cancelLoadingResquest = null;
					return;
				}
				session.listener.onResponse(session.response, session.exceptionClassName);
			}
		};

		/**
		 * Takes the requests one by one, answers each from the cache or the connector, and hands
		 * the answer to the handler.
		 */
		@Override
		public void run() {
			while (toRun) {
				Session session;
				synchronized (requestQueue) {
					// Looping rather than testing once guards against waking while the queue is
					// still empty.
					while (requestQueue.isEmpty()) {
						isWaiting = true;
						try {
							requestQueue.wait();
						} catch (InterruptedException e) {
							// An interrupt ends the thread for good; sessions still in the queue
							// are never answered.
							return;
						}
					}
					isWaiting = false;
					session = requestQueue.removeFirst();
				}
				try {
					INetCacheManage cacheManage = SuperInjectFactory.lookupNetCacheManage();
					session.response = cacheManage.load(session.context, session.request);
					// The cache manager returns null for a miss; only then is the connector used,
					// and its answer is saved for later calls.
					if (session.response == null) {
						session.response = SuperInjectFactory.lookupNetConnector().openUrl(session.request,
								session.context);
						cacheManage.save(session.context, session.request, session.response);
					}
				} catch (Exception e) {
					// Any failure in the lookup, load, fetch or save ends here: the listener gets
					// a null response plus the exception's class name.
					session.response = null;
					session.exceptionClassName = e.getClass().getName();
				}
				handler.obtainMessage(0, session).sendToTarget();
			}
		}
	}
}
