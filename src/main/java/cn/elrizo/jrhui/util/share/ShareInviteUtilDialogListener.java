/*
 * Forwards the share dialog's WeChat clicks to ShareInviteUtil, which requests the invitation
 * content for that channel before sharing; the email and SMS callbacks are left empty.
 */
package cn.elrizo.jrhui.util.share;

import cn.elrizo.jrhui.view.dialog.ThirdShareDialog;

import com.edog.ELibrary;

/**
 * 第三方弹窗对话框监听事件
 */
class ShareInviteUtilDialogListener
		implements ThirdShareDialog.ThirdShareDialogInterface {

  static {
    ELibrary.getLibrary().i1("MTM0MjE3ODgxMg==");
  }

	ShareInviteUtilDialogListener(ShareInviteUtil owner) {
		this.owner = owner;
	}

	@Override
	public void weixinFriendClick() {
		// The run helper passes false, so the content is always fetched first.
		ShareInviteUtil.runWeixinFriendShare(owner);
	}

	@Override
	public void weixinCicleClick() {
		ShareInviteUtil.runWeixinCicleShare(owner);
	}

	/**
	 * 邀请只分享到微信，对话框里没有邮件和短信按钮
	 */
	@Override
	public void emailClick() {


	}

	@Override
	public void msmClick() {


	}

	private final ShareInviteUtil owner;
}
