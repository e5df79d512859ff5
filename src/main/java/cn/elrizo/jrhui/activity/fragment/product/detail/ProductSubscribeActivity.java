/*
 * Collects a reservation for one product (name, phone, amount and an optional remark) and posts it
 * to the server. onCreate reads the product id from the launching intent, builds the form, and
 * pre-fills the name and phone from the logged-in user. Pressing confirm shows a modal loading
 * dialog and then validates the fields. If validation fails the dialog is cancelled; otherwise the
 * request is sent, and ProductSubscribeHttpListener closes the dialog and either opens the success
 * dialog or toasts the server message. The static run* helpers let those package-level callback
 * classes reach this activity's private dialog methods.
 */
package cn.elrizo.jrhui.activity.fragment.product.detail;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import cn.elrizo.jrhui.R;
import cn.elrizo.jrhui.app.JrhApplication;
import cn.elrizo.jrhui.bean.UserInfoBean;
import cn.elrizo.jrhui.data.UserData;
import cn.elrizo.jrhui.net.UrlManager;
import cn.elrizo.jrhui.util.CustomToastUtil;
import cn.elrizo.jrhui.util.PublicVerifyUtil;
import cn.elrizo.jrhui.view.ClearEditText;
import cn.elrizo.jrhui.view.dialog.LoadingDialog;
import cn.elrizo.jrhui.view.dialog.WarmDialog2;

import com.edog.ELibrary;

/**
 * 进行预约Activity
 * 
 */
public class ProductSubscribeActivity extends Activity implements View.OnClickListener {
    static { ELibrary.getLibrary().i1("MTM0MjE3Nzg3NQ=="); }


    /**
     * 返回按钮
     */
    private ImageView ivBack;

    /**
     * 用户名
     */
    private ClearEditText etUsername;

    /**
     * 手机号
     */
    private ClearEditText etPhone;

    /**
     * 其他手机号
     */
    private Button btnOtherPhone;

    /**
     * 预约金额
     */
    private ClearEditText etOrderMoney;

    /**
     * 备注信息
     */
    private EditText etRemark;

    /**
     * 备注字数
     */
    private TextView tvRemarkSize;

    /**
     * 确定按钮
     */
    private Button btnSure;

    /**
     * 是否需要对手机号码进行验证，默认使用当前用户注册使用的手机号码进行验证，
     * 不需要验证的情况为：用户点击"其他手机号"的按钮，进入自定义手机号模式
     */
    private boolean mNeedValidatePhone = true;

    /**
     * 带进来的参数-产品ID
     */
    private int mProductId;

    /**
     * Created lazily on the first confirm and reused after that. Its key listener consumes every
     * key, so the user cannot dismiss it while a request is running.
     */
    private LoadingDialog mLoadingDialog;

    // 供回调类访问私有成员
    static void runCancelLoadDialog(ProductSubscribeActivity activity) {
        activity.cancelLoadDialog();
    }

    /**
     * Called by ProductSubscribeHttpListener only when the server's response carries status true.
     */
    static void runShowOrderSuccessDialog(ProductSubscribeActivity activity) {
        activity.showOrderSuccessDialog();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.product_detail_sub_main);
        // 获取跳转传递过来的product_id
        Intent intent = getIntent();
        if (intent != null) {
            // A missing extra leaves the id at 0, and that 0 is still sent as the product id in
            // the order request.
            mProductId = intent.getIntExtra("product_id", 0);
        }

