/*
 * Second step of registration: it takes the phone number, SMS code and SMS random value passed
 * from step one, lets the user type a password and accept the service agreement, then posts a
 * register request built by UrlManager.register. onClick routes every tap; the sure button runs
 * validate and then register, which shows the loading dialog before the HTTP call. The HTTP
 * manager answers through onSuccess or onFailure, and both close that dialog first. Success stores
 * the login name and password, sets the login flag, asks for account information, broadcasts a tab
 * switch and closes the screen.
 */
package cn.elrizo.jrhui.activity.fragment.my.user;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import cn.com.dorlavo.anaf.util.Md5Utill;
import cn.elrizo.jrhui.R;
import cn.elrizo.jrhui.app.JrhApplication;
import cn.elrizo.jrhui.bean.BaseEntityBean;
import cn.elrizo.jrhui.bean.LoginResultBean;
import cn.elrizo.jrhui.data.UserData;
import cn.elrizo.jrhui.data.sp.SpManager;
import cn.elrizo.jrhui.net.HttpManager;
import cn.elrizo.jrhui.net.UrlManager;
import cn.elrizo.jrhui.util.CustomToastUtil;
import cn.elrizo.jrhui.util.PublicVerifyUtil;
import cn.elrizo.jrhui.view.dialog.LoadingDialog;

import com.edog.ELibrary;
import com.umeng.analytics.MobclickAgent;

public class RegisterStepTwoActivity extends Activity implements
		View.OnClickListener, HttpManager.OnHttpListener<BaseEntityBean> {
	
	private EditText etPassword;
	private ImageButton ibShowPassword;
	private CheckBox cbAgree;
	private TextView tvProtocol;
	private Button btnSure;
	private ImageView ivBack;
	
	private TextView tvUserReaded;
	
	/**
	 * Starts true and initUI ticks the checkbox to match, so the agreement counts as accepted
	 * until the user unticks it.
	 */
	private boolean mChooseAgree = true;
	private boolean mShowPassword = false;
	/**
	 * Built on the first request and reused afterwards; see initLoadDialog.
	 */
	private LoadingDialog mLoadingDialog;

	/**
	 * From step one, as the extras "phoneNum", "phoneCode" and "smsRandom" of the starting Intent.
	 */
	String phoneCode;
	String phoneNum;
	String smsRandom;
	
	static {
		ELibrary.getLibrary().i1("MTM0MjE3ODcyNw==");
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.my_activity_register_step_two);
		Intent intent = getIntent();
		phoneNum = intent.getStringExtra("phoneNum");
		phoneCode = intent.getStringExtra("phoneCode");
		smsRandom = intent.getStringExtra("smsRandom");
		initUI();
	}
	
	private void initUI() {
		etPassword = (EditText) findViewById(R.id.etPassword);
		ibShowPassword = (ImageButton) findViewById(R.id.ibShowPassword);
		cbAgree = (CheckBox) findViewById(R.id.cbAgree);
		tvProtocol = (TextView) findViewById(R.id.tvProtocol);
		btnSure = (Button) findViewById(R.id.btnSure);
		ivBack = (ImageView) findViewById(R.id.ivBack);
		tvUserReaded = (TextView) findViewById(R.id.tvUserReaded);
		cbAgree.setChecked(mChooseAgree);
		// 服务协议没有对应的页面
		ibShowPassword.setOnClickListener(this);
		cbAgree.setOnClickListener(this);
		tvUserReaded.setOnClickListener(this);
		btnSure.setOnClickListener(this);
		ivBack.setOnClickListener(this);
	}
	
	private void register(String phone, String phoneCode, String smsRandom,
			String password) {
		initLoadDialog("正在注册...");
		// This activity is the listener, so the response comes back in onSuccess or onFailure.
		JrhApplication.getInstance().getHttpRequest().httpPost(this,
				UrlManager.register(phone, phoneCode, smsRandom, password), LoginResultBean.class, this);
	}
	
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.ibShowPassword:
			changePasswordStatus();
			break;
		case R.id.tvUserReaded:
			// toggle() does not fire the checkbox's click listener, so the flag is synced here by
			// hand.
			cbAgree.toggle();
			setCheckBoxStatus();
			break;
		case R.id.cbAgree:
			// When a checkbox's click listener runs, the box has already flipped, so isChecked
			// gives the new state.
			setCheckBoxStatus();
			break;
		case R.id.btnSure:
			if (validate()) {
				// Nothing is sent when validate fails. The typed text is passed through makeMd5Sum
				// before it goes to register.
				register(phoneNum, phoneCode, smsRandom, Md5Utill.makeMd5Sum(etPassword.getText().toString()));
			}
			break;
		case R.id.ivBack:
			finish();
			break;
		default:
			break;
		}
	}
	
	/**
	 * 密码 6-16 位，并且同意了服务协议
	 */
	private boolean validate() {
		if (!PublicVerifyUtil.verifyPassword(this, etPassword)) {
			return false;
		}
		// This is checked after the password, so the agreement tip appears only once
		// verifyPassword passes.
		if (!mChooseAgree) {
			CustomToastUtil.getInstances(this).showMyToast(getString(R.string.my_register_agree_tip));
			return false;
		}
		return true;

	}
	
	private void changePasswordStatus() {
		mShowPassword = !mShowPassword;
		etPassword.setTransformationMethod(mShowPassword ? HideReturnsTransformationMethod.getInstance()
				: PasswordTransformationMethod.getInstance());
		// Puts the cursor back at the end of the text, so typing continues after the last
		// character once the mode changes.
		etPassword.setSelection(etPassword.getText().length());
		ibShowPassword.setSelected(mShowPassword);
	}
	
	private void initLoadDialog(String msg) {
		// Only one dialog is kept: the first call builds it with the message, and later calls only
		// change its title before showing it again.
		if (null == mLoadingDialog) {
			mLoadingDialog = new LoadingDialog(this, msg);
		} else {
			mLoadingDialog.setTitleString(msg);
		}
		mLoadingDialog.show();
	}
	
	private void cancelLoadDialog() {
		// Does nothing when no dialog exists yet or it is not showing.
		if (null != mLoadingDialog && mLoadingDialog.isShowing()) {
			mLoadingDialog.dismiss();
		}
	}
	
	private void setCheckBoxStatus() {
		mChooseAgree = cbAgree.isChecked();
	}
	
	/**
	 * 注册成功即登录：后台已给了会话，记下手机号和密码供自动登录，然后回到“我的”页
	 */
	@Override
	public void onSuccess(BaseEntityBean result) {
		cancelLoadDialog();
		SpManager.setUerLoginName(this, phoneNum);
		// Stores the same makeMd5Sum value that register sent, computed again from the field's
		// current text.
		SpManager.setUserPassword(this, Md5Utill.makeMd5Sum(etPassword.getText().toString()));
		UserData.isLogin = true;
		JrhApplication.getInstance().getHttpRequest().getAccountInfomation(this);
		CustomToastUtil.getInstances(this).showMyToast(result.getMsg());
		// The index travels as the string "3", not an int, and the screen finishes right after
		// sending it.
		Intent intent = new Intent("changeTagAction");
		intent.putExtra("index", "3");
		sendBroadcast(intent);
		finish();
	}
	
	@Override
	public void onFailure(Exception e, String msg) {
		cancelLoadDialog();
		// The screen stays open with the typed password, so the user can tap sure again.
		CustomToastUtil.getInstances(this).showMyToast(msg);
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
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		return super.onKeyDown(keyCode, event);
	}
	
}
