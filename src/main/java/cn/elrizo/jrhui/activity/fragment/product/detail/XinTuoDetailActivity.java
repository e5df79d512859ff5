/*
 * Shows a product's details and the actions a user can take on it. onCreate reads the product id
 * from the intent. initUI binds the views and sends every tap to onClick, and
 * getProductDetailDataFromService posts the id to the server. XinTuoDetailHttpListener then stores
 * the parsed ProductDetailEntity and calls initData, which formats it into the views. The
 * package-level static helpers let the separate listener classes reach the private dialog, entity
 * and refresh members. The more-info, share, collect and order handlers read mProductDetailEntity,
 * so they rely on that response having been stored first.
 */
package cn.elrizo.jrhui.activity.fragment.product.detail;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.elrizo.jrhui.R;
import cn.elrizo.jrhui.activity.fragment.my.user.LoginActivity;
import cn.elrizo.jrhui.activity.fragment.product.order.XinTuoConfirmOrderActivity;
import cn.elrizo.jrhui.app.ActivityManager;
import cn.elrizo.jrhui.constant.Constant;
import cn.elrizo.jrhui.constant.Contents;
import cn.elrizo.jrhui.data.UserData;
import cn.elrizo.jrhui.entity.ProductDetailEntity;
import cn.elrizo.jrhui.net.HttpManager;
import cn.elrizo.jrhui.net.Param;
import cn.elrizo.jrhui.net.ServerUrl;
import cn.elrizo.jrhui.util.CommonUtil;
import cn.elrizo.jrhui.util.ConstantUtil;
import cn.elrizo.jrhui.util.CustomToastUtil;
import cn.elrizo.jrhui.util.DateUtil;
import cn.elrizo.jrhui.util.MathUtil;
import cn.elrizo.jrhui.util.QihooUtil;
import cn.elrizo.jrhui.util.StringUtil;
import cn.elrizo.jrhui.util.SystemUtils;
import cn.elrizo.jrhui.util.TCAgentUtil;
import cn.elrizo.jrhui.util.share.ShareProductUtil;
import cn.elrizo.jrhui.view.CustomListView;
import cn.elrizo.jrhui.view.CustomProgressBar;
import cn.elrizo.jrhui.view.dialog.LoadingDialog;
import cn.elrizo.jrhui.view.dialog.QuestionDialog;
import cn.elrizo.jrhui.view.dialog.WarmDialog2;

import com.edog.ELibrary;
import com.umeng.analytics.MobclickAgent;

import java.text.DecimalFormat;

/**
 * Implements View.OnClickListener itself: initUI registers this activity on all eight tappable
 * views, and onClick tells them apart by view id.
 */
@SuppressLint("ResourceAsColor")
public class XinTuoDetailActivity extends Activity implements View.OnClickListener {

	/**
	 * Found in initUI; the detail ones stay empty until initData writes the loaded entity into
	 * them.
	 */
	private TextView tvTitle,tvComment,tvProductName,tvPublishDate,tvRecentNews,tvProgress,tvBuyStartMoeny,tvInvestDeadline,
	tvMaxReturnTip,tvMaxReturn,tvPublishScopeTip,tvPublishScope,tvInvestIndust,tvIncomeDestribute,tvExceptIncome,tvReturnEarningWay,tvRemark;
	private ImageView ivBack;
	/**
	 * The first five are tap targets wired to onClick; linearRemark is only shown or hidden by
	 * initData.
	 */
	private LinearLayout linearFeedback,linearMoreInfo,linearPhoneConsult,linearImmediateOrder,linearRaiseAccount,linearRemark;
	private CustomListView lvReturnCommission;
	private ImageButton ibCollection, ibShare;

	/**
	 * 是否显示所有的评论listView
	 */
	private boolean mIsBaseInfoCommentShowAll = false;
	/**
	 * Only looked up on KitKat or newer, so it stays null on older devices; setStatusBarBgHeight
	 * checks for that.
	 */
	private View viewStatusBar;
	/**
	 * Created lazily by initLoadDialog and set back to null by cancelLoadDialog, so each load
	 * after a cancel gets a new dialog.
	 */
	private LoadingDialog mLoadingDialog;
	/**
	 * Replaced by a new dialog on every question tap; the question listeners read it through
	 * getQuestionDialog.
	 */
	private QuestionDialog mQuestionDialog;
	private CustomProgressBar pbProgress;
	/**
	 * 产品id
	 */
	private int mProductId;
	/**
	 * Null until the detail request succeeds and storeProductDetailEntity sets it.
	 */
	private ProductDetailEntity mProductDetailEntity;
	/**
	 * Assigned only when the share button is tapped.
	 */
	private ShareProductUtil mShareProductUtil;
	private boolean isStatusBarTransparent = false;

