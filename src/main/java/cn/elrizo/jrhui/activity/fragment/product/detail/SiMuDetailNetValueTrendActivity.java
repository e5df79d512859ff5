/*
 * Draws the full-screen net value trend for a private fund from the sunshine-private bean in its
 * intent. It also holds the static helpers that the detail page reuses for its small chart.
 * addCurves turns the net value list into one date array shared by two y arrays: the unit net
 * value, and the index rebased to the first day's net value. dataset and renderer turn those
 * arrays into AChartEngine objects, and compare gives the index change over the period. With a
 * missing bean or an empty list, onCreate leaves both the chart area and the summary texts
 * unfilled.
 */
package cn.elrizo.jrhui.activity.fragment.product.detail;

import android.app.Activity;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.elrizo.jrhui.R;
import cn.elrizo.jrhui.bean.ProductDetailNetValueBean;
import cn.elrizo.jrhui.bean.ProductDetailSunshinePrivateBean;
import cn.elrizo.jrhui.util.DateUtil;
import cn.elrizo.jrhui.util.MathUtil;
import cn.elrizo.jrhui.view.CustomListView;

import com.edog.ELibrary;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.achartengine.ChartFactory;
import org.achartengine.chart.PointStyle;
import org.achartengine.model.TimeSeries;
import org.achartengine.model.XYMultipleSeriesDataset;
import org.achartengine.renderer.XYMultipleSeriesRenderer;
import org.achartengine.renderer.XYSeriesRenderer;

/**
 * 净值走势展现页面
 *
 */
public class SiMuDetailNetValueTrendActivity extends Activity {
    static { ELibrary.getLibrary().i1("MTM0MjE3Nzg3OA=="); }


    private ImageView ivBack;
    private TextView tvTitle;

    // 积累收益
    private TextView tvTotalIncome;

    // 业绩比较基准
    private TextView tvCompare;

    // 基金运转终点时间
    private TextView tvEndTime;

    // 净值数据
    private CustomListView lvNetValues;

    // 净值走势图的图表
    private LinearLayout linearTop;

    /**
     * 图表相关字段
     */
    private XYMultipleSeriesDataset mDataset;

    // 图表数据
    private Date[] mXArray;
    private double[] mYArray;
    private Date[] mXArray2;
    private double[] mYArray2;

    // X轴数据集合
    private List<Date[]> mXList = new ArrayList<Date[]>();

    // Y轴数据集合
    private List<double[]> mYList = new ArrayList<double[]>();


    /*
     * (non-Javadoc)
     *
     * @see android.app.Activity#onCreate(android.os.Bundle)
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.product_detail_sm_nv_trend);

        initUI();
        initNetValueData();
        initBaseData();
    }

    private void initUI() {
        ivBack = (ImageView) findViewById(R.id.iv_back);
        tvTitle = (TextView) findViewById(R.id.tv_title);
        tvTotalIncome = (TextView) findViewById(R.id.tv_total_income);
        tvCompare = (TextView) findViewById(R.id.tv_compare);
        tvEndTime = (TextView) findViewById(R.id.tv_end_time);
        linearTop = (LinearLayout) findViewById(R.id.linear_top);

        // 初始化数据
        tvTitle.setText("净值走势");
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

    }

    private void initBaseData() {
        ProductDetailSunshinePrivateBean sunshinePrivate = getSunshinePrivate();
        List<ProductDetailNetValueBean> netValues = sunshinePrivate == null ? null : sunshinePrivate.getFundNetvalues();
        // The guard is needed because compare and the end-time lookup read the first and last
        // entries, which requires a non-empty list.
        if (netValues == null || netValues.isEmpty()) {
            return;
        }
        tvTotalIncome.setText(sunshinePrivate.getSumProfit());
        tvCompare.setText(compare(netValues));
        tvEndTime.setText(netValues.get(netValues.size() - 1).getNetValueDate());
    }

    /**
     * 详情页带来的阳光私募数据（净值列表、累计收益）
     */
    private ProductDetailSunshinePrivateBean getSunshinePrivate() {
        // Returns null when the extra is absent, and both init methods check for that before using
        // the result.
        return (ProductDetailSunshinePrivateBean) getIntent().getSerializableExtra("sunshinePrivateBean");
    }

    /*
     * (non-Javadoc)
     *
     * @see android.app.Activity#onResume()
     */
    @Override
    public void onResume() {
        super.onResume();
    }

    /*
     * (non-Javadoc)
     *
     * @see android.app.Activity#onPause()
     */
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

