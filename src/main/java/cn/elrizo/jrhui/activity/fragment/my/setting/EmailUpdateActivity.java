/*
 * Changes the account email in two server calls tied to the user's bound phone. The code button
 * requests a verification SMS for that phone. EmailUpdateHttpListener takes smsRandom from the
 * reply and calls onSmsSent, which stores it and starts a countdown: EmailUpdateTimerTask ticks on
 * the Timer thread, and countDown runs on the UI thread. An SMS content observer lets
 * GetSmsContent fill the code field. Submit validates the code, then the email, and posts
 * updateEmail with the stored random. EmailUpdateSubmitHttpListener caches the new email and
 * finishes. onDestroy cancels the Timer and unregisters the observer.
 */
package cn.elrizo.jrhui.activity.fragment.my.setting;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import cn.elrizo.jrhui.R;
import cn.elrizo.jrhui.app.JrhApplication;
import cn.elrizo.jrhui.data.UserData;
import cn.elrizo.jrhui.net.UrlManager;
import cn.elrizo.jrhui.net.server.HttpUrlConstant;
import cn.elrizo.jrhui.util.GetSmsContent;
import cn.elrizo.jrhui.util.MyString;
import cn.elrizo.jrhui.util.PublicVerifyUtil;
import cn.elrizo.jrhui.view.ClearEditText;
import cn.elrizo.jrhui.view.dialog.LoadingDialog;

import com.edog.ELibrary;
import com.google.gson.JsonObject;
import com.umeng.analytics.MobclickAgent;

import java.util.Timer;
import java.util.TimerTask;

/**
 * 
 * 描述:修改邮箱
 */
