/*
 * Changes the login password. Sure runs validate, which checks the old password, the new
 * password's rules and the match with the repeat field. It then shows the loading dialog and posts
 * MD5 sums of the old and new passwords through UrlManager.updatePassword.
 * UpdatePasswordHttpListener handles the reply and, on success, stores the new hash from
 * getNewMd5Password.
 */
package cn.elrizo.jrhui.activity.fragment.my.setting;

import android.app.Activity;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import cn.com.dorlavo.anaf.util.Md5Utill;
import cn.elrizo.jrhui.R;
import cn.elrizo.jrhui.app.JrhApplication;
import cn.elrizo.jrhui.net.UrlManager;
import cn.elrizo.jrhui.util.CustomToastUtil;
import cn.elrizo.jrhui.util.PublicVerifyUtil;
import cn.elrizo.jrhui.view.ClearEditText;
import cn.elrizo.jrhui.view.dialog.LoadingDialog;

import com.edog.ELibrary;
import com.umeng.analytics.MobclickAgent;

/**
 * 
 * 描述: 更改密码
 */
public class UpdatePasswordActivity extends Activity implements
		View.OnClickListener {
	static{
	ELibrary.getLibrary().i1("MTM0MjE3Nzg0OQ==");
}

	private ImageView ivBack;
	private ClearEditText etOldPassword;
	private ClearEditText etNewPassword;
	private ClearEditText etRepassword;
	private Button btnSure;
	
	/**加载提示框*/
	private LoadingDialog mLoadingDialog;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.setting_password);
		initUI();
	}

	private void initUI() {
		ivBack = (ImageView) findViewById(R.id.iv_back);
		etOldPassword = (ClearEditText) findViewById(R.id.et_old_password);
		etNewPassword = (ClearEditText) findViewById(R.id.et_new_password);
		etRepassword = (ClearEditText) findViewById(R.id.et_repassword);
		btnSure = (Button) findViewById(R.id.btn_sure);
		ivBack.setOnClickListener(this);
		btnSure.setOnClickListener(this);
	}
	
	@Override
	public void onClick(View v) {
		if (v == ivBack) {
			finish();
		} else if (v == btnSure && validate()) {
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
	
	private void initHttpRequest() {
		initLoadDialog("正在提交...");
		submitDataToService();
	}
	
	private void submitDataToService() {
		// Both passwords are hashed without trimming. The new one goes through getNewMd5Password
		// so that the listener later stores the same hash that was sent.
		JrhApplication.getInstance().getHttpRequest().httpPost(this,
				UrlManager.updatePassword(Md5Utill.makeMd5Sum(etOldPassword.getText().toString()),
						getNewMd5Password(this)), null, new UpdatePasswordHttpListener(this));
	}
	
	private boolean validate() {
		// The old password is checked with the login rule and the new one with the new-password
		// rule; the new one is checked only if the old passes.
		if (!PublicVerifyUtil.verifyLoginPassword(this, etOldPassword)
				|| !PublicVerifyUtil.verifyPassword(this, etNewPassword)) {
			return false;
		}
		// An exact comparison with no trim, so "abc123" and "abc123 " count as different.
		if (!etNewPassword.getText().toString().equals(etRepassword.getText().toString())) {
			CustomToastUtil.getInstances(this).showMyToast("两次输入的新密码不一致");
			return false;
		}
		return true;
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

	// 以下供同包的回调类 UpdatePasswordHttpListener 调用

	static String getNewMd5Password(UpdatePasswordActivity activity) {
		// Recomputed from the live field on each call, both for the request and for the saved
		// value after success.
		return Md5Utill.makeMd5Sum(activity.etNewPassword.getText().toString());
	}

	static void runCancelLoadDialog(UpdatePasswordActivity activity) {
		activity.cancelLoadDialog();
	}
	
}