    /* 初始化图表数据 */
    private void initNetValueData() {
        ProductDetailSunshinePrivateBean sunshinePrivate = getSunshinePrivate();
        // addCurves reads element 0 unconditionally, so it is only reached with a non-empty list.
        if (sunshinePrivate == null || sunshinePrivate.getFundNetvalues() == null || sunshinePrivate.getFundNetvalues().isEmpty()) {
            return;
        }
        addCurves(sunshinePrivate.getFundNetvalues(), mXList, mYList);
        mDataset = buildDataset(new String[] { getString(R.string.simu_chart_net_value), getString(R.string.simu_chart_hs300) },
                mXList, mYList);
        XYMultipleSeriesRenderer renderer = buildRenderer(new int[] { getResources().getColor(R.color.red),
                getResources().getColor(R.color.simu_blue) }, new PointStyle[] { PointStyle.CIRCLE, PointStyle.CIRCLE }, true);
        setChartSettings(renderer);
        // The chart is added to linearTop without removing earlier children, which is enough here
        // because this method runs once from onCreate.
        linearTop.addView(ChartFactory.getTimeChartView(this, mDataset, renderer, "yyyy-MM"),
                new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
    }

    /**
     * 两条曲线：单位净值，和按第一天净值折算的沪深300
     */
    static void addCurves(List<ProductDetailNetValueBean> netValues, List<Date[]> xList, List<double[]> yList) {
        // Builds three parallel arrays of the list's length: the dates, the net values, and the
        // rebased index. Both callers pass list sizes of at least 1.
        int size = netValues.size();
        Date[] x = new Date[size];
        double[] y = new double[size];
        double[] y2 = new double[size];
        // A fresh formatter is created on each call. A date that fails to parse becomes Date(0),
        // the epoch, rather than dropping the point, so the arrays stay aligned.
        SimpleDateFormat format = new SimpleDateFormat(DateUtil.PATTERN_YYYYMMDD_EN, Locale.CHINA);
        Double first = netValues.get(0).getHs300Index();
        for (int i = 0; i < size; i++) {
            ProductDetailNetValueBean netValue = netValues.get(i);
            try {
                x[i] = format.parse(netValue.getNetValueDate());
            } catch (ParseException e) {
                x[i] = new Date(0);
            }
            // A null net value is plotted as 0.
            y[i] = netValue.getNetValue() == null ? 0 : netValue.getNetValue();
            Double index = netValue.getHs300Index();
            // Suppose the first day's index is 3000 and its net value 1.20. A day with index 3300
            // then gets 3300 / 3000 × 1.20 = 1.32, so both curves start at the same point and the
            // blue one shows the index's relative move. If that day's index or the first index is
            // null, or the first index is 0, the point copies the net value and the two curves
            // overlap there.
            y2[i] = index == null || first == null || first == 0 ? y[i] : index / first * y[0];
        }
        // The same date array is appended twice, so series 0 and 1 share their x values. Callers
        // pass two titles to match.
        xList.add(x);
        xList.add(x);
        yList.add(y);
        yList.add(y2);
    }

    // 详情页的图表也用的两个构建方法
    static XYMultipleSeriesRenderer renderer(int[] colors, PointStyle[] styles, boolean fill) {
        XYMultipleSeriesRenderer renderer = new XYMultipleSeriesRenderer();
        // One series renderer is added per color. styles must be at least as long as colors, and
        // the order must match the dataset's series order.
        for (int i = 0; i < colors.length; i++) {
            XYSeriesRenderer seriesRenderer = new XYSeriesRenderer();
            seriesRenderer.setColor(colors[i]);
            seriesRenderer.setPointStyle(styles[i]);
            seriesRenderer.setFillPoints(fill);
            renderer.addSeriesRenderer(seriesRenderer);
        }
        return renderer;
    }

    static XYMultipleSeriesDataset dataset(String[] titles, List<Date[]> xValues, List<double[]> yValues) {
        XYMultipleSeriesDataset dataset = new XYMultipleSeriesDataset();
        // titles drives the loop, so xValues and yValues need at least titles.length entries, and
        // each y array must be at least as long as its x array.
        for (int i = 0; i < titles.length; i++) {
            TimeSeries series = new TimeSeries(titles[i]);
            for (int k = 0; k < xValues.get(i).length; k++) {
                series.add(xValues.get(i)[k], yValues.get(i)[k]);
            }
            dataset.addSeries(series);
        }
        return dataset;
    }

    /**
     * 业绩比较基准：这段时间沪深300的涨跌
     */
    static String compare(List<ProductDetailNetValueBean> netValues) {
        Double first = netValues.get(0).getHs300Index();
        Double last = netValues.get(netValues.size() - 1).getHs300Index();
        // If the first index is 3000 and the last is 3300, (3300 / 3000 − 1) × 100 = 10. That
        // value is passed to MathUtil.numberFormat with 2, 2 and suffixed with %. A null endpoint
        // or a zero first index yields an empty string.
        return first == null || last == null || first == 0 ? "" : MathUtil.numberFormat((last / first - 1) * 100, 2, 2) + "%";
    }

    /**
     * Builds an XY multiple series renderer.
     *
     * @param colors
     *            the series rendering colors 曲线的颜色
     * @param styles
     *            the series point styles 曲线的风格
     * @param fill
     * @return the XY multiple series renderers
     */
    protected XYMultipleSeriesRenderer buildRenderer(int[] colors, PointStyle[] styles, boolean fill) {
        return renderer(colors, styles, fill);
    }

    /**
     * 组装数据
     *
     * @param titles
     *            所有曲线的名字
     * @param xValues
     *            某一条曲线的所有X轴数据
     * @param yValues
     *            某一条曲线的所有Y轴数据
     * @return
     */
    protected XYMultipleSeriesDataset buildDataset(String[] titles, List<Date[]> xValues, List<double[]> yValues) {
        return dataset(titles, xValues, yValues);
    }

    /**
     * 设置绘制边距和背景
     *
     * @param renderer
     */
    protected void setChartSettings(XYMultipleSeriesRenderer renderer) {
        // This full page uses 6 labels per axis, one more than the detail page's small chart, with
        // the same margins and colors.
        renderer.setMargins(new int[] { 20, 40, 10, 20 });
        renderer.setApplyBackgroundColor(true);
        renderer.setBackgroundColor(getResources().getColor(R.color.white));
        renderer.setAxesColor(getResources().getColor(R.color.grey));
        renderer.setLabelsColor(getResources().getColor(R.color.main_text_title_black));
        renderer.setXLabels(6);
        renderer.setYLabels(6);
        renderer.setShowGrid(true);
    }
}
