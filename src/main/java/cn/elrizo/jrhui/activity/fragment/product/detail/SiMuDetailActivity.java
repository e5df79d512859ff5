/*
 * Shows the detail page of a private fund product. onCreate reads the product id, makes the status
 * bar translucent on KitKat and later, wires the click handlers, and immediately posts the detail
 * request behind a loading dialog. SiMuDetailHttpListener stores the parsed ProductDetailEntity
 * through the static helpers and calls initData, which fills the text views, the commission list
 * and the net value chart. Until that entity is stored, onClick ignores every tap except back.
 * Collection, questions and reservation also require a login, and each is sent through its own
 * listener class, which calls back into private members via the static bridge methods.
 */
package cn.elrizo.jrhui.activity.fragment.product.detail;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.elrizo.jrhui.R;
import cn.elrizo.jrhui.activity.fragment.my.user.LoginActivity;
import cn.elrizo.jrhui.app.JrhApplication;
import cn.elrizo.jrhui.bean.ProductCollectionBean;
import cn.elrizo.jrhui.bean.ProductDetailNetValueBean;
import cn.elrizo.jrhui.bean.ProductDetailProductBean;
import cn.elrizo.jrhui.bean.ProductDetailSunshinePrivateBean;
import cn.elrizo.jrhui.bean.ProductPublicCommissionsBean;
import cn.elrizo.jrhui.constant.Constant;
import cn.elrizo.jrhui.constant.Contents;
import cn.elrizo.jrhui.data.UserData;
import cn.elrizo.jrhui.entity.ProductDetailEntity;
import cn.elrizo.jrhui.net.UrlManager;
import cn.elrizo.jrhui.util.ConstantUtil;
import cn.elrizo.jrhui.util.StringUtil;
import cn.elrizo.jrhui.util.SystemUtils;
import cn.elrizo.jrhui.util.share.ShareProductUtil;
import cn.elrizo.jrhui.view.CustomListView;
import cn.elrizo.jrhui.view.dialog.LoadingDialog;
import cn.elrizo.jrhui.view.dialog.QuestionDialog;
import cn.elrizo.jrhui.view.dialog.WarmDialog2;

import com.edog.ELibrary;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.achartengine.ChartFactory;
import org.achartengine.GraphicalView;
import org.achartengine.chart.PointStyle;
import org.achartengine.model.XYMultipleSeriesDataset;
import org.achartengine.renderer.XYMultipleSeriesRenderer;

/**
 * 私募产品详情activity
 *
 */
public class SiMuDetailActivity extends Activity implements View.OnClickListener {
    static { ELibrary.getLibrary().i1("MTM0MjE3Nzg3Ng=="); }


    /**
     * 提问dialog
     */
    private QuestionDialog mQuestionDialog;

    /**
     * 是否沉浸状态栏
     */
    private boolean isStatusBarTransparent;

    /**
     * 布局中所涉及的view-返回按钮
     */
    private ImageView ivBack;

    /**
     * 布局中所涉及的view-分享按钮
     */
    private ImageButton ibShare;

    /**
     * 布局中所涉及的view-收藏按钮
     */
    private ImageButton ibCollection;

    /**
     * 布局中所涉及的view-反馈
     */
    private LinearLayout linearFeedback;

    /**
     * 布局中所涉及的view-电话咨询
     */
    private LinearLayout linearPhoneConsult;

    /**
     * 布局中所涉及的view-标题textview
     */
    private TextView tvTitle;

    /**
     * 布局中所涉及的view-最高收益率数据&标签
     */
    private TextView tvMaxReturn, tvMaxReturnTip;

    /**
     * 私募详情接口传递参数中的id
     */
    @SuppressWarnings("unused")
    private int mProductId;

    /**
     * 布局中所涉及的view-创建时间
     */
    private TextView tvSetUpTime;

    /**
     * 布局中所涉及的view-投资类型
     */
    private TextView tvInvestType;

    /**
     * 布局中所涉及的view-最小购买金额
     */
    private TextView tvBuyStartMoney;

