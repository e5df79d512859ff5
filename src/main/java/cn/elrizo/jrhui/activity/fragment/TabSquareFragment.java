package cn.elrizo.jrhui.activity.fragment;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

import cn.elrizo.jrhui.R;

import com.umeng.analytics.MobclickAgent;

/**
 * 广场 tab（最新、精华、官方对话）
 */
public class TabSquareFragment extends FragmentActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_tab_square);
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
}
