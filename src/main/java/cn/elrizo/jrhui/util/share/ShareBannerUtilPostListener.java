/*
 * Reports the result of a banner share. On code 200 it shows a success toast and counts the share,
 * with the channel code for the platform, the fixed module "banner" and the stored banner id. Any
 * other code only shows a failure toast.
 */
package cn.elrizo.jrhui.util.share;

import cn.elrizo.jrhui.util.CustomToastUtil;
import cn.elrizo.jrhui.util.LogUtils;

import com.edog.ELibrary;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.bean.SocializeEntity;
import com.umeng.socialize.controller.listener.SocializeListeners;

class ShareBannerUtilPostListener
		implements SocializeListeners.SnsPostListener {

  static {
    ELibrary.getLibrary().i1("MTM0MjE3OTI2OA==");
  }

	ShareBannerUtilPostListener(ShareBannerUtil owner) {
		this.owner = owner;
	}

	@Override
	public void onStart() {
		LogUtils.lengLog("DEBUG", "开始分享横幅");
	}

	/**
	 * 200 是分享成功：提示，并到后台统计这次分享（模块 "banner"，内容是横幅id）
	 */
	@Override
	public void onComplete(SHARE_MEDIA p, int eCode, SocializeEntity socializeEntity) {
		// Only 200 leads to counting; every other code is treated as a failed share.
		if (200 == eCode) {
			CustomToastUtil.getInstances(ShareBannerUtil.getContext(owner)).showMyToast("分享成功");
			// No bean is needed because the banner id given to the constructor identifies what was
			// shared.
			new ShareSuccessCountUtil(ShareBannerUtil.getContext(owner), ShareSuccessCountUtil.getShareChannelCode(p),
					"banner", ShareBannerUtil.getBannerId(owner));
		} else {
			CustomToastUtil.getInstances(ShareBannerUtil.getContext(owner)).showMyToast("分享失败");
		}
	}

	private final ShareBannerUtil owner;
}