    /**
     * 布局中所涉及的view-最近净值
     */
    private TextView tvLatestNetValue;

    /**
     * 布局中所涉及的view-累计净值
     */
    private TextView tvTotalNetValue;

    /**
     * 布局中所涉及的view-累计收益
     */
    private TextView tvTotalIncome;

    /**
     * 布局中所涉及的view-预约须知
     */
    private LinearLayout linearSubscribeNotice;

    /**
     * 布局中所涉及的view-基础资料LinearLayout
     */
    private LinearLayout linearMoreInfo;

    /**
     * 基础资料第一个标签
     */
    private TextView tvFundProperty;

    /**
     * 基础资料第二个标签
     */
    private TextView tvCustodianBank;

    /**
     * 基础资料第三个标签
     */
    private TextView tvStockBroker;

    /**
     * 基础资料第四个标签
     */
    private TextView tvFundManager;

    /**
     * 基础资料第五个标签
     */
    private TextView tvProductStatus;

    /**
     * 基础资料第六个标签
     */
    private TextView tvPublishPlatform;

    /**
     * 布局中所涉及的view-状态栏背景
     */
    private View viewStatusBar;

    /**
     * 布局中所涉及的view-点击即买
     */
    private LinearLayout linearImmediateOrder;

    /**
     * 基础资料中评论
     */
    private TextView tvComment, tvRemark;

    /**
     * 备注布局
     */
    private LinearLayout linearRemark;

    /**
     * 解析返回数据中的bean
     */
    private ProductDetailEntity mProductDetailEntity;

    /**
     * 返还佣金listview
     */
    private CustomListView lvReturnCommission;

    /**
     * 相关资讯
     */
    private TextView tvRecentNews;

    /**
     * 净值走势图线性布局
     */
    private LinearLayout linearNetValueTrendChart;

    /**
     * 净值走势图数据detail
     */
    private LinearLayout linearNetValueTrend;

    /**
     * 净值走势图-累计收益
     */
    private TextView tvNetValueTrendTotalIncome;

    /**
     * 净值走势图-业绩比较基准
     */
    private TextView tvNetValueTrendCompare;

    /**
     * 净值走势图-基金运转时间
     */
    private TextView tvNetValueTrendEndTime;

    /**
     * 净值走势图-无当前光阴数据提示
     */
    private TextView tvNetValueTrendTotalNoData;

    /**
     * 加载dialog
     */
    private LoadingDialog mLoadingDialog;

    /**
     * 私募详情中评论是否全部显示
     */
    @SuppressWarnings("unused")
    private boolean mIsBaseInfoCommentShowAll = false;

    /**
     * 系统分享工具类
     */
    private ShareProductUtil mShareProductUtil;

    /**
     * 返还收益方式
     */
    @SuppressWarnings("unused")
    private TextView tvReturnEarningWay;

    // 供回调类访问私有成员
    static void storeProductDetailEntity(SiMuDetailActivity activity, ProductDetailEntity entity) {
        // Written only by SiMuDetailHttpListener after a status-true response. Every non-back
        // click in onClick, and the trend click listener, is gated on this being non-null.
        activity.mProductDetailEntity = entity;
    }

    static ProductDetailEntity getProductDetailEntity(SiMuDetailActivity activity) {
        // Read by SiMuDetailClickListener, which checks that the detail has loaded before opening
        // the trend page.
        return activity.mProductDetailEntity;
    }

    static void runInitData(SiMuDetailActivity activity) {
        // Must be called after storeProductDetailEntity, because initData dereferences the stored
        // entity without a null check.
        activity.initData();
    }

    static void runCancelLoadDialog(SiMuDetailActivity activity) {
        activity.cancelLoadDialog();
    }

    static QuestionDialog getQuestionDialog(SiMuDetailActivity activity) {
        // Null until the feedback row has been tapped once. After that it holds the most recently
        // built question dialog.
        return activity.mQuestionDialog;
    }

    static void runDoQuestionFromService(SiMuDetailActivity activity, String question) {
        activity.doQuestionFromService(question);
    }

