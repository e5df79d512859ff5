/*
 * Shows extra details of a product from the ProductDetailTrustBean that XinTuoDetailActivity
 * passes under the "trustBean" extra. onCreate reads the bean, and initUI finds the summary
 * fields, the four tab labels and their contents, and builds a four-page ViewPager. initData then
 * writes the bean into those views. MyOnPageChangeListener colours the label of the selected page
 * and resets the other three through initSecondLabelBg.
 */
package cn.elrizo.jrhui.activity.fragment.product.detail;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.text.Html;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.elrizo.jrhui.R;
import cn.elrizo.jrhui.app.ActivityManager;
import cn.elrizo.jrhui.adapter.MyPagerAdapter;
import cn.elrizo.jrhui.bean.ProductDetailTrustBean;
import cn.elrizo.jrhui.util.MathUtil;
import cn.elrizo.jrhui.util.QihooUtil;

import com.edog.ELibrary;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;

public class XinTuoDetailMoreInfoActivity extends Activity implements View.OnClickListener{

	private ImageView ivBack;
	private TextView tvTitle;
	private ViewPager vpViewPager;
	/**
	 * 托管商类型
	 */
	private TextView tvTrustType; 
	/**
	 * 托管商
	 */
	private TextView tvPublishOrganization;
	/**
	 * 发行规模
	 */
	private TextView tvPublishScope;
	/**
	 * 集中企业
	 */
	private TextView tvSizeDistribute;
	/** 
	 * 抵押物说明
	 */
	private TextView tvPledgeSituation;
	/**
	 * 抵押物占比 
	 */
	private TextView tvPledgePercent;
	
	
	// 四个分页view对应的UI控件
	/**
	 * 第一个Label:项目介绍
	 */
	private TextView tvProjectExplainLabel;
	/**
	 * 第二个Label:资金用途
	 */
	private TextView tvFundUseLabel;
	/**
	 * 第三个Label:风控措施
	 */
	private TextView tvRiskControlLabel;
	/**
	 * 第四个Label:还款来源
	 */
	private TextView tvRefundSourceLabel;
	// 四个分页TextView对应的UI控件
	/**
	 * 第一个bottomContent项目介绍的内容
	 */
	private TextView tvBottomContent1;
	/**
	 * 第二个bottomContent是资金用途的内容
	 */
	private TextView tvBottomContent2;
	/**
	 * 第三个bottomContent是风控措施的内容
	 */
	private TextView tvBottomContent3;
	/**
	 * 第四个bottomContent是还款来源的内容
	 */
	private TextView tvBottomContent4;
	/**
	 * ViewPager的View的集合
	 */
	private ArrayList<View> mViewList;
	/**
	 * Set once in onCreate from the intent; all text on this screen comes from it.
	 */
	private ProductDetailTrustBean mTrustBean;

	static {
		ELibrary.getLibrary().i1("MTM0MjE3Nzg4MQ==");
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ActivityManager.getInstance().addActivity(this);
		setContentView(R.layout.activity_xintuo_detail_moreinfo);
		QihooUtil.initStatisticsData(this);
		Intent intent = getIntent();
		// getSerializableExtra returns null when the extra is missing; the key must match the one
		// XinTuoDetailActivity puts.
		mTrustBean = (ProductDetailTrustBean) intent.getSerializableExtra("trustBean");
		initUI();
		// initUI must run first so that the views exist when initData fills them.
		initData();
	}
	
	private void initUI() {
		tvTitle = (TextView) findViewById(R.id.tvTitle);
		ivBack = (ImageView) findViewById(R.id.ivBack);
		ivBack.setOnClickListener(this);
		//每个分页
		tvProjectExplainLabel = (TextView) findViewById(R.id.tv_projectexplain_label);
		tvFundUseLabel = (TextView) findViewById(R.id.tv_fundeuse_label);
		tvRiskControlLabel = (TextView) findViewById(R.id.tv_riskcontrol_label);
		tvRefundSourceLabel = (TextView) findViewById(R.id.tv_refundsource_label);
		//每个分页内容对应的UI
		tvBottomContent1 = (TextView) findViewById(R.id.tv_bottom_content1);
		tvBottomContent2 = (TextView) findViewById(R.id.tv_bottom_content2);
		tvBottomContent3 = (TextView) findViewById(R.id.tv_bottom_content3);
		tvBottomContent4 = (TextView) findViewById(R.id.tv_bottom_content4);
		// 托管商类型
		tvTrustType = (TextView) findViewById(R.id.tv_trust_type);
		// 托管商
		tvPublishOrganization = (TextView) findViewById(R.id.tv_publish_organization);
		// 融资规模
		tvPublishScope = (TextView) findViewById(R.id.tv_publish_scope);
		// 集中企业
		tvSizeDistribute = (TextView) findViewById(R.id.tv_size_distribute);
		// 抵押物说明
		tvPledgeSituation = (TextView) findViewById(R.id.tv_pledge_situation);
		// 抵押物占比
		tvPledgePercent = (TextView) findViewById(R.id.tv_pledge_percent);
		// The pager is built after the labels are found, because its page listener changes their
		// colours.
		initViewPager();
	}
	private void initViewPager() {
		vpViewPager = (ViewPager) findViewById(R.id.vp_viewpager);
		//初始化view的集合
		mViewList = new ArrayList<View>();
		LayoutInflater inflater = LayoutInflater.from(XinTuoDetailMoreInfoActivity.this);
		// Four pages are inflated from the same layout with no parent; each must be a separate
		// instance, since a view can have only one parent in the pager.
		mViewList.add(inflater.inflate(R.layout.layout_pager_moreinfo, null));
		mViewList.add(inflater.inflate(R.layout.layout_pager_moreinfo, null));
		mViewList.add(inflater.inflate(R.layout.layout_pager_moreinfo, null));
		mViewList.add(inflater.inflate(R.layout.layout_pager_moreinfo, null));
		vpViewPager.setAdapter(new MyPagerAdapter(mViewList));
		vpViewPager.setOnPageChangeListener(new MyOnPageChangeListener());
	}
	
