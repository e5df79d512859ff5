package cn.elrizo.jrhui.activity.fragment.my.setting;

import android.app.Activity;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.elrizo.jrhui.util.GetSmsContent;
import cn.elrizo.jrhui.view.ClearEditText;
import cn.elrizo.jrhui.view.dialog.LoadingDialog;

import com.edog.ELibrary;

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
	/**
	 * The page shows rows in turn: login password, ID card, then new number and code.
	 */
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
	}

	private void initUI() {
	}
	
	@Override
	public void onClick(View v) {
	}
	
	private void initData() {
	}
	
	private void initLoadDialog(String content) {
	}
	
	private void cancelLoadDialog() {
	}
	
	private String getNewPhoneNumber() {
		// Returns null as shown; callers must handle a missing number.
		return null;
	}
	
	private boolean validatePassword() {
		// As shown, these checks all return false, so no step can pass.
		return false;
	}
	
	private boolean validateCardId() {
		return false;
	}

	private boolean validatePhone() {
		return false;
	}

	private boolean validateCode() {
		return false;
	}
	
	private void sendVerificationAgain() {
	}
	
	private void verificationPasswordFromService() {
	}
	
	private void getSmsFromService(String telNumber) {
	}
	
	private void sendNewPhoneToService() {
	}
	
	private void showToastDialog() {
	}
	
	@Override
	public void onResume() {
	}

	@Override
	public void onPause() {
	}

	@Override
	protected void onDestroy() {
	}
	

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Returns false, so key presses are not reported as consumed.
		return false;
	}
	
}
