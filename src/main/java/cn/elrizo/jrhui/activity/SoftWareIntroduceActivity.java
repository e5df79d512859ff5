/*
 * Shows a full-screen swipe guide of three images in a ViewPager, with a row of dots beneath it
 * that tracks the page. A dot's enabled state marks selection: enabled dots are unselected, and
 * the one disabled dot is the current page, whose index mCurrentIndex holds. Swipes reach
 * setCurDot through onPageSelected. Dot taps call setCurView, which moves the pager and so also
 * ends in onPageSelected. Tapping the last page or the use-now button opens MainActivity.
 */
package cn.elrizo.jrhui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Build.VERSION;
import android.os.Build.VERSION_CODES;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.LinearLayout.LayoutParams;
import android.widget.RelativeLayout;

import cn.elrizo.jrhui.R;
import cn.elrizo.jrhui.adapter.SoftIntroduceViewPagerAdapter;

import com.edog.ELibrary;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

public class SoftWareIntroduceActivity extends Activity implements ViewPager.OnPageChangeListener, View.OnClickListener {
    // 当前页面的索引
    private int mCurrentIndex;
    // 页面上下的小点点的数组
    private ImageView[] mDots;
    // 引导图片资源
    private final int[] mPics = {R.mipmap.guide_01, R.mipmap.guide_02, R.mipmap.guide_03};
    // 滑动的ViewPaper
    private ViewPager vpViewPager;

    private LinearLayout linearPointLinear;

    private List<View> mViews;
    // ViewPager的适配器
    private SoftIntroduceViewPagerAdapter mVpAdapter;

    private Button btnUseNow;
    private Button btnRegister;

    static {
        ELibrary.getLibrary().i1("MTM0MjE3ODY3MA==");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_software_introduce);
        // Full screen is requested after setContentView, and the views are found before initData
        // uses them.
        remoreFullScreen();
        initUI();
        initData();
    }

    private void initUI() {
        vpViewPager = (ViewPager) findViewById(R.id.vp_view_pager);
        linearPointLinear = (LinearLayout) findViewById(R.id.linear_point_linear);

        btnUseNow = (Button) findViewById(R.id.btn_use_now);
        btnRegister = (Button) findViewById(R.id.btn_register);

        btnUseNow.setOnClickListener(this);
        btnRegister.setOnClickListener(this);
    }

    /**
     * API 16 and up hide the status bar through the decor view's system UI flag; older versions
     * use the window's fullscreen flag.
     */
    private void remoreFullScreen() {
        if (VERSION.SDK_INT >= VERSION_CODES.JELLY_BEAN) {
            View decorView = getWindow().getDecorView();
            int option = View.SYSTEM_UI_FLAG_FULLSCREEN;
            decorView.setSystemUiVisibility(option);

        } else {
            this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
    }

    @Override
    public void onClick(View v) {
        // The use-now button opens MainActivity, the same screen the last-page tap leads to.
        switch (v.getId()) {
            case R.id.btn_use_now:
                Intent intent = new Intent(this, MainActivity.class);
                startActivity(intent);
                break;
        }
    }

    /**
     * 初始化数据
     */
    private void initData() {
        // 初始化引导页视图列表
        mViews = new ArrayList<View>();
        // One full-size RelativeLayout is built per image, with that image as its background; the
        // list order is the page order.
        for (int i = 0; i < mPics.length; i++) {
            RelativeLayout layout = new RelativeLayout(this);
            layout.setBackgroundResource(mPics[i]);

            // 设置ViewPager的滚动界面layoutParams
            LayoutParams mParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
            layout.setLayoutParams(mParams);

            mViews.add(layout);
        }
        // 点击最后一页进入主页
        mViews.get(mPics.length - 1).setOnClickListener(new SoftWareIntroduceSecondClickListener(this));
        // 初始化Adapter
        mVpAdapter = new SoftIntroduceViewPagerAdapter(mViews);
        // The adapter gets the page list, and the listener set next links page changes to the
        // dots.
        vpViewPager.setAdapter(mVpAdapter);
        // 绑定回调
        vpViewPager.setOnPageChangeListener(this);
        // 初始化底部小点
        initDots();
    }

    /**
     * 初始化小圆点
     */
    private void initDots() {

        // One dot per page is inflated from point_view without attaching it, then added to
        // linearPointLinear at the end of each pass.
        mDots = new ImageView[mPics.length];
        // 循环取得小点图片
        for (int i = 0; i < mPics.length; i++) {
            View view = getLayoutInflater().inflate(R.layout.point_view, linearPointLinear, false);
            mDots[i] = (ImageView) view.findViewById(R.id.iv_point_view);
            mDots[i].setEnabled(true);// 都设为灰色
            // measure(0, 0) uses unspecified specs, so the width is the dot's natural width. Each
            // dot after the first gets that width as its start margin, making each gap as wide as
            // a dot. API 17 and up set a start margin, which flips in right-to-left layouts; older
            // versions set the left margin.
            view.measure(0, 0);
            int with = view.getMeasuredWidth();
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                if (i > 0) {
                    LayoutParams llParams = (LayoutParams) view.getLayoutParams();
                    llParams.setMarginStart((with));
                    view.setLayoutParams(llParams);
                }
            } else {
                if (i > 0) {
                    LayoutParams llParams = (LayoutParams) view.getLayoutParams();
                    llParams.leftMargin = with;
                    view.setLayoutParams(llParams);
                }
            }
            mDots[i].setTag(i);// 设置位置tag，方便取出与当前位置对应
            mDots[i].setOnClickListener(new SoftWareIntroduceFirstClickListener(this));
            // mCurrentIndex is still 0 here, so every pass marks the first dot as selected.
            mDots[mCurrentIndex].setEnabled(false);// 设置为白色，即选中状态
            linearPointLinear.addView(view);

        }
    }

    /**
     * 设置当前页面的位置
     */
    void setCurView(int position) {
        // Positions outside 0..2 are ignored; a valid one moves the pager, which then calls
        // onPageSelected.
        if (position < 0 || position >= mPics.length) {
            return;
        }

        vpViewPager.setCurrentItem(position);
    }

    /**
     * 设置当前的小点的位置
     */
    private void setCurDot(int positon) {
        // Positions outside the dots, or the current one again, do nothing.
        if (positon < 0 || positon >= mPics.length || mCurrentIndex == positon) {
            return;
        }
        // Example: moving from page 0 to page 2 disables dot 2, re-enables dot 0 and stores 2, so
        // exactly one dot stays disabled.
        mDots[positon].setEnabled(false);
        mDots[mCurrentIndex].setEnabled(true);

        mCurrentIndex = positon;
    }

    /**
     * These scroll callbacks are required by OnPageChangeListener and do nothing here.
     */
    @Override
    public void onPageScrollStateChanged(int arg0) {
    }

    @Override
    public void onPageScrolled(int arg0, float arg1, int arg2) {
    }

    @Override
    public void onPageSelected(int position) {
        setCurDot(position);
    }

    @Override
    public void onResume() {
        super.onResume();
        // 友盟统计
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Every key goes to the default handling, so Back leaves the guide.
        return super.onKeyDown(keyCode, event);
    }
}
