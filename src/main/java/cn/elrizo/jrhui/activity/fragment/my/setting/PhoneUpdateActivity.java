/*
 * Changes the bound phone number in three server steps. First, the login password is posted as an
 * MD5 sum, together with the ID card number when the user has one on file. If that passes,
 * PhoneUpdateVerifyHttpListener calls showNewPhoneStep. The user then requests a code for the new
 * number; PhoneUpdateSmsHttpListener passes smsRandom to onSmsSent, which starts the Timer-driven
 * 120-second countdown. Submit posts the new number, the code and the random.
 * PhoneUpdateSubmitHttpListener then calls onPhoneChanged, which updates the cache and shows a
 * ToastDialog whose callback finishes the activity. GetSmsContent fills the code field from
 * incoming SMS.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.com.dorlavo.anaf.util.Md5Utill;
import cn.elrizo.jrhui.R;
import cn.elrizo.jrhui.app.JrhApplication;
import cn.elrizo.jrhui.data.UserData;
import cn.elrizo.jrhui.net.UrlManager;
import cn.elrizo.jrhui.net.server.HttpUrlConstant;
import cn.elrizo.jrhui.util.CustomToastUtil;
import cn.elrizo.jrhui.util.FunctionUtil;
import cn.elrizo.jrhui.util.GetSmsContent;
import cn.elrizo.jrhui.util.PublicVerifyUtil;
import cn.elrizo.jrhui.view.ClearEditText;
import cn.elrizo.jrhui.view.dialog.LoadingDialog;
import cn.elrizo.jrhui.view.dialog.ToastDialog;

import com.edog.ELibrary;
import com.google.gson.JsonObject;
import com.umeng.analytics.MobclickAgent;

import java.util.Timer;
import java.util.TimerTask;

/**
 * 
 * 描述:修改手机号码
 */
