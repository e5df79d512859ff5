package cn.elrizo.jrhui.util.share;

import cn.elrizo.jrhui.view.dialog.ThirdShareDialog;

import com.edog.ELibrary;

/**
 * 第三方弹窗对话框监听事件
 *
 */
class ShareProductUtil$1
		implements ThirdShareDialog.ThirdShareDialogInterface {

  static {
    // Runs once on first class load, before any listener instance is created.
    ELibrary.getLibrary().i1("MTM0MjE3ODgxNA==");
  }

	/**
	 * Keeps the owning product utility; the email and SMS buttons depend on its state.
	 */
	ShareProductUtil$1(ShareProductUtil owner) {
		this.owner = owner;
	}

	@Override
	public void weixinFriendClick() {

	}

	@Override
	public void weixinCicleClick() {

	}

	@Override
	public void emailClick() {

	}

	@Override
	public void msmClick() {

	}

	private final ShareProductUtil owner;
}
