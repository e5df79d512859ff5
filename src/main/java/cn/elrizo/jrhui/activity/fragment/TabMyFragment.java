/*
 * The account screen, an Activity despite its name. It shows the user's name, avatar and
 * certification state, and its menu rows open other screens. Account data is held in the shared
 * static UserData.userInfo. Each load first paints the cached copy, then asks the server and
 * repaints when the reply arrives. A reload happens on create, on an ACTION_CHANGE_MY_PAGE
 * broadcast, and on the first resume after a restart. Tapping the name opens a dialog that posts a
 * new nickname and updates the cache and the label on success. Pressing back twice within two
 * seconds finishes the screen.
 */
package cn.elrizo.jrhui.activity.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.elrizo.jrhui.R;
import cn.elrizo.jrhui.activity.SmrzActivity;
import cn.elrizo.jrhui.activity.fragment.my.InviteFriendActivity;
import cn.elrizo.jrhui.activity.fragment.my.MoreMainActivity;
import cn.elrizo.jrhui.activity.fragment.my.MyCollectionActivity;
import cn.elrizo.jrhui.activity.fragment.my.MyCommissionActivity;
import cn.elrizo.jrhui.activity.fragment.my.TaskRecordActivity;
import cn.elrizo.jrhui.app.JrhApplication;
import cn.elrizo.jrhui.bean.BaseEntityBean;
import cn.elrizo.jrhui.bean.UserInfoBean;
import cn.elrizo.jrhui.constant.Constant;
import cn.elrizo.jrhui.data.UserData;
import cn.elrizo.jrhui.data.VariateData;
import cn.elrizo.jrhui.net.HttpManager;
import cn.elrizo.jrhui.net.UrlManager;
import cn.elrizo.jrhui.net.server.HttpUrlConstant;
import cn.elrizo.jrhui.util.ConstantUtil;
import cn.elrizo.jrhui.util.CustomToastUtil;
import cn.elrizo.jrhui.util.FunctionUtil;
import cn.elrizo.jrhui.util.share.ShareRecommendUtil;
import cn.elrizo.jrhui.utils.AsyncImageLoader;
import cn.elrizo.jrhui.view.dialog.WarmDialog2;

import com.edog.ELibrary;
import com.google.gson.JsonObject;

public class TabMyFragment extends Activity implements View.OnClickListener{
	
	static
    {
        ELibrary.getLibrary().i1("MTM0MjE3NzgxNQ==");
    }
	
	private LinearLayout linearUserCenter, linearOrder, linearPaid;//个人中心，待投资，已投资
	private LinearLayout linearMyOrder, linearMyCollection, linearMyCommission;//我的定单，我的收藏，我的佣金
	private LinearLayout linearGetEarnings, linearContract;//获取奖励，我的合同
	private LinearLayout linearInviteFriend, linearShareUs, linearMore;// 邀请好友，分享，更多
	
	private TextView tvUsername;
	
	private ImageView ivUserImage;
	
	private LinearLayout linearHasCertification;//已认证
	private LinearLayout linearNotCertification;//未认证
	
	private Button btnGoCertification;//去认证
	