	private void initData() {
		tvPublishOrganization.setText(mTrustBean.getTrustName());
		String trustType =mTrustBean.getTrustType();
		// The trust type is parsed as HTML, so any markup in it is rendered rather than shown as
		// text.
		tvTrustType.setText(Html.fromHtml(trustType));
		// The publish size is shown as the raw string, unlike the main detail screen, which
		// converts it to 万元.
		tvPublishScope.setText(mTrustBean.getPublishSize());
		tvSizeDistribute.setText(mTrustBean.getSizeDistribute());
		// pledgePercent is a fraction: 0.6 is shown as 60 percent. An empty or missing value shows
		// nothing; a non-numeric one makes parseDouble throw.
		String pledgePercent = mTrustBean.getPledgePercent();
		tvPledgePercent.setText(TextUtils.isEmpty(pledgePercent) ? ""
				: MathUtil.numberFormat(Double.parseDouble(pledgePercent) * 100, 2, 0) + "%");
		tvPledgeSituation.setText(mTrustBean.getPledgeSituation());
		initLabelData();
	}
	/**
	 * 每个分页的数据初始化
	 */
	private void initLabelData() {
		tvProjectExplainLabel.setText("项目详情");
		tvFundUseLabel.setText("资金用途");
		tvRiskControlLabel.setText("风控措施");
		// The fourth label reads 投资风险, while its content is the bean's refund source.
		tvRefundSourceLabel.setText("投资风险");
		tvBottomContent1.setText(mTrustBean.getProjectExplain());
		tvBottomContent2.setText(mTrustBean.getFundeUse());
		// The risk text is prefixed with the trust name, with no separator.
		tvBottomContent3.setText(mTrustBean.getTrustName()+mTrustBean.getRiskControl());
		tvBottomContent4.setText(mTrustBean.getRefundSource());
	}
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.ivBack:
			onBackPressed();
			break;

		default:
			break;
		}
	}
	
	
	/**
	 * A non-static inner class, so it can reach the activity's label views and resources.
	 */
	public class MyOnPageChangeListener implements ViewPager.OnPageChangeListener{

		static {
			ELibrary.getLibrary().i1("MTM0MjE3ODc1OQ==");
		}

		@Override
		public void onPageScrolled(int arg0, float arg1, int arg2) {
		}

		@Override
		public void onPageScrollStateChanged(int arg0) {
		}

		@Override
		public void onPageSelected(int position) {
			//把字体颜色还原成黑色
			initSecondLabelBg();
			//设置被选中的字体颜色为黄色
			switch (position) {
			// Positions 0 to 3 match the four inflated pages; any other position leaves every
			// label in the reset colour.
			case 0:
				tvProjectExplainLabel.setTextColor(getResources().getColor(R.color.main_text_title_color));
				break;
			case 1:
				tvFundUseLabel.setTextColor(getResources().getColor(R.color.main_text_title_color));
				break;
			case 2:
				tvRiskControlLabel.setTextColor(getResources().getColor(R.color.main_text_title_color));
				break;
			case 3:
				tvRefundSourceLabel.setTextColor(getResources().getColor(R.color.main_text_title_color));
				break;
			default:
				break;
			}
		}
		
	}
	// 该方法用于消除原先选中的标签
    private void initSecondLabelBg() {
    	//初始化颜色为黑色
    	tvProjectExplainLabel.setTextColor(getResources().getColor(R.color.main_text_title_font_black));
        tvFundUseLabel.setTextColor(getResources().getColor(R.color.main_text_title_font_black));
        tvRiskControlLabel.setTextColor(getResources().getColor(R.color.main_text_title_font_black));
        tvRefundSourceLabel.setTextColor(getResources().getColor(R.color.main_text_title_font_black));
        
    }
    
	@Override
	public void onResume() {
		// Umeng debug mode is switched on at each resume; the analytics resume calls pair with the
		// pause calls in onPause.
		super.onResume();
		MobclickAgent.setDebugMode(true);
		MobclickAgent.onResume(this);
		QihooUtil.onResume(this);
	}
	@Override
	public void onPause() {
		super.onPause();
		MobclickAgent.onPause(this);
		QihooUtil.onPause(this);
	}
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// A first back press goes to onBackPressed and is consumed; key repeats and other keys
		// fall through to the default handling.
		if (keyCode == KeyEvent.KEYCODE_BACK
				&& event.getRepeatCount() == 0) {
			this.onBackPressed();
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}
	
}
