package cn.elrizo.jrhui.util.share;

import cn.elrizo.jrhui.view.dialog.ThirdShareDialog;

import com.edog.ELibrary;

/**
 * Forwards the share dialog's WeChat clicks to ShareBannerUtil, which shares straight away with
 * its stored title and URL; the email and SMS callbacks do nothing.
 */
class ShareBannerUtilDialogListener
		implements ThirdShareDialog.ThirdShareDialogInterface {

  static {
    ELibrary.getLibrary().i1("MTM0MjE3ODgxMQ==");
  }

	ShareBannerUtilDialogListener(ShareBannerUtil owner) {
		this.owner = owner;
	}

	@Override
	public void weixinFriendClick() {
		// The run helper passes true, so no content is fetched before sharing.
		ShareBannerUtil.runWeixinFriendShare(owner);
	}

	@Override
	public void weixinCicleClick() {
		ShareBannerUtil.runWeixinCicleShare(owner);
	}

	/**
	 * 横幅只分享到微信，对话框里没有邮件和短信按钮
	 */
	@Override
	public void emailClick() {

	}

	@Override
	public void msmClick() {

	}

	private final ShareBannerUtil owner;
}