	/**
	 * Set by onRestart and cleared by the next onResume, so data is reloaded only when the screen
	 * comes back from being stopped. The first resume after onCreate skips the reload because
	 * onCreate has already loaded.
	 */
	private boolean isOnRestartRun = false;
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.my_activity_tab_my);
		initUI();
		// Registered here and unregistered in onDestroy. Each ACTION_CHANGE_MY_PAGE broadcast
		// reloads both the account and the avatar.
		registerReceiver(updateUserInfoBroadcastReceiver, new IntentFilter(ConstantUtil.ACTION_CHANGE_MY_PAGE));
		initUserInfomation(true);
	}
	private void initUI() {
		linearUserCenter = (LinearLayout) findViewById(R.id.linearUserCenter);
		linearOrder = (LinearLayout) findViewById(R.id.linearOrder);
		linearPaid = (LinearLayout) findViewById(R.id.linearPaid);
		linearMyOrder = (LinearLayout) findViewById(R.id.linearMyOrder);
		linearMyCollection = (LinearLayout) findViewById(R.id.linearMyCollection);
		linearMyCommission = (LinearLayout) findViewById(R.id.linearMyCommission);
		linearGetEarnings = (LinearLayout) findViewById(R.id.linearGetEarnings);
		linearContract = (LinearLayout) findViewById(R.id.linearContract);
		linearInviteFriend = (LinearLayout) findViewById(R.id.linearInviteFriend);
		linearShareUs = (LinearLayout) findViewById(R.id.linearShareUs);
		linearMore = (LinearLayout) findViewById(R.id.linearMore);
		tvUsername = (TextView) findViewById(R.id.tvUsername);
		ivUserImage = (ImageView) findViewById(R.id.ivUserImage);
		linearHasCertification = (LinearLayout) findViewById(R.id.linearHasCertification);
		linearNotCertification = (LinearLayout) findViewById(R.id.linearNotCertification);
		btnGoCertification = (Button) findViewById(R.id.btnGoCertification);
		// 个人中心、我的订单、获取奖励、我的合同没有对应的页面，不设点击
		for (View view : new View[] { tvUsername, linearOrder, linearPaid, linearMyCollection, linearMyCommission,
				linearInviteFriend, linearShareUs, linearMore, btnGoCertification }) {
			// All nine views share this one listener, and onClick tells them apart by view id.
			view.setOnClickListener(this);
		}
	}
	
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.tvUsername:
			showSetUsernameDialog();
			break;
		case R.id.linearOrder:// 待投资
			startActivity(new Intent(this, TaskRecordActivity.class).putExtra(TaskRecordActivity.KEY_TASK_TYPE, TaskRecordActivity.TASK_TYPE_ORDER));
			break;
		case R.id.linearPaid:// 已投资
			startActivity(new Intent(this, TaskRecordActivity.class).putExtra(TaskRecordActivity.KEY_TASK_TYPE, TaskRecordActivity.TASK_TYPE_PAID));
			break;
		case R.id.linearMyCollection:
			startActivity(new Intent(this, MyCollectionActivity.class));
			break;
		case R.id.linearMyCommission:
			startActivity(new Intent(this, MyCommissionActivity.class));
			break;
		case R.id.btnGoCertification:
			goCertification();
			break;
		case R.id.linearInviteFriend:
			startActivity(new Intent(this, InviteFriendActivity.class));
			break;
		case R.id.linearShareUs:
			// Built on the first share tap and reused for later taps, so at most one share helper
			// exists per screen.
			if (null == mShareRecommendUtil) {
				mShareRecommendUtil = new ShareRecommendUtil(this);
			}
			mShareRecommendUtil.showShareDialog();
			break;
		case R.id.linearMore:
			startActivity(new Intent(this, MoreMainActivity.class));
			break;
		default:
			break;
		}
	}
	
	private BroadcastReceiver updateUserInfoBroadcastReceiver = new BroadcastReceiver() {
		static
		{
			ELibrary.getLibrary().i1("MTM0MjE3NzgxNA==");
		}
		
		@Override
		public void onReceive(Context context, Intent intent) {
			initUserInfomation(true);
		}
	};
	
	/**
	 * Sends the account request and, when isSetImage is true, a separate avatar request. Both are
	 * asynchronous, so their replies can arrive in either order.
	 */
	private void initUserInfomation(boolean isSetImage){
		// Paints the cached UserData.userInfo at once, so the last known name shows before the
		// network answers. When nothing is cached, the views keep their layout defaults.
		showUserInfomation();
		JrhApplication.getInstance().getHttpRequest().httpPost(this, UrlManager.getAccountInfomation(),
				UserInfoBean.class, new HttpManager.OnHttpListener() {
					@Override
					public void onSuccess(BaseEntityBean bean) {
						// The reply replaces the shared cache that other screens read.
						// Constant.isNotFp is kept as the negation of isFp, so isFp true gives
						// isNotFp false.
						UserData.userInfo = (UserInfoBean) bean.getEntity();
						UserData.isLogin = true;
						Constant.isNotFp = !UserData.userInfo.isFp();
						showUserInfomation();
					}

					@Override
					public void onFailure(Exception error, String msg) {
						CustomToastUtil.getInstances(TabMyFragment.this).showMyToast(msg);
					}
				});
		// Every caller in this file passes true, so the avatar is fetched each time the account is
		// reloaded.
		if (isSetImage) {
			// 没有上传过头像时后台回失败，留着默认头像
			JrhApplication.getInstance().getHttpRequest().httpPost(this, UrlManager.getUserHeadPhoto(),
					JsonObject.class, new HttpManager.OnHttpListener() {
						@Override
						public void onSuccess(BaseEntityBean bean) {
							// The reply carries a path in its "url" field.
							// HttpUrlConstant.HOST_IMAGE is prepended to it to form the address
							// the loader fetches into ivUserImage.
							AsyncImageLoader.getInstance().displayImage(HttpUrlConstant.HOST_IMAGE
									+ ((JsonObject) bean.getEntity()).get("url").getAsString(), ivUserImage);
						}

						@Override
						public void onFailure(Exception error, String msg) {
						}
					});
		}
	}

	/**
	 * 去认证：实名认证页
	 */
	void goCertification() {
		startActivity(new Intent(this, SmrzActivity.class));
	}

	/**
	 * 显示 UserData 里的用户：昵称（没有时用用户名）和是否已认证理财师
	 */
	private void showUserInfomation() {
		UserInfoBean user = UserData.userInfo;
		if (null == user) {
			return;
		}
		tvUsername.setText(FunctionUtil.strNotNull(user.getNickName()) ? user.getNickName() : user.getUsername());
		// The two rows are driven by the same isFp value with opposite visibilities, so exactly
		// one of them shows.
		linearHasCertification.setVisibility(user.isFp() ? View.VISIBLE : View.GONE);
		linearNotCertification.setVisibility(user.isFp() ? View.GONE : View.VISIBLE);
	}
	
	@Override
	public void onStart() {
		super.onStart();
	}
	
	
	@Override
	public void onResume() {
		super.onResume();
		
		if(isOnRestartRun){
			// Reset before reloading, so one restart causes exactly one reload.
			isOnRestartRun = false;
			
			initUserInfomation(true);
		}
		// 从详情页“我要认证”过来时弹出认证提示
		if (VariateData.TAB_MY_SHOW_CERTIFICATION_DIALOG) {
			// Cleared before the dialog is built, so each request shows the prompt once; a later
			// resume finds the flag false and shows no second dialog.
			VariateData.TAB_MY_SHOW_CERTIFICATION_DIALOG = false;
			WarmDialog2 warmDialog2 = new WarmDialog2(this, getString(R.string.my_certification_message),
					getString(R.string.my_certification_leave), getString(R.string.my_certification_go));
			warmDialog2.setTitle(getString(R.string.my_certification_title));
			// TabMyFragmentDialogListener finishes this screen on the left button and opens
			// certification through goCertification on the right.
			warmDialog2.show(new TabMyFragmentDialogListener(this));
		}
	}
	
	
	@Override
	public void onPause() {
		super.onPause();
	}
	
	@Override
	protected void onRestart() {
		// The platform calls onRestart before onStart and onResume when a stopped activity
		// returns, so the flag is already set when onResume checks it.
		isOnRestartRun = true;
		super.onRestart();
	}
	
	/**
	 * 弹出设置用户名窗口
	 */
	private void showSetUsernameDialog(){
		// The dialog's views are captured as finals by the button listeners, which act on this one
		// dialog instance.
		final Dialog dialog = new Dialog(this, R.style.dialog);
		dialog.setContentView(R.layout.my_dialog_nickname);
		// TabMyFragmentKeyListener returns false for every key, so the dialog's own key handling,
		// such as back cancelling it, still runs.
		dialog.setOnKeyListener(new TabMyFragmentKeyListener(this));
		final EditText etNickName = (EditText) dialog.findViewById(R.id.etNickName);
		// Pre-filled with whatever the label shows, which is the username when no nickname was
		// set.
		etNickName.setText(tvUsername.getText());
		dialog.findViewById(R.id.btnCancel).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dialog.dismiss();
			}
		});
		dialog.findViewById(R.id.btnOK).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Trimmed before sending, so "  Tom " is saved and shown as "Tom". An empty result
				// is still posted.
				final String nickName = etNickName.getText().toString().trim();
				JrhApplication.getInstance().getHttpRequest().httpPost(TabMyFragment.this,
						UrlManager.setNickName(nickName), null, new HttpManager.OnHttpListener() {
							@Override
							public void onSuccess(BaseEntityBean bean) {
								// The dialog closes only on success. On failure it stays open with
								// the typed text, so the user can retry.
								dialog.dismiss();
								// The cache can still be null if the account request has not
								// returned. The label is updated either way.
								if (null != UserData.userInfo) {
									UserData.userInfo.setNickName(nickName);
								}
								tvUsername.setText(nickName);
								CustomToastUtil.getInstances(TabMyFragment.this).showMyToast(bean.getMsg());
							}

							@Override
							public void onFailure(Exception error, String msg) {
								CustomToastUtil.getInstances(TabMyFragment.this).showMyToast(msg);
							}
						});
			}
		});
		dialog.show();
	}
	
	@Override
	public void onStop() {
		super.onStop();
	}

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registerReceiver call in onCreate. Without it, the receiver would stay
        // registered after the activity is destroyed.
        unregisterReceiver(updateUserInfoBroadcastReceiver);
    }

    /***************************为了不让窗口切掉*******************************************/
    long mExitTime = 0;
    /**
     * Consumes back and finishes only on a second press within 2000 ms. With mExitTime 0, a press
     * at t=10000 gives 10000 > 2000, so it toasts and stores 10000. A press at 11500 gives 1500,
     * so the screen finishes. A press at 12001 instead gives 2001 and only toasts again.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if ((keyCode == KeyEvent.KEYCODE_BACK)) {
            if (((System.currentTimeMillis() - mExitTime) > 2000)) {
                final String message = "再按一次返回键退出程序";
                Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
                mExitTime = System.currentTimeMillis();
            } else {

                finish();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private ShareRecommendUtil mShareRecommendUtil;

}
