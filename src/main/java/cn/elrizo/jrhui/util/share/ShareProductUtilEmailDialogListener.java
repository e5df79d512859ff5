/*
 * Handles the email address dialog. The right button trims the text of the dialog this listener
 * was built with and passes it to setEmailDataToService, which stores and posts it. The left
 * button does nothing here.
 */
package cn.elrizo.jrhui.util.share;

import cn.elrizo.jrhui.view.dialog.GetEmailDialog;

import com.edog.ELibrary;

/**
 *
 * 邮件获取邮箱的提示框
 */
class ShareProductUtilEmailDialogListener
		implements GetEmailDialog.GetEmailInterface {

  static {
    ELibrary.getLibrary().i1("MTM0MjE3ODgxNQ==");
  }

	ShareProductUtilEmailDialogListener(ShareProductUtil owner, GetEmailDialog emailDailog) {
		this.owner = owner;
		// Kept so the address is read when the button is pressed, not when the dialog opens.
		getEmailDialog = emailDailog;
	}

	/**
	 * 取消：对话框已经关了，不发送
	 */
	@Override
	public void leftButtonClick() {

	}

	/**
	 * 邮箱已经通过对话框的检查，提交给后台发送
	 */
	@Override
	public void rightButtonClick() {
		// Trimming means an address typed with spaces around it is stored and sent without them.
		owner.setEmailDataToService(getEmailDialog.content.getText().toString().trim());
	}

	private final ShareProductUtil owner;
	final GetEmailDialog getEmailDialog;
}
