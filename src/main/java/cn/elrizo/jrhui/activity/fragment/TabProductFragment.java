/*
 * The product tab. It is a FragmentActivity whose ViewPager pages through four prebuilt product
 * fragments, linked to a TabLayout. On every resume it reports the session to Umeng analytics and,
 * for a logged-in user, asks the server for the count of deal orders.
 * TabProductFragmentHttpListener writes that count into hasUnHandleOrder and calls
 * reFreshOrderPoint, which shows or hides the red dot. The order button's listener sends
 * logged-out users to login. Pressing back twice within two seconds finishes the screen.
 */
package cn.elrizo.jrhui.activity.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Toast;

import cn.elrizo.jrhui.R;
import cn.elrizo.jrhui.activity.fragment.product.Fragment1Recommend;
import cn.elrizo.jrhui.activity.fragment.product.Fragment2SiMu;
import cn.elrizo.jrhui.activity.fragment.product.Fragment3LiangHua;
import cn.elrizo.jrhui.activity.fragment.product.Fragment4XinTuo;
import cn.elrizo.jrhui.app.JrhApplication;
import cn.elrizo.jrhui.data.UserData;
import cn.elrizo.jrhui.net.UrlManager;

import com.edog.ELibrary;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;

public class TabProductFragment extends FragmentActivity{
	
	static
    {
        ELibrary.getLibrary().i1("MTM0MjE3ODY3Mw==");
    }
	
	private Button mBtnOpenOrder;
	private ViewPager vpLabelViewpager;
	private TabLayout mTabLayout;

	private ImageView ivMyOrderPoint;
	
	private String[] tabTitles;
	private ArrayList<Fragment> fragmentList;

	/**
	 * Written by TabProductFragmentHttpListener from the server's count and read by
	 * reFreshOrderPoint. It stays false until a count above zero arrives.
	 */
	boolean hasUnHandleOrder = false;
	
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_tab_product);
		mBtnOpenOrder = (Button) findViewById(R.id.btn_open_order);
		ivMyOrderPoint = (ImageView) findViewById(R.id.iv_my_order_point);
		vpLabelViewpager = (ViewPager) findViewById(R.id.vp_label_viewpager);
		mTabLayout = (TabLayout) findViewById(R.id.tab_layout);
		// The listener starts LoginActivity for a logged-out user and does nothing for a logged-in
		// one.
		mBtnOpenOrder.setOnClickListener(new TabProductFragmentClickListener(this));
		initUI();
	}
	
	/**
	 * tabTitles and fragmentList are parallel arrays: index i of one belongs with index i of the
	 * other. Adding a page means adding to both at the same position.
	 */
	private void initPageTitles() {
		tabTitles = new String[] { "推荐", "私募", "量化", "信托" };
		// One list per title, in the same order.
		fragmentList = new ArrayList<Fragment>();
		fragmentList.add(new Fragment1Recommend());
		fragmentList.add(new Fragment2SiMu());
		fragmentList.add(new Fragment3LiangHua());
		fragmentList.add(new Fragment4XinTuo());
	}

	private void initUI() {
		initPageTitles();
		
		initViewPager();
	}

	private void initViewPager() {
		for (int i = 0; i < tabTitles.length; i++) {
			mTabLayout.addTab(mTabLayout.newTab()
					.setText(tabTitles[i]));
		}
		// The adapter hands out the prebuilt fragments by position and reports fragmentList's size
		// as the page count. initPageTitles must therefore run before this, which initUI ensures.
		vpLabelViewpager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
			@Override
			public Fragment getItem(int position) {
				return fragmentList.get(position);
			}

			@Override
			public int getCount() {
				return fragmentList.size();
			}
		});
		mTabLayout.setupWithViewPager(vpLabelViewpager);
	}
	@Override
	public void onStart() {
		super.onStart();
    }
	

	@Override
	protected void onRestart() {
		super.onRestart();
	}
	
	@Override
	public void onResume() {
		super.onResume();
		// MobclickAgent.onResume here and MobclickAgent.onPause in onPause are paired, so the
		// analytics session spans the time the screen is in the foreground.
		MobclickAgent.onResume(this);
		// Runs on every resume, so the dot is checked again each time the tab comes back into
		// view.
		getMyOrderDataFromService();
	}

	@Override
	public void onPause() {
		super.onPause();
		MobclickAgent.onPause(this);
	}

	@Override
	public void onStop() {
		super.onStop();
	}

	void reFreshOrderPoint(){
		// A count of 3 makes hasUnHandleOrder true and shows the dot. A count of 0 hides it.
		ivMyOrderPoint.setVisibility(hasUnHandleOrder ? View.VISIBLE : View.GONE);
	}

	private BroadcastReceiver setProductTagBroadcastReceiver = new BroadcastReceiver() {
		static
		{
			ELibrary.getLibrary().i1("MTM0MjE3NzgxNw==");
		}
		
		@Override
		public void onReceive(Context context, Intent intent) {
		}
	};
	
	private void getMyOrderDataFromService(){
		// Only a logged-in user has orders.
		if (UserData.isLogin) {
			JrhApplication.getInstance().getHttpRequest().httpPost(this, UrlManager.countMyDealOrder(), Integer.class,
					new TabProductFragmentHttpListener(this));
		}
	}
	
    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /***************************为了不让窗口切掉*******************************************/
    long mExitTime = 0;
    /**
     * Same double-press rule as the account screen. A second back within 2000 ms finishes; a
     * slower one only shows the toast again.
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
}
