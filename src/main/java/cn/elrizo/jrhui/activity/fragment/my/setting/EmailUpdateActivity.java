package cn.elrizo.jrhui.activity.fragment.my.setting;

import android.app.Activity;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import cn.elrizo.jrhui.util.GetSmsContent;
import cn.elrizo.jrhui.view.ClearEditText;
import cn.elrizo.jrhui.view.dialog.LoadingDialog;

import com.edog.ELibrary;

import java.util.Timer;
import java.util.TimerTask;

/**
 * 
 * 描述:修改邮箱
 */
public class EmailUpdateActivity extends Activity implements
		View.OnClickListener {
	static{
	ELibrary.getLibrary().i1("MTM0MjE3Nzg0NQ==");
}

	private ImageView ivBack;
	/**
	 * The two tip views frame the form; both are bound in initUI.
	 */
	private TextView tvTopTip;
	private ClearEditText etCurrentEmail;
	private Button btnGetVerificationCode;
	private ClearEditText etPhoneCode;
	private ClearEditText etNewEmail;
	private Button btnSure;
	private TextView tvBottomTip;
	
	/** 加载提示框*/
	private LoadingDialog mLoadingDialog;
	/** 短信监听器*/
	private GetSmsContent mGetSmsContent;
	/* 随机数 */
	private String mSmsRandom;
	/**计时器*/
	private Timer mTimer = new Timer();
	/**倒计时时间*/
	private int mTime = 120;
	/**任务*/
	private TimerTask mTask = null;
	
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
	
	private void getSmsFromService(String telNumber) {
	}
	
	/**
	 * Returns null as shown; callers must handle a null number.
	 */
	private String getPhoneNmberStr() {
		return null;
	}
	
	private void sendVerificationAgain() {
	}
	
	private void initHttpRequest() {
	}

	private void updateEmailToService() {
	}
	
	private void initData() {
	}
	
	private boolean validate() {
		return false;
	}
	
	private boolean validateCode() {
		// As shown, always false, so the code check never passes.
		return false;
	}
	
	@Override
	public void onResume() {
	}

	@Override
	public void onPause() {
	}

	@Override
	protected void onDestroy() {
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Returns false, so key presses are not reported as consumed.
		return false;
	}
	
}
