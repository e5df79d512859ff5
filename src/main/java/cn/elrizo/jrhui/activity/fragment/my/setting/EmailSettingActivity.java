/*
 * Lets the user add an email address to the account. onCreate wires the back and sure buttons, and
 * initData prefills any email already cached in UserData.userInfo. Sure runs
 * PublicVerifyUtil.verifyEmail on the field, then shows the loading dialog and posts the trimmed
 * text through UrlManager.addEmail. EmailSettingHttpListener handles the reply and reads the same
 * text back through getEmail.
 */
package cn.elrizo.jrhui.activity.fragment.my.setting;

import android.app.Activity;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import cn.elrizo.jrhui.R;
import cn.elrizo.jrhui.app.JrhApplication;
import cn.elrizo.jrhui.data.UserData;
import cn.elrizo.jrhui.net.UrlManager;
import cn.elrizo.jrhui.util.PublicVerifyUtil;
import cn.elrizo.jrhui.view.ClearEditText;
import cn.elrizo.jrhui.view.dialog.LoadingDialog;

import com.edog.ELibrary;
import com.umeng.analytics.MobclickAgent;

/**
 * 
 * 描述:设置邮箱
 */
public class EmailSettingActivity extends Activity implements
		View.OnClickListener {
	static{
	ELibrary.getLibrary().i1("MTM0MjE3Nzg0Mg==");
}

	private ImageView ivBack;
	private ClearEditText etEmail;
	private Button btnSure;
	
	/**
	 * Created on the first submit and reused afterwards; runCancelLoadDialog dismisses it for the
	 * listener.
	 */
	private LoadingDialog mLoadingDialog;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.setting_email);
		initUI();
		initData();
	}

	private void initUI() {
		ivBack = (ImageView) findViewById(R.id.iv_back);
		etEmail = (ClearEditText) findViewById(R.id.et_email);
		btnSure = (Button) findViewById(R.id.btn_sure);
		ivBack.setOnClickListener(this);
		btnSure.setOnClickListener(this);
	}
	
	private void initData() {
		// 已有邮箱时先填上
		if (null != UserData.userInfo && null != UserData.userInfo.getEmail()) {
			etEmail.setText(UserData.userInfo.getEmail());
		}
	}

	@Override
	public void onClick(View v) {
		// A sure click that fails validation does nothing further; the verifier is given the field
		// so it can report the problem itself.
		if (v == ivBack) {
			finish();
		} else if (v == btnSure && validate()) {
			initHttpRequest();
		}
	}
	
	private void initHttpRequest() {
		initLoadDialog("正在提交...");
		sendEmailToService();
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

	private void sendEmailToService() {
		// Reads the value through the same static helper the listener uses, so the posted and
		// cached emails are the same trimmed string.
		JrhApplication.getInstance().getHttpRequest().httpPost(this, UrlManager.addEmail(getEmail(this)), null,
				new EmailSettingHttpListener(this));
	}
	
	private boolean validate() {
		// The request is sent only when this returns true.
		return PublicVerifyUtil.verifyEmail(this, etEmail);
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

	// 以下供同包的回调类 EmailSettingHttpListener 调用

	static String getEmail(EmailSettingActivity activity) {
		// Trimmed so surrounding spaces are neither sent nor cached.
		return activity.etEmail.getText().toString().trim();
	}

	static void runCancelLoadDialog(EmailSettingActivity activity) {
		activity.cancelLoadDialog();
	}
}