    static void runSetCollectionImage(SiMuDetailActivity activity, boolean isCollect) {
        // Lets the collect callback show the state the server returned instead of toggling the
        // icon locally.
        activity.setCollectionImage(isCollect);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.product_detail_sm_main);
        // 获取跳转传递过来的product_id
        Intent intent = getIntent();
        if (intent != null) {
            // Defaults to 0 when the extra is absent. initData later overwrites it with the id of
            // the loaded product.
            mProductId = intent.getIntExtra("product_id", 0);
        }

        initUI();
    }

    private void initUI() {
        viewStatusBar = findViewById(R.id.view_status_bar);
        // FLAG_TRANSLUCENT_STATUS exists from KitKat on. On older versions the placeholder view
        // keeps its layout height and the flag stays off.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // 沉浸状态栏，viewStatusBar 占住状态栏的高度
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            // The placeholder view takes the status bar's height, so the content below it starts
            // under the translucent bar rather than behind it.
            setStatusBarBgHeight(SystemUtils.getStatusHeight(this));
            isStatusBarTransparent = true;
        }
        ivBack = (ImageView) findViewById(R.id.iv_back);
        ibShare = (ImageButton) findViewById(R.id.ib_share);
        ibCollection = (ImageButton) findViewById(R.id.ib_collection);
        linearFeedback = (LinearLayout) findViewById(R.id.linear_feedback);
        linearPhoneConsult = (LinearLayout) findViewById(R.id.linear_phone_consult);
        tvTitle = (TextView) findViewById(R.id.tv_title);
        tvMaxReturn = (TextView) findViewById(R.id.tv_max_return);
        tvMaxReturnTip = (TextView) findViewById(R.id.tv_max_return_tip);
        tvSetUpTime = (TextView) findViewById(R.id.tv_setup_time);
        tvInvestType = (TextView) findViewById(R.id.tv_invest_type);
        tvBuyStartMoney = (TextView) findViewById(R.id.tv_buy_start_money);
        tvLatestNetValue = (TextView) findViewById(R.id.tv_latest_net_value);
        tvTotalNetValue = (TextView) findViewById(R.id.tv_total_net_value);
        tvTotalIncome = (TextView) findViewById(R.id.tv_total_income);
        linearSubscribeNotice = (LinearLayout) findViewById(R.id.linear_subscribe_notice);
        linearMoreInfo = (LinearLayout) findViewById(R.id.linear_more_info);
        tvFundProperty = (TextView) findViewById(R.id.tv_fund_property);
        tvCustodianBank = (TextView) findViewById(R.id.tv_custodian_bank);
        tvStockBroker = (TextView) findViewById(R.id.tv_stock_broker);
        tvFundManager = (TextView) findViewById(R.id.tv_fund_manager);
        tvProductStatus = (TextView) findViewById(R.id.tv_product_status);
        tvPublishPlatform = (TextView) findViewById(R.id.tv_publish_platform);
        linearImmediateOrder = (LinearLayout) findViewById(R.id.linear_immediate_order);
        tvComment = (TextView) findViewById(R.id.tv_comment);
        tvRemark = (TextView) findViewById(R.id.tv_remark);
        linearRemark = (LinearLayout) findViewById(R.id.linear_remark);
        lvReturnCommission = (CustomListView) findViewById(R.id.lv_return_commission);
        tvRecentNews = (TextView) findViewById(R.id.tv_recent_news);
        linearNetValueTrendChart = (LinearLayout) findViewById(R.id.linear_net_value_trend_chart);
        linearNetValueTrend = (LinearLayout) findViewById(R.id.linear_net_value_trend);
        tvNetValueTrendTotalIncome = (TextView) findViewById(R.id.tv_net_value_trend_total_income);
        tvNetValueTrendCompare = (TextView) findViewById(R.id.tv_net_value_trend_compare);
        tvNetValueTrendEndTime = (TextView) findViewById(R.id.tv_net_value_trend_end_time);
        tvNetValueTrendTotalNoData = (TextView) findViewById(R.id.tv_net_value_trend_no_data);

        ivBack.setOnClickListener(this);
        ibShare.setOnClickListener(this);
        ibCollection.setOnClickListener(this);
        linearFeedback.setOnClickListener(this);
        linearPhoneConsult.setOnClickListener(this);
        linearSubscribeNotice.setOnClickListener(this);
        linearMoreInfo.setOnClickListener(this);
        linearImmediateOrder.setOnClickListener(this);
        // This row has its own listener, so the activity's onClick gate does not apply to it;
        // SiMuDetailClickListener repeats the null check itself.
        linearNetValueTrend.setOnClickListener(new SiMuDetailClickListener(this));

        // The detail request starts as soon as the views exist. onResume does not repeat it, so
        // the page keeps what was loaded at creation.
        initHttpRequest();
    }

    /*
     * (non-Javadoc)
     *
     * @see android.view.View.OnClickListener#onClick(android.view.View)
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        // 详情加载完之前只有返回键起作用；收藏、提问和预约要先登录
        if (id != R.id.iv_back && mProductDetailEntity == null) {
            return;
        }
        if (!UserData.isLogin && (id == R.id.ib_collection || id == R.id.linear_feedback || id == R.id.linear_immediate_order)) {
            startActivity(new Intent(this, LoginActivity.class));
            return;
        }
        // Past the gate, product can only be null through the entity; getProduct is not
        // null-checked beyond this, and the back case never uses it.
        ProductDetailProductBean product = mProductDetailEntity == null ? null : mProductDetailEntity.getProduct();
        switch (id) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.ib_share:
                // The share helper is fetched on each tap. The share carries this product's id and
                // name, with an empty product code.
                mShareProductUtil = ShareProductUtil.getInstance(this);
                mShareProductUtil.setShareProductId(String.valueOf(mProductId));
                mShareProductUtil.setShareProductCode("");
                mShareProductUtil.setShareProductMsg(getString(R.string.simu_share_title),
                        getString(R.string.simu_share_msg_title), getString(R.string.simu_share_msg_array),
                        product.getName());
                mShareProductUtil.showShareDialog(ShareProductUtil.FROM_DETAIL);
                break;
            case R.id.ib_collection:
                doCollectFromService();
                break;
            case R.id.linear_feedback:
                showQuestionDialog();
                break;
            case R.id.linear_phone_consult:
                // Any failure to start the dialer, such as no app handling ACTION_DIAL, is
                // swallowed, so the tap then does nothing.
                try {
                    startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + Contents.SERVICE_PHONE)));
                } catch (Exception e) {
                }
                break;
            case R.id.linear_subscribe_notice:
                Intent intentNotice = new Intent(this, SiMuDetailSubscribeNoticeActivity.class);
                // The notice page reads the product and sunshine-private beans back from these
                // extras under the same keys.
                intentNotice.putExtra("productBean", product);
                intentNotice.putExtra("sunshinePrivateBean", mProductDetailEntity.getSunshinePrivate());
                startActivity(intentNotice);
                break;
            case R.id.linear_more_info:
                Intent intentMoreInfo = new Intent(this, SiMuDetailMoreInfoActivity.class);
                intentMoreInfo.putExtra("companyBean", mProductDetailEntity.getCompany());
                intentMoreInfo.putExtra("managerBean", mProductDetailEntity.getManager());
                startActivity(intentMoreInfo);
                break;
            case R.id.linear_immediate_order:
                // 认证理财师才去预约
                if (Constant.isNotFp) {
                    showIsNotFpDialog(null, getString(R.string.simu_not_fp_title), getString(R.string.simu_not_fp_left),
                            getString(R.string.simu_not_fp_right));
                    return;
                }
                Intent intentOrder = new Intent(this, ProductSubscribeActivity.class);
                // By now mProductId holds the loaded product's id, which initData set, rather than
                // the raw intent extra.
                intentOrder.putExtra("product_id", mProductId);
                startActivity(intentOrder);
                break;
            default:
                break;
        }
    }

    private void initLoadDialog(String tip) {
        // One dialog is reused and only its text is updated. show() is skipped when the dialog is
        // already visible, so repeated calls do not stack dialogs.
        if (mLoadingDialog == null) {
            mLoadingDialog = new LoadingDialog(this, tip);
        } else {
            mLoadingDialog.setTitleString(tip);
        }
        if (!mLoadingDialog.isShowing()) {
            mLoadingDialog.show();
        }
    }

    private void cancelLoadDialog() {
        // Cancels only a showing dialog, so both callbacks can call this even if the dialog is
        // already gone.
        if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
            mLoadingDialog.cancel();
        }
    }

    private void showIsNotFpDialog(Class<?> cl, String title, String leftText, String rightText) {
        // 左键打开 cl（可为 null），右键去认证
        WarmDialog2 warmDialog2 = new WarmDialog2(this, getString(R.string.simu_not_fp_msg), leftText, rightText);
        warmDialog2.show(new SiMuDetailNotFpDialogListener(this, cl));
        warmDialog2.hideLeftImage();
        warmDialog2.setTitle(title);
    }

    private void initHttpRequest() {
        getProductDetailDataFromService();
    }

    /**
     * 接口请求数据
     */
    private void getProductDetailDataFromService() {
        // The loading dialog goes up before the post, and both outcomes in SiMuDetailHttpListener
        // close it again.
        initLoadDialog(getString(R.string.dialog_loading_message));
        JrhApplication.getInstance().getHttpRequest().httpPost(this, UrlManager.getProducDetail(mProductId),
                ProductDetailEntity.class, new SiMuDetailHttpListener(this));
    }

    /**
     * 图表相关
     */
    private XYMultipleSeriesDataset mDataset;
    private Date[] mXArray;
    private double[] mYArray;
    private Date[] mXArray2;
    private double[] mYArray2;

    /**
     * X轴数据集合
     */
    private List<Date[]> mXList = new ArrayList<Date[]>();

    /**
     * Y轴数据集合
     */
    private List<double[]> mYList = new ArrayList<double[]>();

    private void initData() {
        // Runs only after a status-true response has stored the entity. getProduct and
        // getSunshinePrivate are used without null checks, while the manager and the commission
        // list are checked.
        ProductDetailProductBean product = mProductDetailEntity.getProduct();
        ProductDetailSunshinePrivateBean sunshinePrivate = mProductDetailEntity.getSunshinePrivate();
        mProductId = product.getId();
        tvTitle.setText(product.getName());
        tvMaxReturnTip.setText(R.string.simu_max_return_tip);
        tvMaxReturn.setText(product.getMaxFeeRate());
        tvSetUpTime.setText(sunshinePrivate.getProjectBeginDate());
        tvInvestType.setText(sunshinePrivate.getInvestType());
        // The minimum purchase amount is formatted through the simu_ten_thousand string, the same
        // way the notice page formats it.
        tvBuyStartMoney.setText(getString(R.string.simu_ten_thousand, product.getBuyStartMoney()));
        tvLatestNetValue.setText(sunshinePrivate.getLatestNav());
        tvTotalNetValue.setText(sunshinePrivate.getLatestSumNav());
        tvTotalIncome.setText(sunshinePrivate.getSumProfit());
        tvFundProperty.setText(sunshinePrivate.getFundProperity());
        tvCustodianBank.setText(sunshinePrivate.getCooperativeInst());
        tvStockBroker.setText(sunshinePrivate.getBondsCompany());
        tvFundManager.setText(mProductDetailEntity.getManager() == null ? "" : mProductDetailEntity.getManager().getName());
        tvProductStatus.setText(product.getStatusName());
        tvPublishPlatform.setText(sunshinePrivate.getPublishPlatform());
        tvComment.setText(product.getProductComment());
        // 没有备注时整行不显示
        if (StringUtil.isNullOrEmpty(product.getRemark())) {
            linearRemark.setVisibility(View.GONE);
        } else {
            linearRemark.setVisibility(View.VISIBLE);
            tvRemark.setText(product.getRemark());
        }
        tvRecentNews.setText(product.getDynamicComment());

        // 返还佣金：每档认购金额一行
        List<String> commissions = new ArrayList<String>();
        // Each commission tier becomes one row, formatted from simu_commission_row with buy start,
        // buy end, fee rate and return fee rate. A null list gives an empty adapter, not a hidden
        // view.
        if (mProductDetailEntity.getCommissions() != null) {
            for (ProductPublicCommissionsBean commission : mProductDetailEntity.getCommissions()) {
                commissions.add(getString(R.string.simu_commission_row, commission.getBuyStart(), commission.getBuyEnd(),
                        commission.getFeeRate(), commission.getReturnFeeRate()));
            }
        }
        lvReturnCommission.setAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, commissions));

        // The selected state of the collect button is seeded from the product's isFollow flag, and
        // the collect callback updates it later.
        setCollectionImage(product.isFollow());
        // Reservation is enabled only when the product status equals OrderEnableModel.ALLOW.
        setOrderEnable(product.getStatus());
        // The launching screen can hide the collect button by setting KEY_PRODUCT_SIGN_BUTTON to
        // true. The default false keeps it visible.
        setCollectionImageVisibility(getIntent().getBooleanExtra(ConstantUtil.KEY_PRODUCT_SIGN_BUTTON, false)
                ? View.GONE : View.VISIBLE);
        // The chart runs last, after every text field has been filled, and it can return early
        // when there is no net value data.
        initNetValueData();
    }

    /**
     * 展示提问的dialog
     */
    private void showQuestionDialog() {
        // A new dialog is built on each tap and replaces the field that the question callbacks
        // read, so they always act on the dialog currently shown.
        mQuestionDialog = new QuestionDialog(this);
        mQuestionDialog.setQuestionInterface(new SiMuDetailQuestionDialogListener(this));
        mQuestionDialog.show();
    }

    /**
     * 提问的request
     *
     * @param question
     */
    private void doQuestionFromService(String question) {
        // 提问的对象类型是产品的类型
        String url = UrlManager.doQuestion(String.valueOf(mProductDetailEntity.getProduct().getType()),
                String.valueOf(mProductId), question);
        // The question is posted with the product's type and id and no entity class.
        // SiMuDetailSubscribeHttpListener dismisses the dialog only on status true.
        JrhApplication.getInstance().getHttpRequest().httpPost(this, url, null, new SiMuDetailSubscribeHttpListener(this));
    }

    /**
     * 收藏的request
     */
    private void doCollectFromService() {
        // 服务器在收藏和取消收藏之间切换
        JrhApplication.getInstance().getHttpRequest().httpPost(this, UrlManager.doProductCollect(mProductId),
                ProductCollectionBean.class, new SiMuDetailOrderHttpListener(this));
    }

    /**
     * 根据产品状态设置预约是否可用
     *
     * @param status
     */
    private void setOrderEnable(int status) {
        // Any status other than ALLOW leaves the order row both unclickable and disabled, so taps
        // on it never reach onClick.
        boolean enable = status == Constant.OrderEnableModel.ALLOW;
        linearImmediateOrder.setClickable(enable);
        linearImmediateOrder.setEnabled(enable);
    }

    /**
     * 根据产品状态设置收藏按钮是否显示
     *
     * @param status
     */
    private void setCollectionImageVisibility(int status) {
        // The parameter is a View visibility constant (VISIBLE or GONE), not a product status, as
        // the call in initData shows.
        ibCollection.setVisibility(status);
    }

    /**
     * 设置收藏按钮图标
     *
     * @param isCollect
     */
    private void setCollectionImage(boolean isCollect) {
        // Selected stands for "collected". No request is made here; the icon reflects only the
        // value passed in.
        ibCollection.setSelected(isCollect);
    }

    /**
     * 初始化图表数据
     */
    private void initNetValueData() {
        ProductDetailSunshinePrivateBean sunshinePrivate = mProductDetailEntity.getSunshinePrivate();
        // With a null or empty net value list, only the no-data hint is shown and the chart block
        // is hidden, which also stops the trend page from being opened from here.
        List<ProductDetailNetValueBean> netValues = sunshinePrivate.getFundNetvalues();
        // 没有净值数据时只显示提示
        boolean noData = netValues == null || netValues.isEmpty();
        tvNetValueTrendTotalNoData.setVisibility(noData ? View.VISIBLE : View.GONE);
        linearNetValueTrend.setVisibility(noData ? View.GONE : View.VISIBLE);
        if (noData) {
            return;
        }
        // Both lists are cleared before filling, so they hold exactly the two arrays that
        // addCurves appends.
        mXList.clear();
        mYList.clear();
        SiMuDetailNetValueTrendActivity.addCurves(netValues, mXList, mYList);
        tvNetValueTrendTotalIncome.setText(sunshinePrivate.getSumProfit());
        // The benchmark text is the index change between the first and last entries, as computed
        // by the trend page's compare helper.
        tvNetValueTrendCompare.setText(SiMuDetailNetValueTrendActivity.compare(netValues));
        // The end time is the date of the last entry in the order the server sent the list.
        tvNetValueTrendEndTime.setText(netValues.get(netValues.size() - 1).getNetValueDate());

        // Series 0 is the product's net value, drawn in red, and series 1 is the rebased index,
        // drawn in blue. Titles, colors and point styles are matched by array index.
        mDataset = buildDataset(new String[] { getString(R.string.simu_chart_net_value), getString(R.string.simu_chart_hs300) },
                mXList, mYList);
        XYMultipleSeriesRenderer renderer = buildRenderer(new int[] { getResources().getColor(R.color.red),
                getResources().getColor(R.color.simu_blue) }, new PointStyle[] { PointStyle.POINT, PointStyle.POINT }, true);
        setChartSettings(renderer);
        // The small chart labels the time axis as month-day; the full trend page uses year-month.
        GraphicalView chart = ChartFactory.getTimeChartView(this, mDataset, renderer, "MM-dd");
        // Existing views are removed first, so the container holds a single chart even if this
        // method runs more than once.
        linearNetValueTrendChart.removeAllViews();
        linearNetValueTrendChart.addView(chart, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT));
    }

    /**
     * Builds an XY multiple series renderer.
     *
     * @param colors  the series rendering colors
     * @param styles  the series point styles
     * @param fill
     * @return the XY multiple series renderers
     */
    protected XYMultipleSeriesRenderer buildRenderer(int[] colors, PointStyle[] styles, boolean fill) {
        // Delegates to the trend page's static builder, so both charts construct their renderers
        // the same way.
        return SiMuDetailNetValueTrendActivity.renderer(colors, styles, fill);
    }

    /**
     * 组装数据
     *
     * @param titles
     * @param xValues
     * @param yValues
     * @return
     */
    protected XYMultipleSeriesDataset buildDataset(String[] titles, List<Date[]> xValues, List<double[]> yValues) {
        return SiMuDetailNetValueTrendActivity.dataset(titles, xValues, yValues);
    }

    /**
     * 设置绘制边距和背景
     *
     * @param renderer
     */
    protected void setChartSettings(XYMultipleSeriesRenderer renderer) {
        // Margins are passed in AChartEngine's top, left, bottom, right order. This small chart
        // uses 5 labels per axis, where the full trend page uses 6.
        renderer.setMargins(new int[] { 20, 40, 10, 20 });
        renderer.setApplyBackgroundColor(true);
        renderer.setBackgroundColor(getResources().getColor(R.color.white));
        renderer.setAxesColor(getResources().getColor(R.color.grey));
        renderer.setLabelsColor(getResources().getColor(R.color.main_text_title_black));
        renderer.setXLabels(5);
        renderer.setYLabels(5);
        renderer.setShowGrid(true);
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
        if ((keyCode == KeyEvent.KEYCODE_BACK)) {
            finish();
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    @TargetApi(Build.VERSION_CODES.KITKAT)
    private void setStatusBarBgHeight(int height) {
        // The view's current layout params are changed in place and set again so the new height
        // takes effect.
        if (viewStatusBar != null) {
            ViewGroup.LayoutParams lp = viewStatusBar.getLayoutParams();
            lp.height = height;
            viewStatusBar.setLayoutParams(lp);
        }
    }
}