	static {
		ELibrary.getLibrary().i1("MTM0MjE3Nzg4MA==");
	}

	// 供回调类访问私有成员
	static ProductDetailEntity storeProductDetailEntity(XinTuoDetailActivity activity, ProductDetailEntity entity) {
		// The detail listener calls this before runInitData because initData reads this field;
		// reversing the order would have initData format a null or old entity.
		activity.mProductDetailEntity = entity;
		return entity;
	}

	/**
	 * Called by XinTuoDetailHttpListener once the entity is stored.
	 */
	static void runInitData(XinTuoDetailActivity activity) {
		activity.initData();
	}

	/**
	 * Called on both success and failure of the detail request, so the loading dialog is closed
	 * whichever way the request ends.
	 */
	static void runCancelLoadDialog(XinTuoDetailActivity activity) {
		activity.cancelLoadDialog();
	}

	/**
	 * Returns the dialog from the latest showQuestionDialog call, or null if none has been shown
	 * yet.
	 */
	static QuestionDialog getQuestionDialog(XinTuoDetailActivity activity) {
		return activity.mQuestionDialog;
	}

	static void runInitLoadDialog(XinTuoDetailActivity activity, String message) {
		activity.initLoadDialog(message);
	}

	/**
	 * Entry point for the right button of XinTuoDetailQuestionDialogListener.
	 */
	static void runDoQuestionFromService(XinTuoDetailActivity activity, String content) {
		activity.doQuestionFromService(content);
	}

	/**
	 * Entry point for XinTuoDetailCollectHttpListener after a successful collect.
	 */
	static void runSetCollectionImage(XinTuoDetailActivity activity, boolean isCollected) {
		activity.setCollectionImage(isCollected);
	}

