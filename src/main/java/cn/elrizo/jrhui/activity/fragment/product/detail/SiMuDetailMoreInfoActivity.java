/*
 * Shows the fund manager and fund company background of a private fund in four tabs: base manager,
 * investment team, fund company and investment idea. Each tab is backed by a ViewPager page and by
 * one of four bottom text views. Tapping a label or swiping the pager first clears every label and
 * text through initLabelBg and then selects the matching pair, so exactly one label is selected
 * and one text is visible. The text comes from the company and manager beans that the detail page
 * passes in the intent.
 */
package cn.elrizo.jrhui.activity.fragment.product.detail;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.elrizo.jrhui.R;
import cn.elrizo.jrhui.bean.ProductDetailCompanyBean;
import cn.elrizo.jrhui.bean.ProductDetailManagerBean;

import com.edog.ELibrary;

import java.util.ArrayList;

/**
 * 私募基础资料
 *
 */
public class SiMuDetailMoreInfoActivity extends Activity implements View.OnClickListener {
    static { ELibrary.getLibrary().i1("MTM0MjE3Nzg3Nw=="); }


    private ImageView ivBack;
    private TextView tvTitle;

    // 基础资料标签
    private TextView tvBaseManagerLabel;
    private TextView tvInvestTeamLabel;
    private TextView tvFundCompanyLabel;
    private TextView tvInvestIdeaLabel;

    // 标题资料内容底栏
    private TextView tvBottomContent1;
    private TextView tvBottomContent2;
    private TextView tvBottomContent3;
    private TextView tvBottomContent4;

    /**
     * Pages are inflated layouts in tab order. Index 0 to 3 matches tvBottomContent1 to
     * tvBottomContent4 and the four labels.
     */
    private ViewPager vpViewPager;

    // viewpager 绑定的view
    private ArrayList<View> mViewList;


