package cn.elrizo.jrhui.activity.fragment.my.user;

import android.app.Activity;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import cn.elrizo.jrhui.bean.BaseEntityBean;
import cn.elrizo.jrhui.net.HttpManager;
import cn.elrizo.jrhui.view.dialog.LoadingDialog;

import com.edog.ELibrary;

/**
 * Registration screen that takes the password once the phone number, SMS code and random value are
 * known, and receives the server reply through the HTTP listener callbacks.
 */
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
	 * Starts true, so the agreement counts as accepted until the user changes it.
	 */
	private boolean mChooseAgree = true;
	private boolean mShowPassword = false;
	private LoadingDialog mLoadingDialog;

	/**
	 * These three are package-private, not private, so other classes in this package can set them.
	 */
	String phoneCode;
	String phoneNum;
	String smsRandom;
	
	static {
		// Runs once when the class is loaded, before any instance exists; the argument is passed
		// through unchanged.
		ELibrary.getLibrary().i1("MTM0MjE3ODcyNw==");
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		
	}
	
	private void initUI() {
		
	}
	
	private void register(String phone, String phoneCode, String smsRandom,
			String password) {
		
	}
	
	@Override
	public void onClick(View v) {
		
	}
	
	/**
	 * As written this always returns false, so any caller that gates on it never proceeds.
	 */
	private boolean validate() {
		return false;

	}
	
	private void changePasswordStatus() {
		
	}
	
	private void initLoadDialog(String msg) {
		
	}
	
	private void cancelLoadDialog() {
		
	}
	
	private void setCheckBoxStatus() {
		
	}
	
	@Override
	public void onSuccess(BaseEntityBean result) {
		
	}
	
	@Override
	public void onFailure(Exception e, String msg) {
		
	}
	
	@Override
	public void onResume() {
		
	}
	
	@Override
	public void onPause() {
		
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Returning false reports the key as unhandled.
		return false;
	}
	
}
