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
	 * A single shared dialog; showing a new one must go through initLoadDialog.
	 */
	private LoadingDialog mLoadingDialog;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
	}

	private void initUI() {
	}
	
	private void initData() {
	}

	@Override
	public void onClick(View v) {
	}
	
	private void initHttpRequest() {
	}
	
	private void initLoadDialog(String content) {
	}
	
	private void cancelLoadDialog() {
	}

	private void sendEmailToService() {
	}
	
	private boolean validate() {
		// As shown, this always returns false, so sendEmailToService is not reached.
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
