/*
 * Shows the user's commission figures. initUI wires the views and starts one request per creation,
 * under a loading dialog. MyCommissionHttpListener reaches the private cancelLoadDialog and
 * initData through the static run helpers. It always closes the dialog first, then either fills
 * the views or shows the server's message. Amounts are formatted to two decimals, and the rank
 * flags show up or down icons.
 */
package cn.elrizo.jrhui.activity.fragment.my;

import android.app.Activity;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.elrizo.jrhui.R;
import cn.elrizo.jrhui.app.JrhApplication;
import cn.elrizo.jrhui.bean.MyCommissionBean;
import cn.elrizo.jrhui.net.UrlManager;
import cn.elrizo.jrhui.view.dialog.LoadingDialog;

import com.edog.ELibrary;

import java.text.DecimalFormat;

public class MyCommissionActivity extends Activity implements View.OnClickListener {
    static
    {
        ELibrary.getLibrary().i1("MTM0MjE3NzgyNA==");
    }
	private ImageView ivBack;
	private TextView tvTotalCommission, tvToReturnCommission;
	private TextView tvCommissionRankNumber, tvTradeRankNumber, tvTradeRankDate;

	private ImageView ivTradeRankFlag, ivCommissionRankFlag;

    private LoadingDialog mLoadingDialog;

    /**
     * Prints at least one integer digit and exactly two decimals. 1234.5 shows as "1234.50" and
     * 0.5 as "0.50".
     */
    private DecimalFormat mDecimalFormat = new DecimalFormat( "#################0.00" );

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_my_commission);
		initUI();
	}

	private void initUI() {
		ivBack = (ImageView) findViewById(R.id.ivBack);
		ivBack.setOnClickListener(this);

		tvTotalCommission = (TextView) findViewById(R.id.tvTotalCommission);
		tvTotalCommission.setOnClickListener(this);

		tvToReturnCommission = (TextView) findViewById(R.id.tvToReturnCommission);
		tvToReturnCommission.setOnClickListener(this);

		tvCommissionRankNumber = (TextView) findViewById(R.id.tvCommissionRankNumber);
		tvCommissionRankNumber.setOnClickListener(this);
		
		tvTradeRankNumber = (TextView) findViewById(R.id.tvTradeRankNumber);
		tvTradeRankNumber.setOnClickListener(this);

		tvTradeRankDate = (TextView) findViewById(R.id.tvTradeRankDate);
		tvTradeRankDate.setOnClickListener(this);

		ivTradeRankFlag = (ImageView)findViewById(R.id.ivTradeRankFlag);
		ivTradeRankFlag.setOnClickListener(this);

		ivCommissionRankFlag = (ImageView)findViewById(R.id.ivCommissionRankFlag);
		ivCommissionRankFlag.setOnClickListener(this);

        // Starts the only request this screen makes, once per creation; nothing reloads it on
        // resume.
        initHttpRequest();
	}
	
	@Override
	public void onClick(View v) {
		// Of all the views registered in initUI, only ivBack has an action here; clicks on the
		// others are ignored.
		if (v.getId() == R.id.ivBack) {
			finish();
		}
	}

    private void initLoadDialog(String message){
        // Builds and shows a dialog only when none is open; cancelLoadDialog nulls the field so
        // the next call can build a new one.
        if(mLoadingDialog == null){
            mLoadingDialog = new LoadingDialog(MyCommissionActivity.this);
            mLoadingDialog.setTitleString(message);
            mLoadingDialog.setCancelable(true);
            mLoadingDialog.show();
        }
    }

    private void cancelLoadDialog(){
        if(mLoadingDialog != null){
            mLoadingDialog.dismiss();
            mLoadingDialog = null;
        }
    }

    /**
     * 开始请求服务端
     */
    private void initHttpRequest(){
        initLoadDialog("请求佣金等信息中...");
        getDataFromService();
    }

    /**
     * 获取服务端的数据
     */
    private void getDataFromService(){
        JrhApplication.getInstance().getHttpRequest().httpPost(this, UrlManager.getMyReturn(), MyCommissionBean.class,
                new MyCommissionHttpListener(this));
    }

    /**
     * 展示数据
     */
    private void initData(MyCommissionBean myCommissionBean){
        // Both amounts arrive as strings and go through Double.parseDouble before formatting, so
        // each must be a decimal number such as "88.5", which shows as "88.50".
        tvTotalCommission.setText(mDecimalFormat.format(Double.parseDouble(myCommissionBean.getSumReturn())));
        tvToReturnCommission.setText(mDecimalFormat.format(Double.parseDouble(myCommissionBean.getWaitReturnMoney())));
        // The ranks and the next ranking date are shown as the server sends them, without
        // formatting.
        tvCommissionRankNumber.setText(myCommissionBean.getReturnRank());
        tvTradeRankNumber.setText(myCommissionBean.getDealRank());
        tvTradeRankDate.setText(myCommissionBean.getNextRankDate());
        // "1": the rank went up since the last ranking, otherwise it went down
        ivCommissionRankFlag.setImageResource("1".equals(myCommissionBean.getCommissionRankUpOrDown())
                ? R.mipmap.mine_rank_up : R.mipmap.mine_rank_down);
        ivTradeRankFlag.setImageResource("1".equals(myCommissionBean.getDealRankUpOrDown())
                ? R.mipmap.mine_rank_up : R.mipmap.mine_rank_down);
    }

    /**
     * Static forwarders that let MyCommissionHttpListener reach this activity's private methods.
     * On success it calls runCancelLoadDialog before runInitData.
     */
    static void runInitData(MyCommissionActivity activity, MyCommissionBean myCommissionBean) {
        activity.initData(myCommissionBean);
    }

    static void runCancelLoadDialog(MyCommissionActivity activity) {
        activity.cancelLoadDialog();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

	/**
	 * 为了不让窗口切掉
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back finishes at once, with no second-press check.
		if ((keyCode == KeyEvent.KEYCODE_BACK)) {
			finish();
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}
}
