/*
 * Order confirmation screen for a trust product. The product id and display strings come from the
 * launching intent, the user fills in amount, name and phone, and a validated click posts the
 * order. Validation stops at the first failing check: blank amount, then name, then phone. The
 * confirm button is disabled during the request; success toasts the server message and closes the
 * screen, and failure enables the button again and toasts the message. Also registers with
 * ActivityManager and reports resume and pause to MobclickAgent.
 */
package cn.elrizo.jrhui.activity.fragment.product.order;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import cn.elrizo.jrhui.R;
import cn.elrizo.jrhui.app.ActivityManager;
import cn.elrizo.jrhui.app.JrhApplication;
import cn.elrizo.jrhui.bean.BaseEntityBean;
import cn.elrizo.jrhui.net.HttpManager;
import cn.elrizo.jrhui.net.UrlManager;
import cn.elrizo.jrhui.util.ConstantUtil;
import cn.elrizo.jrhui.util.CustomToastUtil;
import cn.elrizo.jrhui.util.PublicVerifyUtil;

import com.umeng.analytics.MobclickAgent;

/**
 * 信托产品确认订单：显示详情页传来的产品名称、最高收益率、投资期限和起投金额，
 * 填写预约金额、客户姓名和手机号后提交预约（order.do addOrder）
 */
public class XinTuoConfirmOrderActivity extends Activity implements View.OnClickListener {

	private ImageView ivBack;
	private TextView tvProductName, tvReturnRate, tvInvestPeriod, tvStartAmount;
	private EditText etOrderMoney, etUsername, etPhone;
	private Button btnSure;
	/**
	 * 产品id
	 */
	private int mProductId;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ActivityManager.getInstance().addActivity(this);
		setContentView(R.layout.xintuo_confirm_order);
		// Defaults to 0 when the extra is absent; the id is later sent as its decimal text.
		mProductId = getIntent().getIntExtra(ConstantUtil.KEY_PRODUCT_ID, 0);
		initUI();
		initData();
	}

	private void initUI() {
		ivBack = (ImageView) findViewById(R.id.ivBack);
		tvProductName = (TextView) findViewById(R.id.tv_product_name);
		tvReturnRate = (TextView) findViewById(R.id.tv_max_return);
		tvInvestPeriod = (TextView) findViewById(R.id.tv_invest_deadline);
		tvStartAmount = (TextView) findViewById(R.id.tv_buy_start_moeny);
		etOrderMoney = (EditText) findViewById(R.id.et_order_money);
		etUsername = (EditText) findViewById(R.id.et_username);
		etPhone = (EditText) findViewById(R.id.et_phone);
		btnSure = (Button) findViewById(R.id.btn_sure);
		ivBack.setOnClickListener(this);
		btnSure.setOnClickListener(this);
	}

	/**
	 * 详情页传来的值（服务器原样的字符串）
	 */
	private void initData() {
		tvProductName.setText(getIntent().getStringExtra(ConstantUtil.KEY_PRODUCT_NAME));
		// String concatenation turns a missing extra into the text "null" before the suffix; the
		// same holds for the start amount below.
		tvReturnRate.setText(getIntent().getStringExtra(ConstantUtil.KEY_TRANSPARENT_PERC_NUM) + "%");
		tvInvestPeriod.setText(getIntent().getStringExtra(ConstantUtil.KEY_TRANSPARENT_VALUE_TWO));
		tvStartAmount.setText(getIntent().getStringExtra(ConstantUtil.KEY_TRANSPARENT_VALUE_ONE) + "元");
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.ivBack:
			onBackPressed();
			break;
		case R.id.btn_sure:
			if (validate()) {
				orderProduct();
			}
			break;
		}
	}

	/**
	 * 金额、姓名和手机号的校验，不通过时提示原因
	 */
	private boolean validate() {
		// The amount is only checked for being blank after trimming; its numeric form is not
		// checked here.
		if (etOrderMoney.getText().toString().trim().length() == 0) {
			CustomToastUtil.getInstances(this).showMyToast("请输入预约金额");
			return false;
		}
		// Runs the name check first and the phone check only if the name passes.
		return PublicVerifyUtil.verifyRealName(this, etUsername) && PublicVerifyUtil.verifyPhone(this, etPhone);
	}

	/**
	 * 提交预约：成功时提示并关闭，失败时提示服务器的信息
	 */
	private void orderProduct() {
		btnSure.setEnabled(false);
		// Arguments go in the order amount, phone, product id text, name and an empty last value,
		// with the typed fields trimmed.
		String url = UrlManager.doProductOrder(etOrderMoney.getText().toString().trim(),
				etPhone.getText().toString().trim(), mProductId + "", etUsername.getText().toString().trim(), "");
		// No result class is passed; success reads only the message of the base bean.
		JrhApplication.getInstance().getHttpRequest().httpPost(this, url, null, new HttpManager.OnHttpListener() {
			@Override
			public void onSuccess(BaseEntityBean bean) {
				CustomToastUtil.getInstances(XinTuoConfirmOrderActivity.this).showMyToast(bean.getMsg());
				finish();
			}

			@Override
			public void onFailure(Exception error, String msg) {
				btnSure.setEnabled(true);
				CustomToastUtil.getInstances(XinTuoConfirmOrderActivity.this).showMyToast(msg);
			}
		});
	}

	@Override
	public void onResume() {
		super.onResume();
		MobclickAgent.onResume(this);
	}

	@Override
	public void onPause() {
		super.onPause();
		MobclickAgent.onPause(this);
	}
}
