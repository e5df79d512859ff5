package cn.elrizo.jrhui.activity.fragment.my.setting;

import android.app.Activity;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import cn.elrizo.jrhui.view.dialog.LoadingDialog;

import com.edog.ELibrary;

/**
 * 
 * 描述:设置地址
 */
public class AddressSettingActivity extends Activity implements
		View.OnClickListener {
	static{
	ELibrary.getLibrary().i1("MTM0MjE3NzgzNw==");
}

	/**
	 * Widgets are looked up in initUI; every field stays null until then.
	 */
	private ImageView ivBack;
	private EditText etAddress;
	private TextView tvAddressSise;
	private Button btnSure;
	
	/**
	 * One dialog instance is shown while a request runs and dismissed by cancelLoadDialog.
	 */
	private LoadingDialog mLoadingDialog;
	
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
	
	private void initHttpRequest() {
	}
	
	private boolean validate() {
		// As shown, validation always fails, so no request is sent.
		return false;
	}

	private void getDataFromService() {
	}
	
	@Override
	public void onResume() {
	}

	@Override
	public void onPause() {
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Returns false, so back and other keys are not reported as consumed.
		return false;
	}
	
}
