/*
 * Handles the reply to an invitation content request. On success it dismisses the loading dialog
 * and passes the entity, cast to PublicShareBean, with the stored channel to shareWithData. On
 * failure it dismisses the dialog and shows the HTTP layer's message as a toast.
 */
package cn.elrizo.jrhui.util.share;

import cn.elrizo.jrhui.bean.BaseEntityBean;
import cn.elrizo.jrhui.bean.PublicShareBean;
import cn.elrizo.jrhui.net.HttpManager;
import cn.elrizo.jrhui.util.CustomToastUtil;

import com.edog.ELibrary;

class ShareInviteUtilDataListener
		implements HttpManager.OnHttpListener {

  static {
    ELibrary.getLibrary().i1("MTM0MjE3ODgxMw==");
  }

	ShareInviteUtilDataListener(ShareInviteUtil owner, int channel) {
		this.owner = owner;
		this.channel = channel;
	}

	@Override
	public void onSuccess(BaseEntityBean baseEntityBean) {
		ShareInviteUtil.runCancelLoadDialog(owner);
		// The cast matches the PublicShareBean class passed to httpPost in
		// getInviteDataFromService.
		ShareInviteUtil.shareWithData(owner, channel, (PublicShareBean) baseEntityBean.getEntity());
	}

	@Override
	public void onFailure(Exception e, String s) {
		ShareInviteUtil.runCancelLoadDialog(owner);
		CustomToastUtil.getInstances(ShareInviteUtil.getContext(owner)).showMyToast(s);
	}

	private final ShareInviteUtil owner;
	/**
	 * Ties the reply to the channel that made the request.
	 */
	final int channel;
}
