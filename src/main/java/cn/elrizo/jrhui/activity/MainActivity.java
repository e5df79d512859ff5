/*
 * Hosts the app's three tabs, tagged "1", "2" and "3", in a TabActivity whose content comes from
 * the intents built in prepareIntent, and drives them from its own bottom bar of image-and-text
 * buttons. Clicks on that bar, and broadcasts of "changeTagAction" (with an "index" extra) or
 * ConstantUtil.ACTION_CHANGE_MY_PAGE, both switch the tab and restyle the bar. Each switch also
 * resets the status bar: tabs 1 and 2 get a transparent bar with a placeholder of status-bar
 * height, and tab 3 gets colour 0 with a zero-height placeholder. onCreate registers the receiver
 * before it broadcasts the first tab choice to itself, so the initial tab is picked by the same
 * path as later switches.
 */
package cn.elrizo.jrhui.activity;

import android.app.TabActivity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TabHost;
import android.widget.TextView;

import cn.elrizo.jrhui.R;
import cn.elrizo.jrhui.activity.fragment.TabMyFragment;
import cn.elrizo.jrhui.activity.fragment.TabProductFragment;
import cn.elrizo.jrhui.activity.fragment.TabSquareFragment;
import cn.elrizo.jrhui.activity.fragment.my.user.LoginActivity;
import cn.elrizo.jrhui.app.ActivityManager;
import cn.elrizo.jrhui.app.JrhApplication;
import cn.elrizo.jrhui.data.UserData;
import cn.elrizo.jrhui.data.VariateData;
import cn.elrizo.jrhui.data.sp.SpManager;
import cn.elrizo.jrhui.util.AppCheckUpdateUtil;
import cn.elrizo.jrhui.util.ConstantUtil;
import cn.elrizo.jrhui.util.FunctionUtil;
import cn.elrizo.jrhui.util.InitAppData;
import cn.elrizo.jrhui.util.LogUtils;
import cn.elrizo.jrhui.util.NetWorkUtils;
import cn.elrizo.jrhui.util.SystemUtils;

import com.edog.ELibrary;
import com.umeng.analytics.MobclickAgent;

public class MainActivity extends TabActivity implements View.OnClickListener {
    // Tabhost
    public static TabHost mTabHost = null;

    private Intent mProductItent;
    private Intent mSquarelIntent;
    private Intent mMyIntent;

    //产品
    private ImageView ivProduct;
    private TextView tvProduct;
    private LinearLayout linearProduct;
    //圈子
    private ImageView ivSquare;
    private TextView tvSquare;
    private LinearLayout linearSquare;
    //我的
    private ImageView ivMy;
    private TextView tvMy;
    private LinearLayout linearMy;

    private View viewStatusBar;
    /**
     * Holds the result of the last SystemUtils.setStatusBar call; setStatusBarBgHeight resizes the
     * placeholder only while it is true.
     */
    private boolean isStatusBarTransparent = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        isStatusBarTransparent = SystemUtils.setStatusBar(this, getResources().getColor(R.color.translate));

        LogUtils.lengLog("DEBUG", "MainActivity onCreate");
        ActivityManager.getInstance().addActivity(this);

        // InitAppData runs only when strNotNull rejects VariateData.version.
        if (!FunctionUtil.strNotNull(VariateData.version)) {
            InitAppData initAppData = new InitAppData(MainActivity.this);
            initAppData.init();
        }

        // The order matters: the intents must exist before setupIntent adds the tabs, and initView
        // needs the layout set above.
        prepareIntent();
        setupIntent();
        initView();

        IntentFilter filter = new IntentFilter();
        filter.addAction("changeTagAction");
        filter.addAction(ConstantUtil.ACTION_CHANGE_MY_PAGE);
        // The receiver is registered before the broadcasts sent below, so the initial tab choice
        // reaches it; onDestroy unregisters it.
        registerReceiver(setTagBroadcastReceiver, filter);

        // 是否登录成功
        String username = SpManager.getUerLoginName(this);
        String password = SpManager.getUserPassword(this);

        // Account details are fetched only when the stored login name, password and session all
        // pass strNotNull and a network is available; the request goes through the application's
        // shared HTTP helper.
        if (FunctionUtil.strNotNull(username) && FunctionUtil.strNotNull(password) && FunctionUtil.strNotNull(SpManager.getUserSession(this))) {
            LogUtils.lengLog("WARN", "not null");
            boolean isNetworkAvailable = NetWorkUtils.isNetAvailable(this);
            if (isNetworkAvailable) {
                LogUtils.lengLog("WARN", "has network");
                // 获取用户详细信息
                JrhApplication.getInstance().getHttpRequest().getAccountInfomation(MainActivity.this);
            }
        }

