/*
 * Login screen. The user name field is prefilled with the last saved name, and a click runs the
 * name and password checks before posting the name with an MD5 of the password. The button is
 * disabled during the request and enabled again only on failure, since success closes the screen.
 * On success the name and hashed password are saved, the login flag is set and account info is
 * requested. When extra "open" is "3", a "changeTagAction" broadcast with index "3" goes out
 * before finishing.
 */
package cn.elrizo.jrhui.activity.fragment.my.user;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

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
import cn.elrizo.jrhui.view.ClearEditText;

import com.umeng.analytics.MobclickAgent;

/**
 * 登录：用户名和 MD5 密码换取会话，保存后回到发起登录的地方（extra "open" 为 "3" 时回到“我的”页）
 */
public class LoginActivity extends Activity implements View.OnClickListener {

	private ClearEditText etUsername;
	private ClearEditText etPassword;
	private Button btnLogin;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_login);
		etUsername = (ClearEditText) findViewById(R.id.et_username);
		etPassword = (ClearEditText) findViewById(R.id.et_password);
		btnLogin = (Button) findViewById(R.id.btn_login);
		btnLogin.setOnClickListener(this);
		etUsername.setText(SpManager.getUerLoginName(this));
	}

	@Override
	public void onClick(View v) {
		// The checks short-circuit: the password is checked only when the name passes.
		if (v.getId() == R.id.btn_login && PublicVerifyUtil.verifyUsername(this, etUsername)
				&& PublicVerifyUtil.verifyLoginPassword(this, etPassword)) {
			// The name is trimmed but the password is hashed exactly as typed, so spaces in it
			// count.
			login(etUsername.getText().toString().trim(), Md5Utill.makeMd5Sum(etPassword.getText().toString()));
		}
	}

	private void login(final String username, final String md5Password) {
		btnLogin.setEnabled(false);
		JrhApplication.getInstance().getHttpRequest().httpPost(this, UrlManager.login(username, md5Password),
				LoginResultBean.class, new HttpManager.OnHttpListener() {
					@Override
					public void onSuccess(BaseEntityBean bean) {
						// The session cookie is kept by HttpRequest; name and password serve the
						// automatic login again.
						SpManager.setUerLoginName(LoginActivity.this, username);
						SpManager.setUserPassword(LoginActivity.this, md5Password);
						UserData.isLogin = true;
						JrhApplication.getInstance().getHttpRequest().getAccountInfomation(LoginActivity.this);
						CustomToastUtil.getInstances(LoginActivity.this).showMyToast(bean.getMsg());
						if ("3".equals(getIntent().getStringExtra("open"))) {
							Intent intent = new Intent("changeTagAction");
							intent.putExtra("index", "3");
							sendBroadcast(intent);
						}
						finish();
					}

					@Override
					public void onFailure(Exception error, String msg) {
						btnLogin.setEnabled(true);
						CustomToastUtil.getInstances(LoginActivity.this).showMyToast(msg);
					}
				});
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
}
