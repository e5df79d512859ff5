/*
 * Forwards the share dialog's two WeChat clicks to ShareActicleUtil, which fetches that channel's
 * content before sharing; the email and SMS callbacks do nothing.
 */
package cn.elrizo.jrhui.util.share;

import cn.elrizo.jrhui.view.dialog.ThirdShareDialog;

import com.edog.ELibrary;

/**
 * 第三方弹窗对话框监听事件
 */
class ShareActicleUtilDialogListener
		implements ThirdShareDialog.ThirdShareDialogInterface {

  static {
    ELibrary.getLibrary().i1("MTM0MjE3ODgwOQ==");
  }

	ShareActicleUtilDialogListener(ShareActicleUtil owner) {
		this.owner = owner;
	}

	@Override
	public void weixinFriendClick() {
		// Passes false through the run helper, so a click always starts a server request first.
		ShareActicleUtil.runWeixinFriendShare(owner);
	}

	@Override
	public void weixinCicleClick() {
		ShareActicleUtil.runWeixinCicleShare(owner);
	}

	/**
	 * 文章只分享到微信，对话框里没有邮件和短信按钮
	 */
	@Override
	public void emailClick() {

	}

	@Override
	public void msmClick() {

	}

	private final ShareActicleUtil owner;
}
