/*
 * Square screen that hosts three list fragments in a ViewPager under a TabLayout, with tab titles
 * read from a string array resource and setupWithViewPager tying tabs to pages. The fragments are
 * created once with the activity, and the adapter hands out the same instances by position. Also
 * reports resume and pause to MobclickAgent.
 */
package cn.elrizo.jrhui.activity.fragment;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;

import cn.elrizo.jrhui.R;
import cn.elrizo.jrhui.activity.fragment.square.Fragment1New;
import cn.elrizo.jrhui.activity.fragment.square.Fragment2Hot;
import cn.elrizo.jrhui.activity.fragment.square.Fragment3Official;

import com.umeng.analytics.MobclickAgent;

/**
 * 广场 tab（最新、精华、官方对话）：一行标题，下面是三个列表的翻页
 */
public class TabSquareFragment extends FragmentActivity {

	/** 列表整页的状态，square 包的 setLoadResultUI 用 */
	public static final int LOAD_LOADING = 0;
	public static final int LOAD_SUCCESS = 1;
	public static final int LOAD_ERROR = 2;
	public static final int LOAD_NO_DATA = 3;

	private TabLayout mTabLayout;
	private ViewPager vpSquare;

	/**
	 * An index in this array is the page position, and getCount follows its length, so a fragment
	 * added here becomes another page.
	 */
	private final Fragment[] fragments = { new Fragment1New(), new Fragment2Hot(), new Fragment3Official() };

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_tab_square);
		mTabLayout = (TabLayout) findViewById(R.id.square_tab_layout);
		vpSquare = (ViewPager) findViewById(R.id.square_vp_pager);
		for (String title : getResources().getStringArray(R.array.square_tab_titles)) {
			mTabLayout.addTab(mTabLayout.newTab().setText(title));
		}
		vpSquare.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
			@Override
			public Fragment getItem(int position) {
				return fragments[position];
			}

			@Override
			public int getCount() {
				return fragments.length;
			}
		});
		mTabLayout.setupWithViewPager(vpSquare);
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
