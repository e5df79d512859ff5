/*
 * The invite screen. The back button and a tap on the background both close it, and the confirm
 * area opens a share dialog. After the first layout pass, a posted InviteFriendLayoutRunnable
 * gives the spacer view viewAdd whatever window height the title and content leave free.
 */
package cn.elrizo.jrhui.activity.fragment.my;

import android.app.Activity;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.elrizo.jrhui.R;
import cn.elrizo.jrhui.util.share.ShareInviteUtil;

import com.edog.ELibrary;

public class InviteFriendActivity extends Activity implements View.OnClickListener{
	
	static
    {
        ELibrary.getLibrary().i1("MTM0MjE3NzgyMA==");
    }
	
	private ImageButton ibBack;
	private RelativeLayout btnSure;
	private TextView tvRewardRule;
	private ImageView ivBackGround;
	private ShareInviteUtil mShareInviteUtil;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		this.setContentView(R.layout.activity_invite_friend_dialog);
		super.onCreate(savedInstanceState);
		initUI();
	};
	
	private void initUI() {
		ibBack = (ImageButton) findViewById(R.id.ibBack);
		
		btnSure= (RelativeLayout) findViewById(R.id.btnSure);
		
		tvRewardRule = (TextView) findViewById(R.id.tvRewardRule);
		tvRewardRule.setOnClickListener(InviteFriendActivity.this);
		
		ivBackGround = (ImageView) findViewById(R.id.ivBackGround);
		
		ivBackGround.setOnClickListener(this);
		
		ibBack.setOnClickListener(this);
		btnSure.setOnClickListener(this);

		LinearLayout llContent = (LinearLayout) findViewById(R.id.llContent);
		// Posted so it runs after layout, when rlTitle and llContent have real heights. Measured
		// inside onCreate, they would read 0.
		llContent.post(new InviteFriendLayoutRunnable(this, llContent,
				(RelativeLayout) findViewById(R.id.rlTitle), findViewById(R.id.viewAdd)));
	}
	
	
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.ibBack:
		case R.id.ivBackGround:
			finish();
			break;
		case R.id.btnSure:
			// Created on first use and reused, so repeated taps share one share helper.
			if (null == mShareInviteUtil) {
				mShareInviteUtil = new ShareInviteUtil(this);
			}
			mShareInviteUtil.showShareDialog();
			break;
		// 奖励规则没有对应的页面
		default:
			break;
		}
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
		// Back finishes at once here, with no second-press check.
		if ((keyCode == KeyEvent.KEYCODE_BACK)) {
			finish();
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}
}
