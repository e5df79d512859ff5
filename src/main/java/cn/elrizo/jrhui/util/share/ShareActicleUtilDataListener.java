/*
 * Handles the reply to an article share-content request. On success it dismisses the loading
 * dialog and hands the entity, cast to PublicShareBean, with the stored channel to shareWithData.
 * On failure it dismisses the dialog and shows the message from the HTTP layer as a toast.
 */
package cn.elrizo.jrhui.util.share;

import cn.elrizo.jrhui.bean.BaseEntityBean;
import cn.elrizo.jrhui.bean.PublicShareBean;
import cn.elrizo.jrhui.net.HttpManager;
import cn.elrizo.jrhui.util.CustomToastUtil;

import com.edog.ELibrary;

class ShareActicleUtilDataListener
		implements HttpManager.OnHttpListener {

  static {
    ELibrary.getLibrary().i1("MTM0MjE3ODgxMA==");
  }

	ShareActicleUtilDataListener(ShareActicleUtil owner, int channel) {
		this.owner = owner;
		this.channel = channel;
	}

	@Override
	public void onSuccess(BaseEntityBean baseEntityBean) {
		ShareActicleUtil.runCancelLoadDialog(owner);
		// The cast relies on the request having been made for PublicShareBean, as
		// getSquareDataFromService does.
		ShareActicleUtil.shareWithData(owner, channel, (PublicShareBean) baseEntityBean.getEntity());
	}

	@Override
	public void onFailure(Exception e, String s) {
		ShareActicleUtil.runCancelLoadDialog(owner);
		CustomToastUtil.getInstances(ShareActicleUtil.getContext(owner)).showMyToast(s);
	}

	private final ShareActicleUtil owner;
	/**
	 * Kept so the reply is stored and shared on the channel that was requested.
	 */
	final int channel;
}
