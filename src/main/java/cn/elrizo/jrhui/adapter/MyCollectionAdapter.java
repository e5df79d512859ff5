/*
 * Binds collected products to rows that show the name, an info line that depends on the product
 * type, and a checkbox that is visible only while the activity's edit flag is on. Selection lives
 * in the activity's temp list rather than in the rows. Each bind reads the selection back from
 * that list. Each click either toggles membership and redraws the list, or, outside edit mode,
 * opens the trust or private-fund detail screen.
 */
package cn.elrizo.jrhui.adapter;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.TextView;

import cn.elrizo.jrhui.R;
import cn.elrizo.jrhui.activity.fragment.my.MyCollectionActivity;
import cn.elrizo.jrhui.bean.ProductRecommendListBean;
import cn.elrizo.jrhui.util.ConstantUtil;

import java.util.List;
import cn.elrizo.jrhui.activity.fragment.product.detail.SiMuDetailActivity;
import cn.elrizo.jrhui.activity.fragment.product.detail.XinTuoDetailActivity;

/**
 * 我的收藏列表。编辑状态下点一行选中或取消选中它（选中的放在 activity 的 mProductListDataTemp），
 * 否则打开产品详情。
 */
public class MyCollectionAdapter extends BaseAdapter {

	private MyCollectionActivity activity;
	private List<ProductRecommendListBean> data;
	private LayoutInflater inflater;

	public MyCollectionAdapter(MyCollectionActivity activity, List<ProductRecommendListBean> data) {
		this.activity = activity;
		this.data = data;
		inflater = LayoutInflater.from(activity);
	}

	@Override
	public int getCount() {
		return data.size();
	}

	@Override
	public Object getItem(int position) {
		return data.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.mine_item_collection, parent, false);
			holder = new ViewHolder();
			holder.choose = (CheckBox) convertView.findViewById(R.id.mine_cb_collection_choose);
			holder.name = (TextView) convertView.findViewById(R.id.mine_tv_collection_name);
			holder.info = (TextView) convertView.findViewById(R.id.mine_tv_collection_info);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		ProductRecommendListBean product = data.get(position);
		holder.name.setText(product.getName());
		// Trust products show the top predicted rate and the trust company; every other product
		// shows the latest net value and the fund company, each through a format string resource.
		if (TabProductAdapter.isTrust(product)) {
			holder.info.setText(activity.getString(R.string.mine_collection_trust_info,
					product.getPredictProfitRateMax(), product.getTrustCompany()));
		} else {
			holder.info.setText(activity.getString(R.string.mine_collection_fund_info,
					product.getLatestNav(), product.getFundCompanyName()));
		}
		holder.choose.setVisibility(activity.mShowCancelCollection ? View.VISIBLE : View.GONE);
		// The checkbox mirrors membership in the temp list; contains and remove use the bean's
		// equals, which decides whether two beans count as the same product.
		holder.choose.setChecked(activity.mProductListDataTemp.contains(product));
		// A new listener is set on every bind so that a recycled row acts on the product it now
		// shows, not the one it held before.
		convertView.setOnClickListener(new RowClickListener(product));
		return convertView;
	}

	private static class ViewHolder {
		CheckBox choose;
		TextView name;
		TextView info;
	}

	private class RowClickListener implements View.OnClickListener {
		private final ProductRecommendListBean product;

		RowClickListener(ProductRecommendListBean product) {
			this.product = product;
		}

		@Override
		public void onClick(View v) {
			if (activity.mShowCancelCollection) {
				// remove returns false when the product was not selected, so one call both tests
				// and deselects; only then is the product added.
				if (!activity.mProductListDataTemp.remove(product)) {
					activity.mProductListDataTemp.add(product);
				}
				// Redraws the visible rows so the checkboxes match the changed selection.
				notifyDataSetChanged();
				return;
			}
			// 信托详情读 ConstantUtil.KEY_PRODUCT_ID，私募/量化详情读 "product_id"
			Intent intent = new Intent(activity, TabProductAdapter.isTrust(product) ? XinTuoDetailActivity.class : SiMuDetailActivity.class);
			// The two detail screens read the id under different extra keys, so the key must
			// follow the same type test as the target class above.
			intent.putExtra(TabProductAdapter.isTrust(product) ? ConstantUtil.KEY_PRODUCT_ID : "product_id", product.getId());
			activity.startActivity(intent);
		}
	}
}
