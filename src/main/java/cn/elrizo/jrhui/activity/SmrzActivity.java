/*
 * Real-name verification screen. A click on the confirm button checks the name through
 * PublicVerifyUtil and the ID number for non-blank text, then posts both and handles the answer.
 * While a request is out the button stays disabled, and both callbacks enable it again. On success
 * the answer status decides: the verified status shows the server message, requests fresh account
 * info and closes the screen, while any other status or a missing entity opens the failure page.
 * On failure the message is toasted, and the failure page opens only when the error is not an
 * HttpException.
 */
package cn.elrizo.jrhui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import cn.elrizo.jrhui.R;
import cn.elrizo.jrhui.activity.fragment.my.setting.CertificationFailActivity;
import cn.elrizo.jrhui.app.ActivityManager;
import cn.elrizo.jrhui.app.JrhApplication;
import cn.elrizo.jrhui.bean.BaseEntityBean;
import cn.elrizo.jrhui.bean.CertificationRealBean;
import cn.elrizo.jrhui.net.HttpManager;
import cn.elrizo.jrhui.net.UrlManager;
import cn.elrizo.jrhui.util.CustomToastUtil;
import cn.elrizo.jrhui.util.PublicVerifyUtil;

import com.lidroid.xutils.exception.HttpException;
import com.umeng.analytics.MobclickAgent;

/**
 * 实名认证：填写真实姓名和身份证号码提交验证（realnameAuth）。通过（status 2）时刷新账户信息并关闭，
 * 服务器不通过时打开实名验证失败页
 */
public class SmrzActivity extends Activity implements View.OnClickListener {

	/** 认证通过的状态 */
	private static final String STATUS_VERIFIED = "2";

	private ImageView ivBack;
	private EditText etRealName, etIdcardNo;
	private Button btnSure;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ActivityManager.getInstance().addActivity(this);
		setContentView(R.layout.xintuo_smrz);
		ivBack = (ImageView) findViewById(R.id.ivBack);
		etRealName = (EditText) findViewById(R.id.et_real_name);
		etIdcardNo = (EditText) findViewById(R.id.et_idcard_no);
		btnSure = (Button) findViewById(R.id.btn_sure);
		ivBack.setOnClickListener(this);
		btnSure.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.ivBack:
			onBackPressed();
			break;
		case R.id.btn_sure:
			if (PublicVerifyUtil.verifyRealName(this, etRealName)) {
				// The ID number is only checked for being blank after trimming; its format is not
				// checked here.
				if (etIdcardNo.getText().toString().trim().length() == 0) {
					CustomToastUtil.getInstances(this).showMyToast("请输入身份证号码");
				} else {
					// Both values are trimmed before sending, so surrounding spaces never reach
					// the request.
					submitUserInfo(etRealName.getText().toString().trim(), etIdcardNo.getText().toString().trim());
				}
			}
			break;
		}
	}

	/**
	 * 提交姓名和身份证号码，结果在 CertificationRealBean
	 */
	private void submitUserInfo(String realName, String idcardNo) {
		// Stays disabled until a callback runs, so a second tap cannot start another request
		// meanwhile.
		btnSure.setEnabled(false);
		JrhApplication.getInstance().getHttpRequest().httpPost(this,
				UrlManager.certificationSubmitUserInfo(realName, idcardNo), CertificationRealBean.class,
				new HttpManager.OnHttpListener() {
					@Override
					public void onSuccess(BaseEntityBean bean) {
						btnSure.setEnabled(true);
						CertificationRealBean result = (CertificationRealBean) bean.getEntity();
						// A null entity is handled like any status other than "2" and leads to the
						// failure page.
						if (result == null || !STATUS_VERIFIED.equals(result.getStatus())) {
							showFail();
							return;
						}
						CustomToastUtil.getInstances(SmrzActivity.this).showMyToast(result.getMessage());
						// 更新账户信息（认证状态和真实姓名）
						JrhApplication.getInstance().getHttpRequest().getAccountInfomation(SmrzActivity.this);
						finish();
					}

					@Override
					public void onFailure(Exception error, String msg) {
						btnSure.setEnabled(true);
						CustomToastUtil.getInstances(SmrzActivity.this).showMyToast(msg);
						// 服务器的否定回答（不是网络或登录的错误）
						if (!(error instanceof HttpException)) {
							showFail();
						}
					}
				});
	}

	/**
	 * 实名验证失败页
	 */
	private void showFail() {
		startActivity(new Intent(this, CertificationFailActivity.class));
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
