package cn.elrizo.jrhui.activity.fragment.product.detail;

import android.app.Activity;
import android.os.Bundle;
import android.view.KeyEvent;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.elrizo.jrhui.R;
import cn.elrizo.jrhui.view.CustomListView;

import com.edog.ELibrary;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.achartengine.chart.PointStyle;
import org.achartengine.model.XYMultipleSeriesDataset;
import org.achartengine.renderer.XYMultipleSeriesRenderer;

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

        // initUI binds the views first. initNetValueData and initBaseData run after it, so they
        // can use every field it sets.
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


    }

    private void initBaseData() {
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
        // Back finishes the screen on key down. Other keys go to the default handling.
        if ((keyCode == KeyEvent.KEYCODE_BACK)) {
            finish();
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    /* 初始化图表数据 */
    private void initNetValueData() {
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
        // colors[i] and styles[i] describe series i, in the same order as the dataset's series.
        return null;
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
        // titles, xValues and yValues are parallel: entry i of each describes one curve. Its Date
        // and double arrays pair up by position.
        return null;
    }

    /**
     * 设置绘制边距和背景
     *
     * @param renderer
     */
    protected void setChartSettings(XYMultipleSeriesRenderer renderer) {
    }
}
