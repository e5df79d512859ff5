/*
 * Shows a fixed explanation of how raised funds are held, with a back button. onCreate registers
 * the activity and sets the layout, then initUI finds the views before initData renders the text;
 * the order matters because initData writes into tvComment. Nothing is read from the intent or the
 * network.
 */
package cn.elrizo.jrhui.activity.fragment.product.detail;

import android.app.Activity;
import android.os.Bundle;
import android.text.Html;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.elrizo.jrhui.R;
import cn.elrizo.jrhui.app.ActivityManager;
import cn.elrizo.jrhui.util.QihooUtil;

import com.edog.ELibrary;
import com.umeng.analytics.MobclickAgent;

public class XinTuoDetailRaiseAccountActivity extends Activity implements
		View.OnClickListener {

	private TextView tvTitle,tvComment,tvBankName,tvAccountName,lvPaidAccount;
	private ImageView ivBack;

	static {
		ELibrary.getLibrary().i1("MTM0MjE3Nzg4Mg==");
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ActivityManager.getInstance().addActivity(this);
		setContentView(R.layout.activity_xintuo_detail_raise_account);
		QihooUtil.initStatisticsData(this);
		initUI();
		initData();
	}

	private void initUI() {
		tvTitle = (TextView) findViewById(R.id.tvTitle);
		ivBack = (ImageView) findViewById(R.id.ivBack);
		// Back is the only tap target; onClick ignores any other id.
		ivBack.setOnClickListener(this);
		tvComment = (TextView) findViewById(R.id.tv_comment);
		tvBankName = (TextView) findViewById(R.id.tv_bank_name);
		tvAccountName = (TextView) findViewById(R.id.tv_account_name);
		lvPaidAccount = (TextView) findViewById(R.id.lv_paid_account);
	}

	private void initData() {
		// The text is HTML built into the code, so changing it means editing this string; it sets
		// out the custody rules as numbered paragraphs.
		String paidAccout = "<p><span class=\"Apple-style-span\" style=\"color: rgb(51, 51, 51); font-family: &#39;Microsoft YaHei&#39;; font-weight: bold; display: none; \"></span><br /><span style=\"font-size:14px;\"><span style=\"font-family:Microsoft YaHei;\">募集资金在投资确权时进行冻结，冻结后进入以投资者名义开立的交易结算资金托管账户，并作为投资者对应项目的电子合同专属保证金账户。投资者确权后可随时提取未被投放的委托资金或待退出资金，严密防范资金挪用风险。</span></span></p><p><span style=\"font-size:14px;\"><span style=\"font-family:Microsoft YaHei;\">（1）如果网络投股投资的，匹配后进入委托理财，投资者对应的交易结算资金专属托管账户，投资者确权（满标）后，托管账户不能提取款项；</span></span></p><p><span style=\"font-size:14px;\"><span style=\"font-family:Microsoft YaHei;\">（2）贷款进度达成目标规划中的70%时，冻结本金投资，暂停支取，以投资者名义投放于融资项目配资账户；</span></span></p><p><span style=\"font-size:14px;\"><span style=\"font-family:Microsoft YaHei;\">（3）融资项目停止新增股权配资，退出其他（未回款）股权以及保证金压条停牌的委托投资;</span></span></p><p><span style=\"font-size:14px;\"><span style=\"font-family:Microsoft YaHei;\">（4）公司清算账户仅结算专用，不能提取现金；</span></span></p><p><span style=\"font-size:14px;\"><span style=\"font-family:Microsoft YaHei;\">（5）托管机构不定期稽核账目，以确保投资流向正常项目，融资人挪用相关委托资金。</span></span></p><p><span style=\"font-size:14px;\"><span style=\"font-family:Microsoft YaHei;\">（6）投资人只需填写“账户”专属子账户，无法修改，如需更改，必须由平台处理；</span></span></p><p><span style=\"font-size:14px;\"><span style=\"font-family:Microsoft YaHei;\">（7）开户户名仅余交结算，无法提取现金。</span></span></p><p style=\"line-height: 16px;\"><span style=\"font-family: Arial; font-size: 14px; line-height: 35px; \">&nbsp;</span></p><p style=\"line-height: 16px;\"><span style=\"font-family: Arial; font-size: 14px; line-height: 35px; \"><br /></span></p>";
		// Html.fromHtml turns the p and br tags into line breaks and entities such as &nbsp; and
		// &#39; into characters before the text is shown.
		tvComment.setText(Html.fromHtml(paidAccout));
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
	@Override
	public void onResume() {
		super.onResume();
		// Umeng debug mode is switched on at each resume; the analytics resume calls pair with the
		// pause calls in onPause.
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
