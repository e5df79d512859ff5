/*
 * Shows the reservation notice for a private fund: the minimum purchase, the setup and open dates,
 * the three fees, and the payment account. These are read from the product and sunshine-private
 * beans that the detail page passes as extras. initUI binds the views and the back arrow, and
 * initData fills them, leaving a group empty when its bean is missing.
 */
package cn.elrizo.jrhui.activity.fragment.product.detail;

import android.app.Activity;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.elrizo.jrhui.R;
import cn.elrizo.jrhui.bean.ProductDetailProductBean;
import cn.elrizo.jrhui.bean.ProductDetailSunshinePrivateBean;

import com.edog.ELibrary;

/**
 * 预约须知页面
 *
 */
public class SiMuDetailSubscribeNoticeActivity extends Activity {
    static { ELibrary.getLibrary().i1("MTM0MjE3Nzg3OQ=="); }


    // back
    private ImageView ivBack;

    // title
    private TextView tvTitle;

    // 最小购买金额
    private TextView tvBuyStartMoney;

    // 建立时间
    private TextView tvSetUpTime;

    // 开放日期
    private TextView tvOpenTime;

    // 申购费
    private TextView tvBuyCost;

    // 赎回费
    private TextView tvExitCost;

    // 管理费
    private TextView tvManagerCost;

    // 账号名称
    private TextView tvPaidAccount;

    // 账号银行
    private TextView tvPaidBank;

    // 款额账号
    private TextView tvPaidAccountNumber;

    // 备注
    private TextView tvRemark;


    /*
     * (non-Javadoc)
     *
     * @see android.app.Activity#onCreate(android.os.Bundle)
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.product_detail_sm_sub_notice);

        initUI();
        // initData writes into the views that initUI looks up, so the order matters.
        initData();
    }

    private void initUI() {
        ivBack = (ImageView) findViewById(R.id.iv_back);
        tvTitle = (TextView) findViewById(R.id.tv_title);
        tvBuyStartMoney = (TextView) findViewById(R.id.tv_buy_start_money);
        tvSetUpTime = (TextView) findViewById(R.id.tv_setup_time);
        tvOpenTime = (TextView) findViewById(R.id.tv_open_time);
        tvBuyCost = (TextView) findViewById(R.id.tv_buy_cost);
        tvExitCost = (TextView) findViewById(R.id.tv_exit_cost);
        tvManagerCost = (TextView) findViewById(R.id.tv_manager_cost);
        tvPaidAccount = (TextView) findViewById(R.id.tv_paid_account);
        tvPaidBank = (TextView) findViewById(R.id.tv_paid_bank);
        tvPaidAccountNumber = (TextView) findViewById(R.id.tv_paid_account_number);
        tvRemark = (TextView) findViewById(R.id.tv_remark);

        // 初始化数据
        tvTitle.setText("预约须知");
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    private void initData() {
        // 详情页带来的产品和阳光私募数据
        ProductDetailProductBean product = (ProductDetailProductBean) getIntent().getSerializableExtra("productBean");
        ProductDetailSunshinePrivateBean sunshinePrivate =
                (ProductDetailSunshinePrivateBean) getIntent().getSerializableExtra("sunshinePrivateBean");
        // The product bean supplies the minimum purchase and the payment account details. The
        // remark shown here is the account remark, not the product remark used on the detail page.
        if (product != null) {
            // The minimum is formatted through the same simu_ten_thousand string the detail page
            // uses, so both pages show it the same way.
            tvBuyStartMoney.setText(getString(R.string.simu_ten_thousand, product.getBuyStartMoney()));
            tvPaidAccount.setText(product.getAccountName());
            tvPaidBank.setText(product.getAccountBank());
            tvPaidAccountNumber.setText(product.getAccountCard());
            tvRemark.setText(product.getAccountRemark());
        }
        if (sunshinePrivate != null) {
            tvSetUpTime.setText(sunshinePrivate.getProjectBeginDate());
            tvOpenTime.setText(sunshinePrivate.getProjectCloseDate());
            tvBuyCost.setText(sunshinePrivate.getBuyFee());
            tvExitCost.setText(sunshinePrivate.getQuitFee());
            tvManagerCost.setText(sunshinePrivate.getManageFee());
        }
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
        // Back finishes the activity directly instead of passing the key to the superclass.
        if ((keyCode == KeyEvent.KEYCODE_BACK)) {
            finish();
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }
}
