/*
 * Supplies the rows of a recommended-product list that mixes trusts and funds. getView inflates or
 * reuses one product_list_item row per position and keeps its views in a TabProductViewholder
 * stored as the row's tag. It fills the row one of two ways, chosen by isTrust: a trust shows
 * company, rate, term and a progress bar, while a fund shows strategy, company, net value and
 * total profit. Each bound row gets a TabProductAdapterClickListener, which reads the product back
 * through getItem and calls isTrust again to pick the detail screen. A parallel list of selection
 * flags starts with one false per product and is flipped by modifyStates.
 */
package cn.elrizo.jrhui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import cn.elrizo.jrhui.R;
import cn.elrizo.jrhui.adapter.viewholder.TabProductViewholder;
import cn.elrizo.jrhui.bean.ProductRecommendListBean;
import cn.elrizo.jrhui.constant.Constant;
import cn.elrizo.jrhui.view.dialog.ToastDialog;

import com.edog.ELibrary;

import java.util.ArrayList;
import java.util.List;
import java.util.TimerTask;

public class TabProductAdapter extends BaseAdapter{
    private LayoutInflater inflater = null;
    /**
     * The constructor replaces this empty list with the caller's list object itself, so row count
     * and content follow that list.
     */
    private List<ProductRecommendListBean> data = new ArrayList<ProductRecommendListBean>();
    /**
     * One flag per row, where index i belongs to data position i. The constructor sizes it from
     * getCount.
     */
    public List<Boolean> listselected ;
    ToastDialog dialog;
    private Context context;
    private TimerTask mTask;
    static {
        // Runs once when the class loads, before the first adapter is built.
        ELibrary.getLibrary().i1("MTM0MjE3NzkxOQ==");
    }

    public TabProductAdapter(Context context,List<ProductRecommendListBean> listItem) {
        data = listItem;
        this.context = context;
        inflater = LayoutInflater.from(context);
        // 初始化选中的状态数据，默认所有都为未选中状态
        setListselected(new ArrayList<Boolean>(getCount()));
        // Adds one false entry per row.
        for(int i=0;i<getCount();i++){
            getListselected().add(false);
        }
    }


    @Override
    public int getCount() {
        // An empty list gives zero rows, and the constructor then adds no flags.
        return data.size();
    }

    @Override
    public Object getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is the position itself, so it changes when items shift.
        return position;
    }

    /**
     * 修改选中时的数据列表
     *
     * @param position
     */
    public void modifyStates(int position) {
        // Flips the flag at position, so false becomes true and true becomes false. A position
        // outside the flag list throws IndexOutOfBoundsException.
        getListselected().set(position, !getListselected().get(position));
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        TabProductViewholder holder;
        // Only a fresh row is inflated. It is not attached to parent, because the list attaches
        // it, and its holder is saved as the tag so later reuse skips the view lookups.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.product_list_item, parent, false);
            holder = new TabProductViewholder(convertView);
            convertView.setTag(holder);
        } else {
            // A recycled row carries the holder set when it was first inflated.
            holder = (TabProductViewholder) convertView.getTag();
        }
        // Every field below is rewritten on each bind, because a recycled row still shows the
        // previous product.
        ProductRecommendListBean product = data.get(position);
        holder.title.setText(product.getName());
        // Trust and fund rows share one layout, so the two branches write the same views with
        // different data.
        if (isTrust(product)) {
            holder.tag2.setText(product.getTrustCompany());
            holder.tag3.setText(product.getPayInterestStyle());
            holder.value1.setText(context.getString(R.string.product_value_profit_rate, product.getPredictProfitRateMax()));
            holder.value2.setText(context.getString(R.string.product_value_limit, product.getProjectLimit(),
                    product.getProjectLimitType()));
            // The collection progress comes as a fraction ("0.65").
            int progress = Math.round(Float.parseFloat(product.getCollectProgress()) * 100);
            // progress is the fraction times 100, rounded: "0.65" gives 65 and "0.004" gives 0. A
            // null or non-numeric value makes parseFloat throw. The left part is made visible
            // again because a recycled fund row may have hidden it.
            holder.left.setVisibility(View.VISIBLE);
            holder.progressBar.setCurrentNum(progress);
            holder.ratio.setText(context.getString(R.string.product_collect_progress, progress));
        } else {
            holder.tag2.setText(product.getInvestStrategy());
            holder.tag3.setText(product.getFundCompanyName());
            holder.value1.setText(context.getString(R.string.product_value_nav, product.getLatestNav()));
            holder.value2.setText(context.getString(R.string.product_value_sum_profit, product.getSumProfit()));
            // A fund has no collection progress.
            holder.left.setVisibility(View.INVISIBLE);
        }
        // These fields and the click listener apply to both kinds of product.
        holder.value3.setText(context.getString(R.string.product_value_start_money, product.getBuyStartMoney()));
        holder.maxReturnValue.setText(product.getMaxFeeRate());
        // A new listener is made per bind with the current position, so a recycled row's tap
        // follows the product it now shows.
        holder.all.setOnClickListener(new TabProductAdapterClickListener(this, position));
        return convertView;
     }

    /**
     * A recommended product is a trust (type 3) or a fund (private or quant).
     */
    static boolean isTrust(ProductRecommendListBean product) {
        // The product's type string is compared with the trust constant turned into text. A null
        // type never matches, so it counts as a fund.
        return String.valueOf(Constant.ProductType.PRODUCT_XINTUO).equals(product.getType());
    }


    public List<Boolean> getListselected() {
        return listselected;
    }

    public void setListselected(List<Boolean> listselected) {
        // Replaces the flags without checking that their size matches the data.
        this.listselected = listselected;
    }

    /**
     * 弹出Toast消息
     */

    private void showToastDialog() {

    }


}
