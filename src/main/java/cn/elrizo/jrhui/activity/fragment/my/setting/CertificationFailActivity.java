package cn.elrizo.jrhui.activity.fragment.my.setting;

import android.app.Activity;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import com.edog.ELibrary;

/**
 * 
 * 描述:实名验证失败
 */
public class CertificationFailActivity extends Activity implements
		View.OnClickListener {
	static{
	ELibrary.getLibrary().i1("MTM0MjE3Nzg0MQ==");
}


	/**
	 * Both views are bound in initUI; they stay null until then.
	 */
	private ImageView ivBack;
	private Button btnSure;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
	}
	
	private void initUI() {
	}


	@Override
	public void onClick(View v) {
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
