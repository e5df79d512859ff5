package cn.com.dorlavo.anaf.model.net;

import android.content.DialogInterface;

import cn.com.dorlavo.anaf.model.bean.MyBean;

import com.edog.ELibrary;

class CancelLoadingListener implements DialogInterface.OnCancelListener {
	static{
		ELibrary.getLibrary().i1("MTM0MjE3Nzc4NQ==");
	}
	private final MyBean request;
	final NetQueueManage netQueueManage;

	/**
	 * Keeps the manager and the request so the cancel callback can refer to them later.
	 */
	CancelLoadingListener(final NetQueueManage netQueueManage, final MyBean request) {
		this.netQueueManage = netQueueManage;
		this.request = request;
	}

	/**
	 * Marks the request as cancelled, so its answer is not handed to its listener.
	 */
	public void onCancel(final DialogInterface dialog) {
		netQueueManage.cancelLoadingResquest = request;
		netQueueManage.cleanLoading();
	}
}
