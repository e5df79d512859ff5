/*
 * Reports the result of an invitation share. On code 200 it shows a success toast and starts a
 * ShareSuccessCountUtil, using the platform's channel code and the model type and share id from
 * the bean stored for that platform. Any other code only shows a failure toast.
 */
package cn.elrizo.jrhui.util.share;

import cn.elrizo.jrhui.bean.PublicShareBean;
import cn.elrizo.jrhui.util.CustomToastUtil;
import cn.elrizo.jrhui.util.LogUtils;

import com.edog.ELibrary;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.bean.SocializeEntity;
import com.umeng.socialize.controller.listener.SocializeListeners;

class ShareInviteUtilPostListener
		implements SocializeListeners.SnsPostListener {

  static {
    ELibrary.getLibrary().i1("MTM0MjE3OTI2OQ==");
  }

	ShareInviteUtilPostListener(ShareInviteUtil owner) {
		this.owner = owner;
	}

	@Override
	public void onStart() {
		LogUtils.lengLog("DEBUG", "开始分享邀请");
	}

	/**
	 * 200 是分享成功：提示，并到后台统计这次分享
	 */
	@Override
	public void onComplete(SHARE_MEDIA p, int eCode, SocializeEntity socializeEntity) {
		// Only 200 is success; every other code is reported as a failure and not counted.
		if (200 == eCode) {
			CustomToastUtil.getInstances(ShareInviteUtil.getContext(owner)).showMyToast("分享成功");
			// The bean is chosen by the reported platform, so each channel is counted with the
			// content it actually shared.
			PublicShareBean shareBean = ShareInviteUtil.getShareBean(owner, p);
			new ShareSuccessCountUtil(ShareInviteUtil.getContext(owner), ShareSuccessCountUtil.getShareChannelCode(p),
					shareBean.getModelType(), shareBean.getShareId());
		} else {
			CustomToastUtil.getInstances(ShareInviteUtil.getContext(owner)).showMyToast("分享失败");
		}
	}

	private final ShareInviteUtil owner;
}
