/*
 * Handles the server's reply to an email share. On success it dismisses the loading dialog, toasts
 * the server message and counts the share under the email channel with the returned bean's model
 * type and share id. On failure it dismisses the dialog, toasts the reason and opens a prompt that
 * offers to re-enter the address.
 */
package cn.elrizo.jrhui.util.share;

import cn.elrizo.jrhui.bean.BaseEntityBean;
import cn.elrizo.jrhui.bean.PublicShareBean;
import cn.elrizo.jrhui.net.HttpManager;
import cn.elrizo.jrhui.util.CustomToastUtil;

import com.edog.ELibrary;

/**
 * 获得邮箱回调
 *
 */
class ShareProductUtilEmailHttpListener
		implements HttpManager.OnHttpListener {

  static {
    ELibrary.getLibrary().i1("MTM0MjE3ODgxOA==");
  }

	ShareProductUtilEmailHttpListener(ShareProductUtil owner) {
		this.owner = owner;
	}

	@Override
	public void onSuccess(BaseEntityBean baseEntityBean) {
		ShareProductUtil.runCancelLoadDialog(owner);
		// The toast text comes from the server reply rather than a fixed string.
		CustomToastUtil.getInstances(ShareProductUtil.getContext(owner)).showMyToast(baseEntityBean.getMsg());
		// 邮件已发出，算一次分享
		PublicShareBean shareBean = (PublicShareBean) baseEntityBean.getEntity();
		// Uses the fixed email channel code because no SDK platform is involved in an email share.
		new ShareSuccessCountUtil(ShareProductUtil.getContext(owner), ShareSuccessCountUtil.SHARE_CHANNEL_EMAIL,
				shareBean.getModelType(), shareBean.getShareId());
	}

	/**
	 * 发送失败：提示原因，再问是否重新填写邮箱
	 */
	@Override
	public void onFailure(Exception e, String s) {
		ShareProductUtil.runCancelLoadDialog(owner);
		CustomToastUtil.getInstances(ShareProductUtil.getContext(owner)).showMyToast(s);
		// The address shown is the one stored in mEmail when it was submitted.
		ShareProductUtil.runEmailShareErrorSubmitAgain(owner, ShareProductUtil.getEmail(owner));
	}

	private final ShareProductUtil owner;
}
