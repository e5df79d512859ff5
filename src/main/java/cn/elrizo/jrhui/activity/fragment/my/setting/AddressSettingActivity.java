/*
 * Lets the user edit their contact mailing address and posts it to the server. onCreate builds the
 * views, then initData fills the field from the cached UserData.userInfo. A TextWatcher keeps a
 * counter showing the typed length against the max-length integer resource. The sure button runs
 * validate, shows the loading dialog and posts through the app's shared HTTP request with an
 * AddressSettingHttpListener. That listener reads the trimmed text back through getAddress and
 * closes the dialog through runCancelLoadDialog.
 */
package cn.elrizo.jrhui.activity.fragment.my.setting;

import android.app.Activity;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import cn.elrizo.jrhui.R;
import cn.elrizo.jrhui.app.JrhApplication;
import cn.elrizo.jrhui.data.UserData;
import cn.elrizo.jrhui.net.UrlManager;
import cn.elrizo.jrhui.util.CustomToastUtil;
import cn.elrizo.jrhui.view.dialog.LoadingDialog;

import com.edog.ELibrary;
import com.umeng.analytics.MobclickAgent;

/**
 * 
 * 描述:设置地址
 */
public class AddressSettingActivity extends Activity implements
		View.OnClickListener {
	static{
	ELibrary.getLibrary().i1("MTM0MjE3NzgzNw==");
}

	private ImageView ivBack;
	private EditText etAddress;
	private TextView tvAddressSise;
	private Button btnSure;
	
	/**
	 * Created on the first submit and reused on later ones; only its title text is replaced.
	 */
	private LoadingDialog mLoadingDialog;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.setting_address);
		initUI();
		initData();
	}

	private void initUI() {
		ivBack = (ImageView) findViewById(R.id.iv_back);
		etAddress = (EditText) findViewById(R.id.et_address);
		tvAddressSise = (TextView) findViewById(R.id.tv_address_size);
		btnSure = (Button) findViewById(R.id.btn_sure);
		ivBack.setOnClickListener(this);
		btnSure.setOnClickListener(this);
		// 输入时显示已输入字数/最多字数
		etAddress.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
			}

			@Override
			public void afterTextChanged(Editable s) {
				// Also fires for the setText in initData, because the watcher is added first, so
				// the counter is right as soon as the screen opens. For example, 12 characters
				// with a resource maximum of 50 formats the string with 12 and 50.
				tvAddressSise.setText(getString(R.string.setting_address_size, s.length(),
						getResources().getInteger(R.integer.setting_address_max_length)));
			}
		});
	}

	@Override
	public void onClick(View v) {
		// Views are matched by reference against the fields set in initUI.
		if (v == ivBack) {
			finish();
		} else if (v == btnSure && validate()) {
			initHttpRequest();
		}
	}
	
	private void initData() {
		// 显示已有的联系地址（也给出字数）
		String address = UserData.userInfo == null ? null : UserData.userInfo.getContractSendAddr();
		// A missing userInfo or address becomes an empty string, so the field starts blank and the
		// counter shows 0.
		etAddress.setText(address == null ? "" : address);
		// Puts the cursor after the existing text, ready for appending.
		etAddress.setSelection(etAddress.length());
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
		getDataFromService();
	}
	
	private boolean validate() {
		// Whitespace-only input counts as empty. getAddress applies the same trim, so the posted
		// value is the one checked here.
		if (etAddress.getText().toString().trim().length() == 0) {
			CustomToastUtil.getInstances(this).showMyToast("请输入联系地址");
			return false;
		}
		return true;
	}

	private void getDataFromService() {
		JrhApplication.getInstance().getHttpRequest().httpPost(this,
				UrlManager.setContractAddress(getAddress(this)), null, new AddressSettingHttpListener(this));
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

	// 以下供同包的回调类 AddressSettingHttpListener 调用

	static String getAddress(AddressSettingActivity activity) {
		// Read at submit time and again by the listener on success, both from the live field.
		return activity.etAddress.getText().toString().trim();
	}

	static void runCancelLoadDialog(AddressSettingActivity activity) {
		activity.cancelLoadDialog();
	}
	
}
