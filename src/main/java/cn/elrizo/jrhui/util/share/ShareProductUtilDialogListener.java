/*
 * Forwards all four share dialog buttons to ShareProductUtil. WeChat and SMS clicks start a
 * content request, and the email click opens the address dialog.
 */
package cn.elrizo.jrhui.util.share;

import cn.elrizo.jrhui.view.dialog.ThirdShareDialog;

import com.edog.ELibrary;

/**
 * 第三方弹窗对话框监听事件
 *
 */
class ShareProductUtilDialogListener
		implements ThirdShareDialog.ThirdShareDialogInterface {

  static {
    ELibrary.getLibrary().i1("MTM0MjE3ODgxNA==");
  }

	ShareProductUtilDialogListener(ShareProductUtil owner) {
		this.owner = owner;
	}

	@Override
	public void weixinFriendClick() {
		ShareProductUtil.runWeixinFriendShare(owner);
	}

	@Override
	public void weixinCicleClick() {
		ShareProductUtil.runWeixinCicleShare(owner);
	}

	@Override
	public void emailClick() {
		// Opens the address dialog; nothing is requested until the user submits an address.
		ShareProductUtil.runEmailShare(owner);
	}

	@Override
	public void msmClick() {
		// SMS follows the same request-then-share flow as WeChat, with the SMS channel code.
		ShareProductUtil.runSmsMessageShare(owner);
	}

	private final ShareProductUtil owner;
}
