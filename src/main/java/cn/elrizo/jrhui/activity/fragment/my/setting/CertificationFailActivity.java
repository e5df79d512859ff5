/*
 * Shows the real-name verification failure screen and offers a call to customer service. onCreate
 * registers the activity with ActivityManager, inflates the layout and wires the back and sure
 * buttons. Back delegates to onBackPressed. Sure opens a WarmDialog2 with the service phone, whose
 * cancel and dial actions are handled by CertificationFailDialogListener.
 */
package cn.elrizo.jrhui.activity.fragment.my.setting;

import android.app.Activity;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import cn.elrizo.jrhui.R;
import cn.elrizo.jrhui.app.ActivityManager;
import cn.elrizo.jrhui.constant.Contents;
import cn.elrizo.jrhui.view.dialog.WarmDialog2;

import com.edog.ELibrary;
import com.umeng.analytics.MobclickAgent;

/**
 * 
 * 描述:实名验证失败
 */
public class CertificationFailActivity extends Activity implements
		View.OnClickListener {
	static{
	ELibrary.getLibrary().i1("MTM0MjE3Nzg0MQ==");
}


	private ImageView ivBack;
	private Button btnSure;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Registered before the layout is set.
		ActivityManager.getInstance().addActivity(this);
		setContentView(R.layout.xintuo_certification_fail);
		initUI();
	}
	
	private void initUI() {
		ivBack = (ImageView) findViewById(R.id.ivBack);
		btnSure = (Button) findViewById(R.id.btn_sure);
		ivBack.setOnClickListener(this);
		btnSure.setOnClickListener(this);
	}


	/**
	 * Back returns to the verification form; the sure button offers the service phone.
	 */
	@Override
	public void onClick(View v) {
		// Dispatches on view ids, unlike the sibling setting screens, which compare view
		// references.
		switch (v.getId()) {
		case R.id.ivBack:
			onBackPressed();
			break;
		case R.id.btn_sure:
			WarmDialog2 warmDialog2 = new WarmDialog2(this, "如有疑问请拨打客服电话 " + Contents.SERVICE_PHONE, "取消", "拨打");
			warmDialog2.show(new CertificationFailDialogListener(this));
			warmDialog2.hideLeftImage();
			break;
		}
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
}
