/*
 * The settings screen. Its rows check for updates, show the guide, dial the service number, open
 * an app-rating link and post feedback through a QuestionDialog. A long press on the version label
 * switches it between the version and the channel id. Logout runs as a chain: a confirm dialog
 * calls MoreMainDialogListener, which posts the logout request. MoreMainHttpListener then clears
 * the local session and opens login whatever the reply. The callback classes reach this activity's
 * private methods through its static run helpers.
 */
package cn.elrizo.jrhui.activity.fragment.my;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.elrizo.jrhui.R;
import cn.elrizo.jrhui.activity.SoftWareIntroduceActivity;
import cn.elrizo.jrhui.activity.fragment.my.user.LoginActivity;
import cn.elrizo.jrhui.app.JrhApplication;
import cn.elrizo.jrhui.bean.BaseEntityBean;
import cn.elrizo.jrhui.constant.Contents;
import cn.elrizo.jrhui.data.UserData;
import cn.elrizo.jrhui.data.VariateData;
import cn.elrizo.jrhui.data.sp.SpManager;
import cn.elrizo.jrhui.net.HttpManager;
import cn.elrizo.jrhui.net.UrlManager;
import cn.elrizo.jrhui.util.AppCheckUpdateUtil;
import cn.elrizo.jrhui.util.ChannelUtil;
import cn.elrizo.jrhui.util.CustomToastUtil;
import cn.elrizo.jrhui.util.FunctionUtil;
import cn.elrizo.jrhui.view.dialog.QuestionDialog;
import cn.elrizo.jrhui.view.dialog.WarmDialog2;

import com.edog.ELibrary;

public class MoreMainActivity extends Activity implements View.OnClickListener,
		View.OnLongClickListener {
	
	static
    {
        ELibrary.getLibrary().i1("MTM0MjE3NzgyMQ==");
    }

	// 供回调类（MoreMainDialogListener、MoreMainHttpListener）调用
	static void runLogoutFromService(MoreMainActivity activity) {
		activity.logoutFromService();
	}

	static void runCleanUserSeesionAndLogin(MoreMainActivity activity) {
		activity.cleanUserSeesionAndLogin();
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

	private void initUI() {
		ivBack = (ImageView) findViewById(R.id.ivBack);
		ivBack.setOnClickListener(this);
		tvVersion = (TextView) findViewById(R.id.tvVersion);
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
		// The label starts in version form; onLongClick toggles it and rebuilds this same "V" +
		// version text.
		tvVersion.setText("V" + VariateData.version);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.ivBack:
			finish();
			break;
		case R.id.linearFeedback:
			showFeedbackDialog();
			break;
		case R.id.linearCheckUpdate:
			new AppCheckUpdateUtil(this, true).startCheck();
			break;
		case R.id.linearGuide:
			startActivity(new Intent(this, SoftWareIntroduceActivity.class));
			break;
		case R.id.linearMakePhone:
			// ACTION_DIAL only fills in the number and needs no call permission. Any failure, such
			// as no dialer app being installed, is swallowed with no message.
			try {
				startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + Contents.SERVICE_PHONE)));
			} catch (Exception e) {

			}
			break;
		case R.id.linearToScore:
			// 后台给的应用评分地址，没有时用应用市场
			String scoreUrl = null == UserData.userInfo ? null : UserData.userInfo.getAndroidAppScoreUrl();
			try {
				startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(FunctionUtil.strNotNull(scoreUrl) ? scoreUrl
						: "market://details?id=" + getPackageName())));
			} catch (Exception e) {
				// Shown when no installed app can open the chosen URL.
				CustomToastUtil.getInstances(this).showMyToast(getString(R.string.my_more_no_market));
			}
			break;
		case R.id.btnExitLogin:
			WarmDialog2 warmDialog2 = new WarmDialog2(this, getString(R.string.my_more_logout_message),
					getString(R.string.dialog_button_cancel), getString(R.string.my_more_logout));
			warmDialog2.setTitle(getString(R.string.dialog_warm_title));
			// A right-button press leads through MoreMainDialogListener to logoutFromService; the
			// left button does nothing.
			warmDialog2.show(new MoreMainDialogListener(this));
			break;
		// 关于、隐私协议、服务协议没有对应的页面
		default:
			break;
		}
	}

	@Override
	public boolean onLongClick(View arg0) {
		// 长按版本号在版本和渠道之间切换
		mShowChannel = !mShowChannel;
		// Each long press flips mShowChannel: the first shows the channel id, the second restores
		// the version.
		tvVersion.setText(mShowChannel ? ChannelUtil.getChannel().getChannelId() : "V" + VariateData.version);
		// Returning true consumes the long press, so no click is delivered after it.
		return true;
	}

	/**
	 * 意见反馈：和产品提问同一个接口，不对应产品
	 */
	private void showFeedbackDialog() {
		final QuestionDialog questionDialog = new QuestionDialog(this);
		questionDialog.setQuestionInterface(new QuestionDialog.QuestionInterface() {
			@Override
			public void leftButtonClick() {
			}

			@Override
			public void rightButtonClick() {
				JrhApplication.getInstance().getHttpRequest().httpPost(MoreMainActivity.this,
						UrlManager.doQuestion("0", "0", questionDialog.getEditTextContent()), null,
						new HttpManager.OnHttpListener() {
							@Override
							public void onSuccess(BaseEntityBean bean) {
								// The dialog is dismissed only when the post succeeds. A failed
								// submit keeps it open with the typed text for another try.
								questionDialog.dismiss();
								CustomToastUtil.getInstances(MoreMainActivity.this).showMyToast(bean.getMsg());
							}

							@Override
							public void onFailure(Exception error, String msg) {
								CustomToastUtil.getInstances(MoreMainActivity.this).showMyToast(msg);
							}
						});
			}
		});
		questionDialog.show();
	}

	/**
	 * 登出服务器
	 */
	private void logoutFromService(){
		// Passes null as the result type because nothing in the reply is read.
		JrhApplication.getInstance().getHttpRequest().httpPost(this, UrlManager.logout(), null,
				new MoreMainHttpListener(this));
	}

	/**
	 * logout成功和失败，本地一律清除session，赶到登陆页面
	 */
	private void cleanUserSeesionAndLogin(){
		// Overwrites the stored session and password with empty strings and resets the in-memory
		// login state. Later requests and screens then treat the user as logged out.
		SpManager.setUserSession(this, "");
		SpManager.setUserPassword(this, "");
		UserData.isLogin = false;
		UserData.userInfo = null;
		// “我的”页要登录，先回到产品页；登录后再回到“我的”
		Intent tabIntent = new Intent("changeTagAction");
		tabIntent.putExtra("index", "1");
		sendBroadcast(tabIntent);
		Intent loginIntent = new Intent(this, LoginActivity.class);
		// LoginActivity receives "open" = "3". Because this screen finishes right after, back from
		// login does not return here.
		loginIntent.putExtra("open", "3");
		startActivity(loginIntent);
		finish();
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
		if ((keyCode == KeyEvent.KEYCODE_BACK)) {
			// Back finishes at once, with no second-press check.
			finish();
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

	/**
	 * Starts false, so the label first shows the version.
	 */
	private boolean mShowChannel = false;
}