        // The initial tab is chosen through the receiver: "3" when the certification dialog flag
        // is already set, otherwise "1". The update check runs only in the "1" case, and only when
        // a network is available.
        if (VariateData.TAB_MY_SHOW_CERTIFICATION_DIALOG) {
            Intent broadCastIntent = new Intent();
            broadCastIntent.putExtra("index", "3");
            broadCastIntent.setAction("changeTagAction");
            sendBroadcast(broadCastIntent);
        } else {
            Intent broadCastIntent = new Intent();
            broadCastIntent.putExtra("index", "1");
            broadCastIntent.setAction("changeTagAction");
            sendBroadcast(broadCastIntent);

            if (NetWorkUtils.isNetAvailable(MainActivity.this)) {
                // 检测更新
                AppCheckUpdateUtil appCheckUpdateUtil = new AppCheckUpdateUtil(this, false);
                appCheckUpdateUtil.startCheck();
            }
        }
    }

    /**
     * These intents become the tab contents; the TabHost starts the named classes when their tab
     * is shown.
     */
    private void prepareIntent() {
        mProductItent = new Intent(this, TabProductFragment.class);
        mSquarelIntent = new Intent(this, TabSquareFragment.class);
        mMyIntent = new Intent(this, TabMyFragment.class);
    }

    private void setupIntent() {
        mTabHost = getTabHost();

        // These tags must match the strings used by onClick and setCurrentTabByTag. The product
        // tab is the first one added, so it is the one shown at first, which is why it starts with
        // its pressed icon.
        mTabHost.addTab(buildTabSpec("1", R.string.activity_main_tab_tv_product, R.mipmap.tab_index_pressed, mProductItent));
        mTabHost.addTab(buildTabSpec("2", R.string.activity_main_tab_tv_square, R.mipmap.tab_square_normal, mSquarelIntent));
        mTabHost.addTab(buildTabSpec("3", R.string.activity_main_tab_tv_my, R.mipmap.tab_my_normal, mMyIntent));
    }

    private void initView() {
        ivProduct = (ImageView) findViewById(R.id.main_image_product);
        ivSquare = (ImageView) findViewById(R.id.main_image_square);
        ivMy = (ImageView) findViewById(R.id.main_image_my);

        tvProduct = (TextView) findViewById(R.id.main_tv_product);
        tvSquare = (TextView) findViewById(R.id.main_tv_square);
        tvMy = (TextView) findViewById(R.id.main_tv_my);

        viewStatusBar = findViewById(R.id.main_view_status_bar);

        linearProduct = (LinearLayout) findViewById(R.id.main_linear_product);
        linearSquare = (LinearLayout) findViewById(R.id.main_linear_square);
        linearMy = (LinearLayout) findViewById(R.id.main_linear_my);
        linearProduct.setOnClickListener(this);
        linearSquare.setOnClickListener(this);
        linearMy.setOnClickListener(this);

        setStatusBarBgHeight(SystemUtils.getStatusHeight(MainActivity.this));
    }

    /**
     * The indicator's label and icon come from resources, and its content is that tab's activity
     * intent.
     */
    private TabHost.TabSpec buildTabSpec(String tag, int resLabel, int resIcon, final Intent content) {
        return mTabHost.newTabSpec(tag).setIndicator(getString(resLabel),
                getResources().getDrawable(resIcon)).setContent(content);
    }

    /**
     * Resets all three icons and labels to the normal look before one tab is marked pressed;
     * nothing changes while ivProduct or tvSquare is still null.
     */
    private void initImageAndText() {
        if (ivProduct != null && tvSquare != null) {
            ivProduct.setImageResource(R.mipmap.tab_index_normal);
            ivSquare.setImageResource(R.mipmap.tab_square_normal);
            ivMy.setImageResource(R.mipmap.tab_my_normal);

            tvProduct.setTextColor(getResources().getColor(R.color.main_tab_text_normal));
            tvSquare.setTextColor(getResources().getColor(R.color.main_tab_text_normal));
            tvMy.setTextColor(getResources().getColor(R.color.main_tab_text_normal));
        }
    }

    @Override
    public void onClick(View v) {
        // Product and square clicks switch at once. The my tab switches only when UserData.isLogin
        // is true; otherwise LoginActivity opens with extra "open" = "3", and the current tab and
        // bar stay as they are.
        int checkedId = v.getId();
        switch (checkedId) {
            case R.id.main_linear_product:
                mTabHost.setCurrentTabByTag("1");
                initImageAndText();
                ivProduct.setImageResource(R.mipmap.tab_index_pressed);
                tvProduct.setTextColor(getResources().getColor(R.color.public_base_color_ef5134));
                isStatusBarTransparent = SystemUtils.setStatusBar(this, getResources().getColor(R.color.translate));
                setStatusBarBgHeight(SystemUtils.getStatusHeight(MainActivity.this));
                break;

            case R.id.main_linear_square:
                mTabHost.setCurrentTabByTag("2");
                initImageAndText();
                ivSquare.setImageResource(R.mipmap.tab_square_pressed);
                tvSquare.setTextColor(getResources().getColor(R.color.public_base_color_ef5134));
                isStatusBarTransparent = SystemUtils.setStatusBar(this, getResources().getColor(R.color.translate));
                setStatusBarBgHeight(SystemUtils.getStatusHeight(MainActivity.this));
                break;

            case R.id.main_linear_my:
                if (UserData.isLogin) {
                    mTabHost.setCurrentTabByTag("3");
                    initImageAndText();
                    ivMy.setImageResource(R.mipmap.tab_my_pressed);
                    tvMy.setTextColor(getResources().getColor(R.color.public_base_color_ef5134));
                    isStatusBarTransparent = SystemUtils.setStatusBar(this, 0);
                    setStatusBarBgHeight(0);
                } else {
                    Intent intent = new Intent(this, LoginActivity.class);
                    intent.putExtra("open", "3");
                    startActivity(intent);
                }
                break;
        }
    }

    // 广播接收动作广播
    private BroadcastReceiver setTagBroadcastReceiver = new BroadcastReceiver() {
        static {
            ELibrary.getLibrary().i1("MTM0MjE3NzgwNQ==");
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            // 详情页的“我要认证”不带 index：打开“我的”页并弹出认证提示
            boolean certify = ConstantUtil.ACTION_CHANGE_MY_PAGE.equals(intent.getAction());
            if (certify) {
                VariateData.TAB_MY_SHOW_CERTIFICATION_DIALOG = true;
            }
            // For "changeTagAction" the tag is the "index" extra, which may be null;
            // setCurrentTabByTag then falls back to tab "1".
            String tag = certify ? "3" : intent.getStringExtra("index");
            setCurrentTabByTag(tag);
        }
    };

    /**
     * Switches the TabHost when it exists, then restyles the bar for the chosen tag. Any tag other
     * than "1", "2" or "3" is treated as "1": for example, null fails all three equals checks, so
     * the else branch calls this method again with "1", which matches the first branch and ends
     * the recursion after one level.
     */
    private void setCurrentTabByTag(String tag) {
        if (mTabHost != null)
            mTabHost.setCurrentTabByTag(tag);

        LogUtils.lengLog("DEBUG", "setCurrentTabByTag tag = " + tag);

        if ("1".equals(tag)) {
            initImageAndText();
            ivProduct.setImageResource(R.mipmap.tab_index_pressed);
            tvProduct.setTextColor(getResources().getColor(R.color.public_base_color_ef5134));
            isStatusBarTransparent = SystemUtils.setStatusBar(this, getResources().getColor(R.color.translate));
            setStatusBarBgHeight(SystemUtils.getStatusHeight(MainActivity.this));
        } else if ("2".equals(tag)) {
            initImageAndText();
            ivSquare.setImageResource(R.mipmap.tab_square_pressed);
            tvSquare.setTextColor(getResources().getColor(R.color.public_base_color_ef5134));
            isStatusBarTransparent = SystemUtils.setStatusBar(this, getResources().getColor(R.color.translate));
            setStatusBarBgHeight(SystemUtils.getStatusHeight(MainActivity.this));
        } else if ("3".equals(tag)) {
            initImageAndText();
            ivMy.setImageResource(R.mipmap.tab_my_pressed);
            tvMy.setTextColor(getResources().getColor(R.color.public_base_color_ef5134));
            isStatusBarTransparent = SystemUtils.setStatusBar(this, 0);
            setStatusBarBgHeight(0);
        } else {
            setCurrentTabByTag("1");
            initImageAndText();
            ivProduct.setImageResource(R.mipmap.tab_index_pressed);
            tvProduct.setTextColor(getResources().getColor(R.color.public_base_color_ef5134));
            isStatusBarTransparent = SystemUtils.setStatusBar(this, getResources().getColor(R.color.translate));
            setStatusBarBgHeight(SystemUtils.getStatusHeight(MainActivity.this));
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with registerReceiver in onCreate; Android reports a leaked receiver if an
        // activity is destroyed while one is still registered.
        unregisterReceiver(setTagBroadcastReceiver);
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
        // Pairs with MobclickAgent.onResume, so the analytics library sees each period in which
        // this activity is in the foreground.
        MobclickAgent.onPause(this);
    }

    /**
     * Gives the placeholder view full width and the given height in pixels, but only when the
     * status bar was made transparent; otherwise the view keeps its current size. FILL_PARENT is
     * the older name of MATCH_PARENT.
     */
    private void setStatusBarBgHeight(int statusBarHeight) {
        if (isStatusBarTransparent) {
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT, statusBarHeight);
            viewStatusBar.setLayoutParams(lp);
        }
    }
}
