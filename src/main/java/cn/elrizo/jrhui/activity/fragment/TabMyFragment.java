package cn.elrizo.jrhui.activity.fragment;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.elrizo.jrhui.util.share.ShareRecommendUtil;

import com.edog.ELibrary;

/**
 * The user's own tab. Back only closes it on a second press that comes soon after the first.
 */
public class TabMyFragment extends Activity implements View.OnClickListener{
	
	/**
	 * Runs once, when this class is first loaded. It is separate from the static block in
	 * BaseActivity, which this class does not extend.
	 */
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
	 * Set in onRestart and cleared in onResume. User info is reloaded only when the tab comes back
	 * from the stopped state, never on the first launch.
	 */
	private boolean isOnRestartRun = false;
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		
	}
	private void initUI() {
	}
	
	@Override
	public void onClick(View v) {
		
	}
	
	private BroadcastReceiver updateUserInfoBroadcastReceiver = new BroadcastReceiver() {
		static
		{
			ELibrary.getLibrary().i1("MTM0MjE3NzgxNA==");
		}
		
		@Override
		public void onReceive(Context context, Intent intent) {
		}
	};
	
	private void initUserInfomation(boolean isSetImage){
		
	}
	
	@Override
	public void onStart() {
		super.onStart();
	}
	
	
	@Override
	public void onResume() {
		super.onResume();
		
		// onRestart runs before onResume, so the flag is already set here. Clearing it stops later
		// ordinary resumes from reloading.
		if(isOnRestartRun){
			isOnRestartRun = false;
			
			initUserInfomation(true);
		}
	}
	
	
	@Override
	public void onPause() {
		super.onPause();
	}
	
	@Override
	protected void onRestart() {
		isOnRestartRun = true;
		super.onRestart();
	}
	
	/**
	 * 弹出设置用户名窗口
	 */
	private void showSetUsernameDialog(){
	}
	
	@Override
	public void onStop() {
		super.onStop();
	}

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /***************************为了不让窗口切掉*******************************************/
    float mExitTime = 0;
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if ((keyCode == KeyEvent.KEYCODE_BACK)) {
            // Back always shows the hint and restarts the timer unless the time recorded above is
            // no more than 2000 ms old. In that case the tab finishes.
            if (((System.currentTimeMillis() - mExitTime) > 2000)) {
                final String message = "再按一次返回键退出程序";
                Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
                mExitTime = System.currentTimeMillis();
            } else {

                finish();
            }
            // Returning true consumes Back, so the default finish never runs on the first press.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private ShareRecommendUtil mShareRecommendUtil;

}
