/*
 * Handles the prompt shown after a failed email send. The right button reopens the email dialog,
 * which is pre-filled from the stored address, and the left button does nothing.
 */
package cn.elrizo.jrhui.util.share;

import cn.elrizo.jrhui.view.dialog.WarmDialog2;

import com.edog.ELibrary;

/**
 * 描述是否保存邮箱地址的提示框
 */
class ShareProductUtilEmailRetryListener
		implements WarmDialog2.WarmDialog2Interface {

  static {
    ELibrary.getLibrary().i1("MTM0MjE3ODgxNg==");
  }

	ShareProductUtilEmailRetryListener(ShareProductUtil owner) {
		this.owner = owner;
	}

	@Override
	public void leftButtonClick() {

	}

	/**
	 * 重新填写：邮箱对话框带着上次的邮箱再打开
	 */
	@Override
	public void rightButtonClick() {
		// runEmailShare builds a new email dialog, and that dialog gets mEmail as its text.
		ShareProductUtil.runEmailShare(owner);
	}

	private final ShareProductUtil owner;
}