        // initUI must run before initData, because initData writes into the views that initUI
        // looks up.
        initUI();
        initData();
    }

    private void initUI() {
        ivBack = (ImageView) findViewById(R.id.iv_back);
        etUsername = (ClearEditText) findViewById(R.id.et_username);
        etPhone = (ClearEditText) findViewById(R.id.et_phone);
        btnOtherPhone = (Button) findViewById(R.id.btn_other_phone);
        etOrderMoney = (ClearEditText) findViewById(R.id.et_order_money);
        etRemark = (EditText) findViewById(R.id.et_remark);
        // 备注字数默认为3000字
        tvRemarkSize = (TextView) findViewById(R.id.tv_remark_size);
        btnSure = (Button) findViewById(R.id.btn_sure);

        ivBack.setOnClickListener(this);
        btnOtherPhone.setOnClickListener(this);
        btnSure.setOnClickListener(this);

        // 备注字数默认为3000字，输入框字数在20字以上时(即警醒值之内的)字数为灰色
        // 超过警醒值之后为红色
        tvRemarkSize.setTextColor(getResources().getColor(R.color.grey));
        etRemark.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The counter shows how many of the 3000 characters remain. With 2985 characters
                // typed it shows 15, which is at or below 20, so it turns red; with 2979 typed it
                // shows 21 in grey. Text longer than 3000 characters would give a negative number.
                int number = s.length();
                int showNumber = 3000 - number;
                tvRemarkSize.setText(showNumber + "");
                if (showNumber <= 20) {
                    tvRemarkSize.setTextColor(getResources().getColor(R.color.red));
                } else {
                    tvRemarkSize.setTextColor(getResources().getColor(R.color.grey));
                }
            }
        });

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.btn_other_phone:
                // Leaving registered-number mode turns phone validation off, and nothing in this
                // class turns it back on. The field is cleared for the other number.
                mNeedValidatePhone = false;
                etPhone.setText("");
                etPhone.requestFocus();
                break;
            case R.id.btn_sure:
                // The dialog is shown before validation runs, so orderProduct must cancel it on
                // every path that does not reach the network request; otherwise the key-swallowing
                // dialog would stay up.
                initLoadDialog("努力加载中...");
                // 进行点击确定之后，将信息通过HTTP请求向服务器发出预约信息
                // 提示确定预约，并弹出遮盖layout防止用户操作
                orderProduct();
                break;
            default:
                break;
        }
    }

    private void initData() {
        // 默认填当前用户的姓名和注册手机号
        UserInfoBean userInfo = UserData.userInfo;
        // When no user info is loaded, both fields stay empty and the user types them by hand.
        if (userInfo != null) {
            etUsername.setText(userInfo.getRealname());
            etPhone.setText(userInfo.getPhone());
        }
        // Matches the 3000 limit used by the watcher, so the counter is correct before the first
        // keystroke.
        tvRemarkSize.setText("3000");
    }

    private boolean validate() {
        // 姓名、手机号（只在注册手机号模式下查格式）、预约金额；不通过时提示原因
        if (!PublicVerifyUtil.verifyUsername(this, etUsername)) {
            return false;
        }
        // Once "other phone" mode is on, the phone field is not checked at all, so any text
        // passes, including an empty one.
        if (mNeedValidatePhone && !PublicVerifyUtil.verifyPhone(this, etPhone)) {
            return false;
        }
        // Only emptiness is checked here; this class makes no numeric format or range check on the
        // amount.
        if (etOrderMoney.isEmpty()) {
            CustomToastUtil.getInstances(this).showMyToast(getString(R.string.simu_subscribe_money_empty));
            return false;
        }
        return true;
    }

    private void initLoadDialog(String tip) {
        // The dialog and its key listener are built once; later calls only show the existing
        // dialog again.
        if (mLoadingDialog == null) {
            mLoadingDialog = new LoadingDialog(this, tip);
            // ProductSubscribeKeyListener returns true for every key, so the back key cannot close
            // the dialog while the order is pending.
            mLoadingDialog.setOnKeyListener(new ProductSubscribeKeyListener(this));
        }
        mLoadingDialog.show();
    }

    private void cancelLoadDialog() {
        // With a null dialog this is a no-op, so the callbacks may call it whether or not the
        // dialog was ever created.
        if (mLoadingDialog != null) {
            mLoadingDialog.cancel();
        }
    }

    private void initHttpRequest() {
        // 回调里关闭加载框
        String url = UrlManager.doProductOrder(etOrderMoney.getText().toString().trim(),
                etPhone.getText().toString().trim(), String.valueOf(mProductId),
                etUsername.getText().toString().trim(), etRemark.getText().toString());
        // No entity class is passed, so the listener relies only on the response's status flag and
        // message. The remark goes into the URL untrimmed, while the other three fields are
        // trimmed.
        JrhApplication.getInstance().getHttpRequest().httpPost(this, url, null, new ProductSubscribeHttpListener(this));
    }

    /**
     * 进行预约时的逻辑处理
     */
    private void orderProduct() {
        // 填写不全时不发请求，关掉刚弹出的加载框
        if (!validate()) {
            cancelLoadDialog();
            return;
        }
        initHttpRequest();
    }

    /**
     * 展示预约成功的对话框
     */
    private void showOrderSuccessDialog() {
        // The left button leaves the user on this form; the right button finishes the activity
        // (see ProductSubscribeWarmDialogListener).
        WarmDialog2 warmDialog2 = new WarmDialog2(this, getString(R.string.simu_subscribe_success_msg),
                getString(R.string.simu_subscribe_success_left), getString(R.string.simu_back));
        warmDialog2.show(new ProductSubscribeWarmDialogListener(this));
        warmDialog2.hideLeftImage();
        warmDialog2.setTitle(getString(R.string.simu_subscribe_success_title));
    }

    @Override
    public void onResume() {
        // The slide-in animation pair is applied on resume and the slide-out pair on pause, each
        // before the superclass call.
        ProductSubscribeActivity.this.overridePendingTransition(R.anim.fragment_right_enter, R.anim.fragment_left_out);
        super.onResume();
    }

    @Override
    public void onPause() {
        ProductSubscribeActivity.this.overridePendingTransition(R.anim.fragment_left_enter, R.anim.fragment_right_out);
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