    /*
     * (non-Javadoc)
     *
     * @see android.app.Activity#onCreate(android.os.Bundle)
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.product_detail_sm_more_info);

        // initUI must run first, because initViewPager and initData use the views it looks up.
        initUI();
        initViewPager();
        initData();
    }

    private void initUI() {
        ivBack = (ImageView) findViewById(R.id.iv_back);
        tvTitle = (TextView) findViewById(R.id.tv_title);

        tvBaseManagerLabel = (TextView) findViewById(R.id.tv_base_manager);
        tvInvestTeamLabel = (TextView) findViewById(R.id.tv_invest_team);
        tvFundCompanyLabel = (TextView) findViewById(R.id.tv_fund_company);
        tvInvestIdeaLabel = (TextView) findViewById(R.id.tv_invest_idea);

        tvBottomContent1 = (TextView) findViewById(R.id.tv_bottom_content1);
        tvBottomContent2 = (TextView) findViewById(R.id.tv_bottom_content2);
        tvBottomContent3 = (TextView) findViewById(R.id.tv_bottom_content3);
        tvBottomContent4 = (TextView) findViewById(R.id.tv_bottom_content4);

        vpViewPager = (ViewPager) findViewById(R.id.vp_viewpager);

        tvTitle.setText("私募基础资料");

        // 默认显示基础管理人
        tvBaseManagerLabel.setSelected(true);
        // Starts on tab 0 to match the pager's initial page, so the label, text and page agree
        // before any interaction.
        tvBottomContent1.setVisibility(View.VISIBLE);

        ivBack.setOnClickListener(this);
        tvBaseManagerLabel.setOnClickListener(this);
        tvInvestTeamLabel.setOnClickListener(this);
        tvFundCompanyLabel.setOnClickListener(this);
        tvInvestIdeaLabel.setOnClickListener(this);
    }

    private void initViewPager() {
        LayoutInflater inflator = this.getLayoutInflater();
        // Pages are inflated without a parent. Their order in the list (base manager, investment
        // team, fund company, investment idea) is what the label clicks and onPageSelected index
        // into.
        View v1 = inflator.inflate(R.layout.product_detail_base_manager, null);
        View v2 = inflator.inflate(R.layout.product_detail_invest_team, null);
        View v3 = inflator.inflate(R.layout.product_detail_fund_company, null);
        View v4 = inflator.inflate(R.layout.product_detail_invest_idea, null);

        mViewList = new ArrayList<View>();
        mViewList.add(v1);
        mViewList.add(v2);
        mViewList.add(v3);
        mViewList.add(v4);

        // 放入adapter
        vpViewPager.setAdapter(new SiMuDetailMoreInfoViewPagerAdapter(mViewList));
        // Keeps labels and texts in step when the user swipes instead of tapping a label.
        vpViewPager.setOnPageChangeListener(new MyOnPageChangeListener());
    }

    private void initData() {
        // 详情页带来的基金公司和基金经理
        ProductDetailCompanyBean company = (ProductDetailCompanyBean) getIntent().getSerializableExtra("companyBean");
        ProductDetailManagerBean manager = (ProductDetailManagerBean) getIntent().getSerializableExtra("managerBean");
        // A missing manager leaves tab 0's text empty, and a missing company leaves tabs 1 to 3
        // empty. The page still opens in either case.
        if (manager != null) {
            // Six manager fields fill the simu_more_manager string in this order: name, education,
            // college, working years, previous company, resume.
            tvBottomContent1.setText(getString(R.string.simu_more_manager, manager.getName(), manager.getEducation(),
                    manager.getCollege(), manager.getWorkingYear(), manager.getProviousCompany(), manager.getResume()));
        }
        if (company != null) {
            tvBottomContent2.setText(company.getInvestTeam());
            tvBottomContent3.setText(getString(R.string.simu_more_company, company.getName(), company.getEstablishDate(),
                    company.getManageScale(), company.getCompanySummary()));
            tvBottomContent4.setText(company.getInvestTheory());
        }
    }

    // 重置所有标签为未选中状态
    private void initLabelBg() {
        tvBaseManagerLabel.setSelected(false);
        tvInvestTeamLabel.setSelected(false);
        tvFundCompanyLabel.setSelected(false);
        tvInvestIdeaLabel.setSelected(false);
        // 内容也只显示选中的那一个
        tvBottomContent1.setVisibility(View.GONE);
        tvBottomContent2.setVisibility(View.GONE);
        tvBottomContent3.setVisibility(View.GONE);
        tvBottomContent4.setVisibility(View.GONE);
    }

    /*
     * (non-Javadoc)
     *
     * @see android.view.View.OnClickListener#onClick(android.view.View)
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_base_manager:
                // When the page actually changes, setCurrentItem also fires onPageSelected, which
                // repeats the same reset and selection. Both paths end in the same state.
                initLabelBg();
                tvBaseManagerLabel.setSelected(true);
                tvBottomContent1.setVisibility(View.VISIBLE);
                vpViewPager.setCurrentItem(0);
                break;
            case R.id.tv_invest_team:
                initLabelBg();
                tvInvestTeamLabel.setSelected(true);
                tvBottomContent2.setVisibility(View.VISIBLE);
                vpViewPager.setCurrentItem(1);
                break;
            case R.id.tv_fund_company:
                initLabelBg();
                tvFundCompanyLabel.setSelected(true);
                tvBottomContent3.setVisibility(View.VISIBLE);
                vpViewPager.setCurrentItem(2);
                break;
            case R.id.tv_invest_idea:
                initLabelBg();
                tvInvestIdeaLabel.setSelected(true);
                tvBottomContent4.setVisibility(View.VISIBLE);
                vpViewPager.setCurrentItem(3);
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

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back finishes the activity directly instead of passing the key to the superclass.
        if ((keyCode == KeyEvent.KEYCODE_BACK)) {
            finish();
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }


    /**
     * ViewPager翻页监听，同步标签选中状态
     */
    public class MyOnPageChangeListener implements ViewPager.OnPageChangeListener {
        static { ELibrary.getLibrary().i1("MTM0MjE3ODc1Mg=="); }


        /* 当翻页时调用 */
        @Override
        public void onPageScrolled(int arg0, float arg1, int arg2) {
        }

        /**
         * Index 0 to 3 maps to the same label and text pairs as onClick. Any other index leaves
         * everything cleared, since the switch has no default.
         */
        @Override
        public void onPageSelected(int index) {
            // 标签状态改变
            initLabelBg();
            switch (index) {
                case 0:
                    tvBaseManagerLabel.setSelected(true);
                    tvBottomContent1.setVisibility(View.VISIBLE);
                    break;
                case 1:
                    tvInvestTeamLabel.setSelected(true);
                    tvBottomContent2.setVisibility(View.VISIBLE);
                    break;
                case 2:
                    tvFundCompanyLabel.setSelected(true);
                    tvBottomContent3.setVisibility(View.VISIBLE);
                    break;
                case 3:
                    tvInvestIdeaLabel.setSelected(true);
                    tvBottomContent4.setVisibility(View.VISIBLE);
                    break;
            }
        }

        @Override
        public void onPageScrollStateChanged(int arg0) {
        }
    }
}
