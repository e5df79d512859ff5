package cn.elrizo.jrhui.activity.fragment.my;

import android.app.Activity;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.elrizo.jrhui.R;

import com.edog.ELibrary;

/**
 * Settings screen. Every row and the logout button go to one onClick, and the version label also
 * takes long presses.
 */
public class MoreMainActivity extends Activity implements View.OnClickListener,
		View.OnLongClickListener {
	
	static
    {
        ELibrary.getLibrary().i1("MTM0MjE3NzgyMQ==");
    }
	
	private ImageView ivBack;
	private LinearLayout linearFeedback, linearCheckUpdate, linearAboutJrHui;
	private LinearLayout linearGuide, linearSecrecyProtocol;
	private LinearLayout linearMakePhone, linearToScore;
	private Button btnExitLogin;
	private TextView tvVersion;
	private LinearLayout linearServiceProtocol;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		setContentView(R.layout.activity_more_main);
		super.onCreate(savedInstanceState);
		initUI();
	}

	/**
	 * Each view is looked up before its listener is set. A missing id gives null, and the call
	 * that follows throws.
	 */
	private void initUI() {
		ivBack = (ImageView) findViewById(R.id.ivBack);
		ivBack.setOnClickListener(this);
		tvVersion = (TextView) findViewById(R.id.tvVersion);
		// The version label is the only view that takes long presses.
		tvVersion.setOnLongClickListener(this);

		linearFeedback = (LinearLayout) findViewById(R.id.linearFeedback);
		linearFeedback.setOnClickListener(this);

		linearCheckUpdate = (LinearLayout) findViewById(R.id.linearCheckUpdate);
		linearCheckUpdate.setOnClickListener(this);

		linearAboutJrHui = (LinearLayout) findViewById(R.id.linearAboutJrHui);
		linearAboutJrHui.setOnClickListener(this);

		linearGuide = (LinearLayout) findViewById(R.id.linearGuide);
		linearGuide.setOnClickListener(this);

		linearSecrecyProtocol = (LinearLayout) findViewById(R.id.linearSecrecyProtocol);
		linearSecrecyProtocol.setOnClickListener(this);

		linearMakePhone = (LinearLayout) findViewById(R.id.linearMakePhone);
		linearMakePhone.setOnClickListener(this);

		linearToScore = (LinearLayout) findViewById(R.id.linearToScore);
		linearToScore.setOnClickListener(this);

		linearServiceProtocol = (LinearLayout) findViewById(R.id.linearServiceProtocol);
		linearServiceProtocol.setOnClickListener(this);

		btnExitLogin = (Button) findViewById(R.id.btnExitLogin);
		btnExitLogin.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {

	}

	@Override
	public boolean onLongClick(View arg0) {
		// Returning false reports the long press as not handled.
		return false;
	}

	/**
	 * 登出服务器
	 */
	private void logoutFromService(){
	}

	/**
	 * logout成功和失败，本地一律清除session，赶到登陆页面
	 */
	private void cleanUserSeesionAndLogin(){
	}


	@Override
	public void onResume() {
		super.onResume();
	}

	@Override
	public void onPause() {
		super.onPause();
	}

	/**
	 * 为了不让窗口切掉
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back closes this screen at once, with no second-press hint.
		if ((keyCode == KeyEvent.KEYCODE_BACK)) {
			finish();
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

	private boolean mShowChannel = false;
}