	/**
	 * Order matters: the layout must be set before initUI calls findViewById, and mProductId must
	 * be read before initHttpRequest sends it.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ActivityManager.getInstance().addActivity(this);
		setContentView(R.layout.activity_xintuo_detail);
		QihooUtil.initStatisticsData(this);
		// A missing extra gives 0, which is still sent to the server as the product id.
		mProductId = getIntent().getIntExtra(ConstantUtil.KEY_PRODUCT_ID, 0);
		initUI();
		initHttpRequest();
	}

	/**
	 * On KitKat and newer the status bar is made translucent and a placeholder view is sized to
	 * match it, so content is not hidden underneath; older devices skip this block.
	 */
	private void initUI() {
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
			viewStatusBar = findViewById(R.id.viewStatusBar);
			int statusBarHeight = SystemUtils.getStatusHeight(this);
			if (viewStatusBar != null) {
				// Portrait is decided from the cached screen size in ConstantUtil: taller than
				// wide gets the real status bar height, otherwise the placeholder collapses to 0.
				if (ConstantUtil.mScreenHeight > ConstantUtil.mScreenWidth) {// 竖屏
					setStatusBarBgHeight(statusBarHeight);
				} else {
					setStatusBarBgHeight(0);
				}
			}
			Window window = getWindow();
			// On Lollipop and newer, portrait sets the translucent flag plus layout-stable and
			// layout-fullscreen so the layout draws behind the bar, while landscape only clears
			// FLAG_FULLSCREEN. KitKat sets the translucent flag in either orientation.
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
				if (ConstantUtil.mScreenHeight > ConstantUtil.mScreenWidth) {// 竖屏
					window.setFlags(
							WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS,
							WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
					window.getDecorView().setSystemUiVisibility(
							View.SYSTEM_UI_FLAG_LAYOUT_STABLE
									| View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
				} else {
					window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
				}
			} else {
				window.setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS,
						WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
			}
			isStatusBarTransparent = true;
		}
		tvTitle = (TextView) findViewById(R.id.tvTitle);
		ivBack = (ImageView) findViewById(R.id.ivBack);
		tvComment=(TextView) findViewById(R.id.tvComment);
		ibCollection = (ImageButton) findViewById(R.id.ibCollection);
		ibShare = (ImageButton) findViewById(R.id.ibShare);
		tvProductName = (TextView) findViewById(R.id.tv_product_name);
		tvPublishDate = (TextView) findViewById(R.id.tv_publish_date);
		pbProgress = (CustomProgressBar) findViewById(R.id.pb_progress);
		tvRecentNews = (TextView) findViewById(R.id.tv_recent_news);
		linearFeedback = (LinearLayout) findViewById(R.id.linear_feedback);// 问句钮
		linearMoreInfo = (LinearLayout) findViewById(R.id.linear_more_info);// 更多
		linearPhoneConsult = (LinearLayout) findViewById(R.id.linear_phone_consult);// 电话咨询
		linearImmediateOrder = (LinearLayout) findViewById(R.id.linear_immediate_order);// 立即投标
		linearRaiseAccount = (LinearLayout) findViewById(R.id.linear_raise_account);// 资金看管查询

		tvProgress = (TextView) findViewById(R.id.tv_jindu);
		tvBuyStartMoeny = (TextView) findViewById(R.id.tv_buy_start_moeny);
		tvInvestDeadline = (TextView) findViewById(R.id.tv_invest_deadline);
		tvMaxReturnTip = (TextView) findViewById(R.id.tv_max_return_tip);
		tvMaxReturn = (TextView) findViewById(R.id.tv_max_return);
		tvPublishScopeTip = (TextView) findViewById(R.id.tv_publish_scope_tip);
		tvPublishScope = (TextView) findViewById(R.id.tv_publish_scope);
		lvReturnCommission = (CustomListView) findViewById(R.id.lv_return_commission);
		tvInvestIndust = (TextView) findViewById(R.id.tv_invest_industry_content);
		tvIncomeDestribute = (TextView) findViewById(R.id.tv_distribute_income);
		tvExceptIncome = (TextView) findViewById(R.id.tv_except_income);
		tvReturnEarningWay = (TextView) findViewById(R.id.tv_return_earning_way);
		tvRemark = (TextView) findViewById(R.id.tv_remark);
		linearRemark = (LinearLayout) findViewById(R.id.linear_remark);
		// Every registration points to this activity, so every tap lands in onClick.
		ivBack.setOnClickListener(this);
		linearFeedback.setOnClickListener(this);
		linearMoreInfo.setOnClickListener(this);
		linearPhoneConsult.setOnClickListener(this);
		linearImmediateOrder.setOnClickListener(this);
		linearRaiseAccount.setOnClickListener(this);
		ibShare.setOnClickListener(this);
		ibCollection.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		// Dispatches by view id; the question, order and collection cases send a logged-out user
		// to LoginActivity instead of acting.
		switch (v.getId()) {
		case R.id.ivBack:
			onBackPressed();
			break;
		case R.id.linear_feedback:// 投资问句
			// 未登陆
			if (!UserData.isLogin) {
				Intent intent = new Intent(XinTuoDetailActivity.this,LoginActivity.class);
				startActivity(intent);
				return;
			}
			// Statistics are logged only after the login check, so taps by logged-out users are
			// not counted for this button.
			QihooUtil.initStats(XinTuoDetailActivity.this,
					ConstantUtil.QIHOO_TOUZI_WENJU);
			TCAgentUtil.initTCAgent(XinTuoDetailActivity.this,
					ConstantUtil.TCAgent_TOUZI_WENJU);
			showQuestionDialog();
			break;
		case R.id.linear_more_info:
			QihooUtil.initStats(XinTuoDetailActivity.this,
					ConstantUtil.QIHOO_GENGDUOXIANGQING);
			TCAgentUtil.initTCAgent(XinTuoDetailActivity.this,
					ConstantUtil.TCAgent_GENGDUOXIANGQING);
			Intent intent_more_info = new Intent(XinTuoDetailActivity.this,
					XinTuoDetailMoreInfoActivity.class);
			// The entity's trust bean goes under the key "trustBean", which
			// XinTuoDetailMoreInfoActivity reads back with getSerializableExtra; both sides must
			// use the same key.
			intent_more_info.putExtra("trustBean",mProductDetailEntity.getProductDetailTrustBean());
			startActivity(intent_more_info);
			break;
		case R.id.linear_raise_account:
			QihooUtil.initStats(XinTuoDetailActivity.this,
					ConstantUtil.QIHOO_ZHIJINGUANLIAN);
			TCAgentUtil.initTCAgent(XinTuoDetailActivity.this,
					ConstantUtil.TCAgent_ZHIJINGUANLIAN);
			Intent intent_raise_account = new Intent(
					XinTuoDetailActivity.this,
					XinTuoDetailRaiseAccountActivity.class);
			// No extras are passed; the raise-account screen shows fixed text.
			startActivity(intent_raise_account);
			break;
		case R.id.linear_phone_consult:
			QihooUtil.initStats(XinTuoDetailActivity.this,
					ConstantUtil.QIHOO_DIANHUAZIXUN);
			TCAgentUtil.initTCAgent(XinTuoDetailActivity.this,
					ConstantUtil.TCAgent_DIANHUAZIXUN);
			// ACTION_DIAL only opens the dialer with the number filled in and needs no call
			// permission; any exception, such as no app handling the intent, is swallowed, so the
			// tap does nothing.
			try {
				String tel = Contents.SERVICE_PHONE;
				Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:"
						+ tel));
				startActivity(intent);
			} catch (Exception e) {

			}
			break;
		case R.id.linear_immediate_order:
			// Unlike the question button, statistics here are logged before the login check, so
			// taps by logged-out users are counted too.
			QihooUtil.initStats(XinTuoDetailActivity.this,
					ConstantUtil.QIHOO_LIJITOUBIAO);
			TCAgentUtil.initTCAgent(XinTuoDetailActivity.this,
					ConstantUtil.TCAgent_LIJITOUBIAO);
			// 未登陆
			if (!UserData.isLogin) {
				Intent intent_login = new Intent(XinTuoDetailActivity.this,
						LoginActivity.class);
				startActivity(intent_login);
				return;
			}
			// 非法投资人
			if (Constant.isNotFp) {
				// Checks run in order: login first, then isNotFp, then the real-name status. Only a
				// user passing all three reaches the confirm-order screen. Passing null as the class
				// means the dialog's left button opens nothing.
				XinTuoDetailActivity.this.showIsNotFpDialog(null, getResources().getString(R.string.is_not_fp_warm_dialog_msg), "离开", "我要认证");
				return;
			}
			// 未实名认证（2：已认证）
			if (UserData.userInfo == null || !"2".equals(UserData.userInfo.getRealStatus())) {
				showRealNameDialog();
				return;
			}
			// 登陆
			Intent intent_confirm_order = new Intent(XinTuoDetailActivity.this, XinTuoConfirmOrderActivity.class);
			intent_confirm_order.putExtra(ConstantUtil.KEY_PRODUCT_NAME, mProductDetailEntity.getProductName());
			// 最高收益率
			intent_confirm_order.putExtra(ConstantUtil.KEY_TRANSPARENT_PERC_NUM, mProductDetailEntity.getReturnRate());
			// 投资期限
			intent_confirm_order.putExtra(ConstantUtil.KEY_TRANSPARENT_VALUE_TWO, mProductDetailEntity.getInvestmentPeriod());
			// 起投金额
			intent_confirm_order.putExtra(ConstantUtil.KEY_TRANSPARENT_VALUE_ONE, mProductDetailEntity.getStartAmount());
			// 产品Id
			intent_confirm_order.putExtra(ConstantUtil.KEY_PRODUCT_ID, mProductId);
			startActivity(intent_confirm_order);
			break;
		case R.id.ibShare:
			QihooUtil.initStats(XinTuoDetailActivity.this,
					ConstantUtil.QIHOO_ZHIJINGUANLIAN);
			// The ShareProductUtil instance is fetched on each tap, and its id, code and message
			// are all set before the dialog opens.
			mShareProductUtil = ShareProductUtil.getInstance(XinTuoDetailActivity.this);
			String shareId = mProductDetailEntity.getShareId();
			// A null share password becomes an empty code.
			String code = mProductDetailEntity.getSharePassword() == null ? "" : mProductDetailEntity.getSharePassword();
			mShareProductUtil.setShareProductId(shareId);
			mShareProductUtil.setShareProductCode(code);
			mShareProductUtil.setShareProductMsg(
					getResources().getString(R.string.sp_login_user_name) + "的星河资管",
					getResources().getString(R.string.product_share_msg_title),
					getResources().getString(R.string.product_share_msg_array),
					mProductDetailEntity.getProductName());
			mShareProductUtil.showShareDialog(ShareProductUtil.FROM_DETAIL);
			break;
		case R.id.ibCollection:
			// 未登陆
			if (!UserData.isLogin) {
				Intent intentLogin = new Intent(XinTuoDetailActivity.this,
						LoginActivity.class);
				startActivity(intentLogin);
			} else {
				// An empty model or COLLECTION_NORMAL_INT counts as not yet collected and triggers
				// the request; any other value only shows a toast saying the product is already
				// collected.
				String collectionStatus = mProductDetailEntity
						.getCollectionModel();
				if (StringUtil.isNullOrEmpty(collectionStatus)
						|| collectionStatus
								.equals(String
										.valueOf(Constant.CollectionModel.COLLECTION_NORMAL_INT))) {
					CustomToastUtil.getInstances(this).showMyToast(
							getResources().getString(
									R.string.toast_product_collect_hint));
					doCollectFromService();// 收藏
				} else {
					CustomToastUtil
							.getInstances(this)
							.showMyToast(
									getResources()
											.getString(
													R.string.toast_product_already_collect_hint));
				}
			}
			break;
		}

	}
	
	/**
	 * 创建进度Dailog
	 * 
	 * @param msg
	 *            文字描述
	 */
	private void initLoadDialog(String msg) {
		// Reuses the existing dialog and shows it only if it is not already visible, so repeated
		// calls do not stack dialogs.
		if (mLoadingDialog == null) {
			mLoadingDialog = new LoadingDialog(XinTuoDetailActivity.this);
		}
		if (!mLoadingDialog.isShowing()) {
			mLoadingDialog.show();
		}
	}

	/**
	 * 消除进度Dailog
	 */
	private void cancelLoadDialog() {
		// Nulling the field after cancel makes the next initLoadDialog build a new dialog.
		if (null != mLoadingDialog && mLoadingDialog.isShowing()) {
			mLoadingDialog.cancel();
			mLoadingDialog = null;
		}
	}
	
	/**
	 * 提示非法投资者dialog
	 *
	 * @param clazz　跳转activity
	 * @param message　提示信息
	 */
	private void showIsNotFpDialog(final Class clazz, String message, String leftButton, String rightButtom) {
		// Button taps go to XinTuoDetailNotFpDialogListener. Its left button opens clazz only when clazz is
		// non-null, and its right button broadcasts ACTION_CHANGE_MY_PAGE.
		final WarmDialog2 warmDialog2 = new WarmDialog2(
				XinTuoDetailActivity.this);
		warmDialog2.setMessage(message);
		// The 20dp top margin is converted to pixels for the current screen density.
		warmDialog2.setOneStageMarginTop(CommonUtil.dip2px(
				XinTuoDetailActivity.this, 20));
		warmDialog2.setWarmDialog2Interface(new XinTuoDetailNotFpDialogListener(this, clazz));
		warmDialog2.show();
		warmDialog2.setLeftButtonText("离开");
		warmDialog2.setRightButtonText("我要认证");
		warmDialog2.hideLeftImage();
		warmDialog2.setTitle(getResources().getString(R.string.is_not_fp_warm_dialog_title));
	}
	/**
	 * 提示实名认证dialog：右按钮(XinTuoDetailRealNameDialogListener)打开实名认证
	 */
	private void showRealNameDialog() {
		// The message and button labels go through the constructor here, and the listener is
		// attached by show(listener) rather than by a setter.
		WarmDialog2 warmDialog2 = new WarmDialog2(XinTuoDetailActivity.this, "投资前请先完成实名认证", "取消", "去认证");
		warmDialog2.show(new XinTuoDetailRealNameDialogListener(this));
		warmDialog2.hideLeftImage();
	}
    /**
     * 初始化网络请求方法
     */
	private void initHttpRequest() {
		// 得到线信拓产品详细信息
		getProductDetailDataFromService();
	}


	/**
	 * 根据产品id得到产品详细数据
	 */
	private void getProductDetailDataFromService() {
		// The load dialog opened here is closed in both callback paths of XinTuoDetailHttpListener.
		String url = ServerUrl.URL_PRODUCT_DETAILS_XINTUO;
		initLoadDialog("加载中...");
		// Key and value are both sent as strings; the id is written in decimal, for example 1024
		// becomes "1024".
		Param[] params = { new Param(ConstantUtil.KEY_PRODUCT_ID+"",mProductId+"") };
		HttpManager httpManager = new HttpManager();
		// The response is parsed into ProductDetailEntity, which the listener casts back from
		// bean.getEntity().
		httpManager.setOnHttpListener(new XinTuoDetailHttpListener(this), params, url, ProductDetailEntity.class);
		httpManager.request(true, "加载中...");
	}

	/**
	 * 初始化数据显示
	 */
	@SuppressWarnings("deprecation")
	private void initData() {
		// 初始化数据显示
		mProductId = mProductDetailEntity.getProductId();
		// 投资比例
		double scaleRate = Double.parseDouble(mProductDetailEntity.getScaleRate());
		String scale = MathUtil.numberFormat(scaleRate * 100, 0, 0)+"%";
		// When MathUtil.getDegree(scaleRate, 0) is positive, the same number is wrapped in HTML so
		// that the percent sign renders in a 12px span.
		if(MathUtil.getDegree(scaleRate, 0) > 0){
			scale = "<span style=\"background-color: transparent;\">"+MathUtil.numberFormat(scaleRate * 100, 0, 0)+"<span style=\"font-size:12px\">%</span></span>";
		}
		// 标题
		tvTitle.setText(Html.fromHtml(mProductDetailEntity.getProductName() + "("+ scale + ")"));
		tvTitle.setTextColor(getResources().getColor(R.color.main_text_title_black));
		//设置已经投资的人数
		String strComment = "";
		String tz = " 已投资";
		String people_num = mProductDetailEntity.getInvestmentNumber()+"";
		String ren = " 人";
		// Builds 已投资 N 人 with grey 10px labels around a darker 12px count; the count is the
		// investment number turned into a string.
		strComment = "<span style=\"background-color: transparent;\">"
				+ "<font color=\"#999999\" style=\"font-size:10px\">"
				+ tz
				+ "</font>"
				+ "<font color=\"#666666\" style=\"font-size:12px\">"
				+ people_num
				+ "</font>"
				+ "<font color=\"#999999\" style=\"font-size:10px\">"
				+ ren
				+  "</font>"
				+ "</span>";
		tvComment.setText(Html.fromHtml(strComment));//已投人数
		
		
		tvProductName.setText(mProductDetailEntity.getProductName());
		tvPublishDate.setText(DateUtil.changeDateStringFormat(
						mProductDetailEntity.getDateBegin(),
						DateUtil.PATTERN_YYYYMMDD_EN,
						DateUtil.PATTERN_YYYYMMDD_9) + "发售");
		// 进度
		double investProgress = Double.parseDouble(mProductDetailEntity.getRatioSales());
		// The bar uses a 0 to 100 scale and is reset to 0 before the real value is set and
		// startProgress runs.
		pbProgress.setMaxNum(100);
		pbProgress.setCurrentNum(0);
		// ratioSales is a fraction and the cast truncates: 0.456 gives 45.6 and then 45.
		int currentNum = (int) (investProgress * 100);
		pbProgress.setCurrentNum(currentNum);
		pbProgress.setGradientStartColor(getResources().getColor(R.color.product_tag_color_curr));
		pbProgress.setGradientEndColor(getResources().getColor(R.color.product_tag_color_curr));
		pbProgress.startProgress();
		
		
		// The text size is 11, dropping to 10 when getDegree of the progress is not positive.
		tvProgress.setTextSize(11);
		if(MathUtil.getDegree(investProgress, 0) <= 0){
			tvProgress.setTextSize(10);
		}
		// The label formats the same fraction times 100 with two as the second argument, so 0.456
		// gives 45.6 before formatting and can show a decimal that the bar drops.
		String tvProgressPercent = MathUtil.numberFormat(
				Double.parseDouble(mProductDetailEntity.getRatioSales()) * 100,2, 0);
		tvProgress.setText("已完成" + tvProgressPercent + "%");
		// startAmount is in yuan and is divided by 10000 to show it in 万, for example 1000000
		// gives 100 and then 投资金额100万元起.
		tvBuyStartMoeny.setText("投资金额"
				+ MathUtil.numberFormat(Double.parseDouble(mProductDetailEntity.getStartAmount()) / 10000, 5,0)+"万元起");
		tvInvestDeadline.setText(mProductDetailEntity.getInvestmentPeriod());
		tvMaxReturnTip.setText("最高"+mProductDetailEntity.getReturnRateLabel());
		tvMaxReturnTip.setTextColor(getResources().getColor(R.color.product_tag_color_curr));
		tvMaxReturn.setText(MathUtil.numberFormat(
				Double.parseDouble(mProductDetailEntity.getReturnRate()), 2, 0)
				+ "%");
		tvMaxReturn.setTextColor(getResources().getColor(R.color.product_tag_color_curr));
		// Type and title are joined with a space and parsed as HTML.
		tvPublishScopeTip.setText(Html.fromHtml(mProductDetailEntity.getScaleType()+" "+mProductDetailEntity.getScaleTitle()));
		double investScope = Double.parseDouble(mProductDetailEntity
				.getPublishSize());
		DecimalFormat df = new DecimalFormat("0");
		String investScopeStr = df.format(investScope);
		// Sizes above 10000 are shown in 万元, for example 5000000 gives 500 before formatting;
		// 10000 and below are whole yuan from DecimalFormat("0"), for example 8000 gives 8000元.
		tvPublishScope.setText(investScope > 10000 ? MathUtil.numberFormat(investScope / 10000, 2, 0)+"万元" : investScopeStr+"元");
		tvInvestIndust.setText(mProductDetailEntity.getProductIndustry());
		tvIncomeDestribute.setText(mProductDetailEntity.getIncomeDistribute());
		tvExceptIncome.setText(mProductDetailEntity.getExpectedEarnings());
		tvReturnEarningWay.setText(mProductDetailEntity.getEarningWay());
		// The remark row is hidden when the remark is null or empty, and shown with its text
		// otherwise.
		if(StringUtil.isNullOrEmpty(mProductDetailEntity.getRemark())){
			linearRemark.setVisibility(View.GONE);
		}else{
			linearRemark.setVisibility(View.VISIBLE);
			tvRemark.setText(mProductDetailEntity.getRemark());
		}
		// 开售时间
		String publishDate = DateUtil.changeDateStringFormat(
				mProductDetailEntity.getDateBegin(),
				DateUtil.PATTERN_YYYYMMDD_EN,
				DateUtil.PATTERN_YYYYMMDD_9)
				+ "发售";
		// 到期时间
		String investDeadLine = "到期时间："
				+ DateUtil.changeDateStringFormat(
						mProductDetailEntity.getDateEnd(),
						DateUtil.PATTERN_YYYYMMDD_EN,
						DateUtil.PATTERN_YYYYMMDD_9);
		// 年化投资收益
		String expectEarning = "预期年化投资收益 " + mProductDetailEntity.getInvestmentProfit();
		// 投资进度
		String productProgress = "积报活动订单额" + mProductDetailEntity.getSpreadTotal() + "元";
		// 起投金额
		String startAmount = "起投金额：" + mProductDetailEntity.getStartAmount() + "元";
		// The five lines join with newlines in a fixed order: activity order total, sale date, end
		// date, expected yield, start amount.
		tvRecentNews.setText(productProgress + "\n" + publishDate + "\n"
				+ investDeadLine + "\n" + expectEarning + "\n" + startAmount);

		// 初始化收藏button
		String collectionModel = mProductDetailEntity.getCollectionModel();
		// An empty model counts as COLLECTION_NORMAL_INT; otherwise it must parse as an integer,
		// and only COLLECTION_COLLECT shows the collected image.
		int collectionStatus = StringUtil.isNullOrEmpty(collectionModel)
				? Constant.CollectionModel.COLLECTION_NORMAL_INT
				: Integer.parseInt(collectionModel);
		// 收藏状态
		setCollectionImage(collectionStatus == Constant.CollectionModel.COLLECTION_COLLECT);
		// subscribeModel must be an integer string; only Constant.OrderEnableModel.ALLOW leaves
		// the order row tappable.
		int orderEnable = Integer.parseInt(mProductDetailEntity
				.getSubscribeModel());
		// 订单预约状态
		setOrderEnable(orderEnable);
		// 一键签到按钮
		boolean isShowSignButton = getIntent().getBooleanExtra(
				ConstantUtil.KEY_PRODUCT_SIGN_BUTTON, false);
		// 收藏图片是否显示
		setCollectionImageVisibility(isShowSignButton? View.GONE :View.VISIBLE);
	}



	/**
	 * 问句dialog
	 */
	private void showQuestionDialog() {
		// A new dialog is built on every tap. The field then points to the latest one, which
		// XinTuoDetailQuestionDialogListener and XinTuoDetailQuestionHttpListener read.
		mQuestionDialog = new QuestionDialog(XinTuoDetailActivity.this);
		// The dialog is shown before its button interface is attached.
		mQuestionDialog.show();
		mQuestionDialog
				.setQuestionInterface(new XinTuoDetailQuestionDialogListener(this));
	}

	/**
	 * 投资问句向服务器请求
	 */
	private void doQuestionFromService(final String comment) {
		String url = ServerUrl.URL_QUESTION_XINTUO;
		// Sends the product id along with the typed text; the class argument is null, so the reply
		// is not parsed into an entity class.
		Param[] params = { new Param("productId", mProductId+""),
				new Param("comment", comment + "") };
		HttpManager mHttpManager = new HttpManager();
		mHttpManager.setOnHttpListener(new XinTuoDetailQuestionHttpListener(this), params, url, null);
		mHttpManager.request(true, "正在分享...");

	}
	/**
	 * 收藏订单向服务器请求
	 */
	private void doCollectFromService() {
		String url = ServerUrl.URL_POST_COLLECT;
		// The product type is fixed to PRODUCT_XINTUO for this screen.
		Param[] params = { new Param("productId", mProductId+""),
				new Param("productType",Constant.ProductType.PRODUCT_XINTUO+"") };
		HttpManager mHttpManager = new HttpManager();
		mHttpManager.setOnHttpListener(new XinTuoDetailCollectHttpListener(this), params, url, null);
		mHttpManager.request(true, "");
	}

	/**
	 * 设置订购按钮
	 */
	private void setOrderEnable(int orderEnable) {
		// 是否允许预订
		if (orderEnable == Constant.OrderEnableModel.ALLOW) {
			// setOnClickListener in initUI already made the row clickable; this either keeps that
			// or turns it off, so taps are ignored when ordering is not allowed.
			linearImmediateOrder.setClickable(true);// 可以点击
		} else {
			linearImmediateOrder.setClickable(false);// 不可点击
		}
	}

	/**
	 * 设置收藏图片是否显示
	 */
	private void setCollectionImageVisibility(int visibility) {
		ibCollection.setVisibility(visibility);
	}

	/**
	 * 设置收藏图片(必须在加载数据之后使用)
	 */
	private void setCollectionImage(boolean isCollection) {
		// Collected shows a white-corner background plus the collection drawable; not collected
		// shows no foreground drawable and the collection selector as the background. Both keep
		// 10dp of bottom padding.
		if (isCollection) {
			ibCollection.setBackgroundResource(R.drawable.white_corners_selector);
			ibCollection.setImageDrawable(getResources().getDrawable(R.drawable.collection));
			ibCollection.setPadding(0, 0, 0,
					CommonUtil.dip2px(XinTuoDetailActivity.this, 10));
		} else {
			ibCollection.setImageDrawable(null);
			ibCollection.setBackgroundResource(R.drawable.product_detail_collection_selector);
			ibCollection.setPadding(0, 0, 0, CommonUtil.dip2px(XinTuoDetailActivity.this, 10));
		}
	}



	/**
	 * 设置状态栏高度
	 * @param height 状态栏高度
	 */
	private void setStatusBarBgHeight(int height) {
		if (viewStatusBar != null) {
			// Only the height is changed; casting to ViewGroup.LayoutParams works whatever the
			// parent layout type is.
			LayoutParams lp = (LayoutParams) viewStatusBar.getLayoutParams();
			lp.height = height;
			viewStatusBar.setLayoutParams(lp);
		}
	}

	@Override
	public void onResume() {
		super.onResume();
		// Umeng debug mode is switched on at every resume; the Umeng and QihooUtil resume calls
		// pair with the pause calls in onPause.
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
		// A first back press goes to onBackPressed and is consumed; repeats from holding the key,
		// and all other keys, fall through to the default handling.
		if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
			this.onBackPressed();
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}



	
	
}
