package cn.elrizo.jrhui.activity.fragment.product.detail;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.elrizo.jrhui.R;
import cn.elrizo.jrhui.entity.ProductDetailEntity;
import cn.elrizo.jrhui.util.share.ShareProductUtil;
import cn.elrizo.jrhui.view.CustomListView;
import cn.elrizo.jrhui.view.dialog.LoadingDialog;
import cn.elrizo.jrhui.view.dialog.QuestionDialog;

import com.edog.ELibrary;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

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


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.product_detail_sm_main);
        // 获取跳转传递过来的product_id
        Intent intent = getIntent();
        if (intent != null) {
            // Falls back to 0 when no "product_id" extra was passed, so 0 means no product id was
            // given.
            mProductId = intent.getIntExtra("product_id", 0);
        }

        // Runs after the product id is read, so view setup can already use it.
        initUI();
    }

    private void initUI() {
    }

    /*
     * (non-Javadoc)
     *
     * @see android.view.View.OnClickListener#onClick(android.view.View)
     */
    @Override
    public void onClick(View v) {
    }

    private void initLoadDialog(String tip) {
    }

    private void cancelLoadDialog() {
    }

    private void showIsNotFpDialog(Class<?> cl, String title, String leftText, String rightText) {
    }

    private void initHttpRequest() {
    }

    /**
     * 接口请求数据
     */
    private void getProductDetailDataFromService() {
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
    }

    /**
     * 展示提问的dialog
     */
    private void showQuestionDialog() {
    }

    /**
     * 提问的request
     *
     * @param question
     */
    private void doQuestionFromService(String question) {
    }

    /**
     * 收藏的request
     */
    private void doCollectFromService() {
    }

    /**
     * 根据产品状态设置预约是否可用
     *
     * @param status
     */
    private void setOrderEnable(int status) {
    }

    /**
     * 根据产品状态设置收藏按钮是否显示
     *
     * @param status
     */
    private void setCollectionImageVisibility(int status) {
    }

    /**
     * 设置收藏按钮图标
     *
     * @param isCollect
     */
    private void setCollectionImage(boolean isCollect) {
    }

    /**
     * 初始化图表数据
     */
    private void initNetValueData() {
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
        // colors[i] and styles[i] describe series i and follow the same order as the dataset's
        // series, so the two arrays go together by index.
        return null;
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
        // titles, xValues and yValues are parallel: entry i of each list describes series i.
        // Within one series, the Date array and the double array pair up by position.
        return null;
    }

    /**
     * 设置绘制边距和背景
     *
     * @param renderer
     */
    protected void setChartSettings(XYMultipleSeriesRenderer renderer) {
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
        // Back finishes the screen on key down. Other keys go to the default handling.
        if ((keyCode == KeyEvent.KEYCODE_BACK)) {
            finish();
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    @TargetApi(Build.VERSION_CODES.KITKAT)
    private void setStatusBarBgHeight(int height) {
    }
}