public class EmailUpdateActivity extends Activity implements
		View.OnClickListener {
	static{
	ELibrary.getLibrary().i1("MTM0MjE3Nzg0NQ==");
}

	private ImageView ivBack;
	private TextView tvTopTip;
	private ClearEditText etCurrentEmail;
	private Button btnGetVerificationCode;
	private ClearEditText etPhoneCode;
	private ClearEditText etNewEmail;
	private Button btnSure;
	private TextView tvBottomTip;
	
	/** 加载提示框*/
	private LoadingDialog mLoadingDialog;
	/** 短信监听器*/
	private GetSmsContent mGetSmsContent;
	/* 随机数 */
	private String mSmsRandom;
	/**计时器*/
	private Timer mTimer = new Timer();
	/**倒计时时间*/
	private int mTime = 120;
	/**任务*/
	private TimerTask mTask = null;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.setting_email_update);
		initUI();
		initData();
	}

	private void initUI() {
		ivBack = (ImageView) findViewById(R.id.iv_back);
		tvTopTip = (TextView) findViewById(R.id.tv_top_tip);
		etCurrentEmail = (ClearEditText) findViewById(R.id.et_current_email);
		btnGetVerificationCode = (Button) findViewById(R.id.btn_get_verification_code);
		etPhoneCode = (ClearEditText) findViewById(R.id.et_phone_code);
		etNewEmail = (ClearEditText) findViewById(R.id.et_new_email);
		btnSure = (Button) findViewById(R.id.btn_sure);
		tvBottomTip = (TextView) findViewById(R.id.tv_bottom_tip);
		ivBack.setOnClickListener(this);
		btnGetVerificationCode.setOnClickListener(this);
		btnSure.setOnClickListener(this);
		// 收到验证码短信时填入验证码
		mGetSmsContent = new GetSmsContent(this, new Handler(), etPhoneCode);
		getContentResolver().registerContentObserver(Uri.parse("content://sms/"), true, mGetSmsContent);
	}

	@Override
	public void onClick(View v) {
		if (v == ivBack) {
			finish();
		} else if (v == btnGetVerificationCode) {
			// The code is requested for the bound phone from user info, not for anything typed
			// here; with no cached phone the string sent is empty.
			getSmsFromService(getPhoneNmberStr());
		} else if (v == btnSure && validateCode() && validate()) {
			initHttpRequest();
		}
	}
	
	private void initLoadDialog(String content) {
		if (null == mLoadingDialog) {
			mLoadingDialog = new LoadingDialog(this, content);
		} else {
			mLoadingDialog.setTitleString(content);
		}
		mLoadingDialog.show();
	}
	
	private void cancelLoadDialog() {
		if (null != mLoadingDialog && mLoadingDialog.isShowing()) {
			mLoadingDialog.dismiss();
		}
	}
	
	private void getSmsFromService(String telNumber) {
		initLoadDialog("正在获取验证码...");
		JrhApplication.getInstance().getHttpRequest().httpPost(this,
				UrlManager.getVerificationCode(HttpUrlConstant.ACCOUNT_UPDATE_EMAIL, telNumber), JsonObject.class,
				new EmailUpdateHttpListener(this));
	}
	
	/**
	 * 验证码发往的手机号：用户绑定的手机号，未取到用户信息时为空串
	 */
	private String getPhoneNmberStr() {
		// Shared by the code request, the submit and the top tip, so all three use the same
		// number.
		return null == UserData.userInfo || null == UserData.userInfo.getPhone() ? "" : UserData.userInfo.getPhone();
	}
	
	private void sendVerificationAgain() {
		// 验证码已发出：倒计时 mTime 秒后才能再次获取
		btnGetVerificationCode.setEnabled(false);
		// With mTime at 120 the button first reads 120秒后重新获取; the first tick comes one second
		// later.
		btnGetVerificationCode.setText(mTime + "秒后重新获取");
		mTask = new EmailUpdateTimerTask(this);
		// Waits 1000 ms before the first run, then repeats every 1000 ms. Each run posts one
		// countDown to the UI thread.
		mTimer.schedule(mTask, 1000, 1000);
	}
	
	private void initHttpRequest() {
		initLoadDialog("正在提交...");
		updateEmailToService();
	}

	private void updateEmailToService() {
		// Sends the bound phone, the trimmed new email, the trimmed code and mSmsRandom from the
		// last successful code request. mSmsRandom stays null if no code was requested.
		JrhApplication.getInstance().getHttpRequest().httpPost(this,
				UrlManager.updateEmail("phone", getPhoneNmberStr(), getNewEmail(this),
						etPhoneCode.getText().toString().trim(), mSmsRandom),
				null, new EmailUpdateSubmitHttpListener(this));
	}
	
	private void initData() {
		if (null != UserData.userInfo) {
			etCurrentEmail.setText(UserData.userInfo.getEmail());
		}
		// The tip is built from the bound phone after MyString.parsePhone formats it.
		tvTopTip.setText(getString(R.string.setting_email_top_tip, MyString.parsePhone(getPhoneNmberStr())));
		tvBottomTip.setText(R.string.setting_email_bottom_tip);
	}
	
	private boolean validate() {
		return PublicVerifyUtil.verifyEmail(this, etNewEmail);
	}
	
	private boolean validateCode() {
		return PublicVerifyUtil.verifyVerificationCode(this, etPhoneCode);
	}
	
	@Override
	public void onResume() {
		super.onResume();
		MobclickAgent.onResume(this);
	}

	@Override
	public void onPause() {
		super.onPause();
		MobclickAgent.onPause(this);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Cancelling the Timer discards pending ticks, so countDown no longer runs for this
		// screen.
		mTimer.cancel();
		getContentResolver().unregisterContentObserver(mGetSmsContent);
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		return super.onKeyDown(keyCode, event);
	}

	// 以下供同包的回调类（EmailUpdateHttpListener、EmailUpdateSubmitHttpListener、EmailUpdateTimerTaskRunnable）调用

	static void runCancelLoadDialog(EmailUpdateActivity activity) {
		activity.cancelLoadDialog();
	}

	/**
	 * 验证码已发出：记下随机数，开始倒计时
	 */
	static void onSmsSent(EmailUpdateActivity activity, String smsRandom) {
		// A later request overwrites the random, so only the newest one is submitted.
		activity.mSmsRandom = smsRandom;
		activity.sendVerificationAgain();
	}

	static String getNewEmail(EmailUpdateActivity activity) {
		return activity.etNewEmail.getText().toString().trim();
	}

	/**
	 * 倒计时走一秒；到 0 时停下，按钮恢复可用
	 */
	static void countDown(EmailUpdateActivity activity) {
		// Trace from 120: ticks 1 to 119 show 119 down to 1. Tick 120 reaches 0, cancels the task,
		// restores 120 and re-enables the button, so the button stays disabled for about 120
		// seconds.
		activity.mTime--;
		if (activity.mTime > 0) {
			activity.btnGetVerificationCode.setText(activity.mTime + "秒后重新获取");
		} else {
			// Only the task is cancelled, not mTimer, so sendVerificationAgain can schedule a
			// fresh task for the next request.
			activity.mTask.cancel();
			activity.mTime = 120;
			activity.btnGetVerificationCode.setText("重新获取");
			activity.btnGetVerificationCode.setEnabled(true);
		}
	}
	
}
