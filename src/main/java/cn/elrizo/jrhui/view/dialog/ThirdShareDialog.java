/*
 * Builds a cancelable share dialog from the share_dialog_third layout once, in the constructor.
 * Each call to show binds the five buttons to the given listener. Each of the four channel buttons
 * dismisses the dialog and then calls its matching listener method, and the cancel button only
 * dismisses. Because the views exist from construction, hideEmailAndSms can be called before or
 * after show, and each show call replaces the previous listeners.
 */
package cn.elrizo.jrhui.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;

import cn.elrizo.jrhui.R;

/**
 * 第三方分享对话框：微信好友、朋友圈、邮件、短信和取消。点一个渠道时先关闭对话框再回调。
 */
public class ThirdShareDialog {
	private Context context;

	private View view;

	public Dialog dialog;

	private Button btnWeixinFriend;

	private Button btnWeixinCicle;

	private Button btnEmail;

	private Button btnSms;

	private Button btnCancel;

	public ThirdShareDialog(Context context) {
		this.context = context;
		init();
	}

	/**
	 * 初始化数据事件
	 */
	private void init() {
		view = LayoutInflater.from(context).inflate(R.layout.share_dialog_third, null);
		btnWeixinFriend = (Button) view.findViewById(R.id.share_weixin_friend);
		btnWeixinCicle = (Button) view.findViewById(R.id.share_weixin_circle);
		btnEmail = (Button) view.findViewById(R.id.share_email);
		btnSms = (Button) view.findViewById(R.id.share_sms);
		btnCancel = (Button) view.findViewById(R.id.share_cancel);
		dialog = new Dialog(context, R.style.dialog);
		// Cancelable, so the back key closes the dialog without any listener call, just as the
		// cancel button does.
		dialog.setCancelable(true);
		dialog.setContentView(view);
	}

	/**
	 * 只留微信好友和朋友圈两个渠道（没有邮件和短信分享的内容）
	 */
	public void hideEmailAndSms() {
		// GONE rather than INVISIBLE, so the two buttons take no space and the two remaining
		// channels close up.
		btnEmail.setVisibility(View.GONE);
		btnSms.setVisibility(View.GONE);
	}

	/**
	 * shareInterface is called without a null check, so a channel click needs a non-null listener;
	 * only the cancel button works without one.
	 */
	public void show(final ThirdShareDialogInterface shareInterface) {
		btnWeixinFriend.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dismiss();
				shareInterface.weixinFriendClick();
			}
		});
		btnWeixinCicle.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dismiss();
				shareInterface.weixinCicleClick();
			}
		});
		btnEmail.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dismiss();
				shareInterface.emailClick();
			}
		});
		btnSms.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dismiss();
				shareInterface.msmClick();
			}
		});
		btnCancel.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dismiss();
			}
		});
		dialog.show();
	}

	public void dismiss() {
		dialog.dismiss();
	}

	public interface ThirdShareDialogInterface {

		/**
		 * 微信好友
		 */
		void weixinFriendClick();

		/**
		 * 微信朋友圈
		 */
		void weixinCicleClick();

		/**
		 * 邮件
		 */
		void emailClick();

		/**
		 * 短信
		 */
		void msmClick();
	}
}
