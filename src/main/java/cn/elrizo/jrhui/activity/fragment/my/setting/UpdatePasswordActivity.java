package cn.elrizo.jrhui.activity.fragment.my.setting;

import android.app.Activity;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import cn.elrizo.jrhui.view.ClearEditText;
import cn.elrizo.jrhui.view.dialog.LoadingDialog;

import com.edog.ELibrary;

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
	/**
	 * The new password is typed twice, in etNewPassword and etRepassword.
	 */
	private ClearEditText etOldPassword;
	private ClearEditText etNewPassword;
	private ClearEditText etRepassword;
	private Button btnSure;
	
	/**加载提示框*/
	private LoadingDialog mLoadingDialog;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
	}

	private void initUI() {
	}
	
	@Override
	public void onClick(View v) {
	}

	private void initLoadDialog(String content) {
	}
	
	private void cancelLoadDialog() {
	}
	
	private void initHttpRequest() {
	}
	
	private void submitDataToService() {
	}
	
	private boolean validate() {
		// As shown, always false, so submitDataToService is not reached.
		return false;
	}
	
	@Override
	public void onResume() {
	}

	@Override
	public void onPause() {
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Returns false, so key presses are not reported as consumed.
		return false;
	}
	
}