public class PhoneUpdateActivity extends Activity implements
		View.OnClickListener {
	static{
	ELibrary.getLibrary().i1("MTM0MjE3Nzg0OA==");
}

	private ImageView ivBack;
	private TextView tvTopTip;
	private LinearLayout mLlLoginPwd;
	private ClearEditText etPassword;
	private Button btnPasswordVerify;
	private LinearLayout linearIdcard;
	private ClearEditText etUserIdCard;
	private LinearLayout mLlGetVerifyCode;
	private ClearEditText etNewPhoneNumber;
	private ClearEditText etVerificationCode;
	private Button btnGetVerificationCode;
	private Button btnSure;
	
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
		setContentView(R.layout.setting_phone_update);
		initUI();
		initData();
	}

	private void initUI() {
		ivBack = (ImageView) findViewById(R.id.iv_back);
		tvTopTip = (TextView) findViewById(R.id.tv_top_tip);
		mLlLoginPwd = (LinearLayout) findViewById(R.id.ll_login_pwd);
		etPassword = (ClearEditText) findViewById(R.id.et_password);
		btnPasswordVerify = (Button) findViewById(R.id.btn_password_verify);
		linearIdcard = (LinearLayout) findViewById(R.id.linear_idcard);
		etUserIdCard = (ClearEditText) findViewById(R.id.et_user_id_card);
		mLlGetVerifyCode = (LinearLayout) findViewById(R.id.ll_get_verify_code);
		etNewPhoneNumber = (ClearEditText) findViewById(R.id.et_new_phone_number);
		etVerificationCode = (ClearEditText) findViewById(R.id.et_verification_code);
		btnGetVerificationCode = (Button) findViewById(R.id.btn_get_verification_code);
		btnSure = (Button) findViewById(R.id.btn_sure);
		ivBack.setOnClickListener(this);
		btnPasswordVerify.setOnClickListener(this);
		btnGetVerificationCode.setOnClickListener(this);
		btnSure.setOnClickListener(this);
		// 收到验证码短信时填入验证码
		mGetSmsContent = new GetSmsContent(this, new Handler(), etVerificationCode);
		getContentResolver().registerContentObserver(Uri.parse("content://sms/"), true, mGetSmsContent);
	}
	
	@Override
	public void onClick(View v) {
		if (v == ivBack) {
			finish();
		} else if (v == btnPasswordVerify && validatePassword() && validateCardId()) {
			verificationPasswordFromService();
		} else if (v == btnGetVerificationCode && validatePhone()) {
			// The code is sent to the newly typed number, which must pass validatePhone first.
			getSmsFromService(getNewPhoneNumber());
		} else if (v == btnSure && validatePhone() && validateCode()) {
			// The phone is checked again at submit because the field can be edited after the code
			// was requested.
			sendNewPhoneToService();
		}
	}
	
	private void initData() {
		// The screen starts on the password step; showNewPhoneStep later swaps this text.
		tvTopTip.setText(R.string.setting_phone_password_tip);
		// 有身份证号（已实名）的用户还要验证身份证号
		if (null != UserData.userInfo && FunctionUtil.strNotNull(UserData.userInfo.getIdcard())) {
			// The ID card row starts hidden, and this visibility decides both validateCardId and
			// which checkUserInfo overload is called.
			linearIdcard.setVisibility(View.VISIBLE);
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
	
	private String getNewPhoneNumber() {
		return etNewPhoneNumber.getText().toString().trim();
	}
	
	private boolean validatePassword() {
		return PublicVerifyUtil.verifyLoginPassword(this, etPassword);
	}
	
	private boolean validateCardId() {
		// A hidden row means no ID card check at all.
		if (linearIdcard.getVisibility() != View.VISIBLE) {
			return true;
		}
		String cardId = etUserIdCard.getText().toString().trim();
		// Accepts exactly 18 characters: seventeen digits, then a digit or X/x. An empty field
		// toasts 请输入身份证号码; any other mismatch, such as 15 digits, toasts 请输入正确的身份证号码.
		if (cardId.length() == 0 || !cardId.matches("\\d{17}[\\dXx]")) {
			CustomToastUtil.getInstances(this).showMyToast(cardId.length() == 0 ? "请输入身份证号码" : "请输入正确的身份证号码");
			return false;
		}
		return true;
	}

	private boolean validatePhone() {
		// isPhoneChange runs only when verifyPhone has passed, so at most one toast appears.
		return PublicVerifyUtil.verifyPhone(this, etNewPhoneNumber)
				&& PublicVerifyUtil.isPhoneChange(this, etNewPhoneNumber);
	}

	private boolean validateCode() {
		return PublicVerifyUtil.verifyVerificationCode(this, etVerificationCode);
	}
	
	private void sendVerificationAgain() {
		// 验证码已发出：倒计时 mTime 秒后才能再次获取
		btnGetVerificationCode.setEnabled(false);
		// Starts at the current mTime, which countDown resets to 120 when a countdown ends.
		btnGetVerificationCode.setText(mTime + "秒后重新获取");
		mTask = new PhoneUpdateTimerTask(this);
		// Ticks every second after a one-second delay, on the Timer thread.
		mTimer.schedule(mTask, 1000, 1000);
	}
	
	private void verificationPasswordFromService() {
		initLoadDialog("正在验证...");
		// The password is hashed without trimming, as UpdatePasswordActivity does for the old
		// password.
		String md5Pwd = Md5Utill.makeMd5Sum(etPassword.getText().toString());
		// Uses the same visibility test as validateCardId, so the ID number is sent only when it
		// was validated.
		String url = linearIdcard.getVisibility() == View.VISIBLE
				? UrlManager.checkUserInfo(md5Pwd, etUserIdCard.getText().toString().trim())
				: UrlManager.checkUserInfo(md5Pwd);
		JrhApplication.getInstance().getHttpRequest().httpPost(this, url, null, new PhoneUpdateVerifyHttpListener(this));
	}
	
	private void getSmsFromService(String telNumber) {
		initLoadDialog("正在获取验证码...");
		JrhApplication.getInstance().getHttpRequest().httpPost(this,
				UrlManager.getVerificationCode(HttpUrlConstant.ACCOUNT_APP_CHG_PHONE, telNumber), JsonObject.class,
				new PhoneUpdateSmsHttpListener(this));
	}
	
	private void sendNewPhoneToService() {
		initLoadDialog("正在提交...");
		// mSmsRandom comes from the last successful code request and is null if none succeeded.
		JrhApplication.getInstance().getHttpRequest().httpPost(this,
				UrlManager.appChgPhone(getNewPhoneNumber(), etVerificationCode.getText().toString().trim(), mSmsRandom),
				null, new PhoneUpdateSubmitHttpListener(this));
	}
	
	private void showToastDialog() {
		// The dialog's callback, PhoneUpdateToastListener, finishes this activity.
		new ToastDialog(this, getString(R.string.setting_phone_success)).show(new PhoneUpdateToastListener(this));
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
		// Discards pending ticks and stops SMS observation together with the screen.
		mTimer.cancel();
		getContentResolver().unregisterContentObserver(mGetSmsContent);
	}
	

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		return super.onKeyDown(keyCode, event);
	}

	// 以下供同包的回调类（PhoneUpdateVerifyHttpListener..4、PhoneUpdateTimerTaskRunnable）调用

	static void runCancelLoadDialog(PhoneUpdateActivity activity) {
		activity.cancelLoadDialog();
	}

	/**
	 * 身份已验证：换到填新手机号和验证码的一步
	 */
	static void showNewPhoneStep(PhoneUpdateActivity activity) {
		// One-way switch: there is no call that brings the password step back.
		activity.mLlLoginPwd.setVisibility(View.GONE);
		activity.mLlGetVerifyCode.setVisibility(View.VISIBLE);
		activity.tvTopTip.setText(R.string.setting_phone_new_tip);
	}

	/**
	 * 验证码已发出：记下随机数，开始倒计时
	 */
	static void onSmsSent(PhoneUpdateActivity activity, String smsRandom) {
		activity.mSmsRandom = smsRandom;
		activity.sendVerificationAgain();
	}

	/**
	 * 手机号已修改：记下新号码，显示提示框（关闭后回到上一页）
	 */
	static void onPhoneChanged(PhoneUpdateActivity activity) {
		if (null != UserData.userInfo) {
			// Caches the same trimmed number that was submitted.
			UserData.userInfo.setPhone(activity.getNewPhoneNumber());
		}
		activity.showToastDialog();
	}

	/**
	 * 倒计时走一秒；到 0 时停下，按钮恢复可用
	 */
	static void countDown(PhoneUpdateActivity activity) {
		// From 120, ticks 1 to 119 show 119 down to 1. Tick 120 hits 0, stops the task, resets
		// mTime to 120 and re-enables the button.
		activity.mTime--;
		if (activity.mTime > 0) {
			activity.btnGetVerificationCode.setText(activity.mTime + "秒后重新获取");
		} else {
			// Only the task stops; mTimer stays usable for the next countdown.
			activity.mTask.cancel();
			activity.mTime = 120;
			activity.btnGetVerificationCode.setText("重新获取");
			activity.btnGetVerificationCode.setEnabled(true);
		}
	}
	
}
