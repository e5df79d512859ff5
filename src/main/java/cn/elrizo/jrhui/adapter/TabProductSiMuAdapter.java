/*
 * Supplies the rows of a fund list, using the same row layout and view holder as the other product
 * tabs. getView always hides the progress area and fills in the strategy, company, net value,
 * total profit, start amount and fee rate. changeData swaps in a list and calls
 * notifyDataSetChanged so the list redraws. A tap on a row goes to
 * TabProductSiMuAdapterClickListener, which opens the fund's detail screen.
 */
package cn.elrizo.jrhui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import cn.elrizo.jrhui.R;
import cn.elrizo.jrhui.adapter.viewholder.TabProductViewholder;
import cn.elrizo.jrhui.bean.ProductSiMuListBean;
import cn.elrizo.jrhui.view.dialog.ToastDialog;

import com.edog.ELibrary;

import java.util.ArrayList;
import java.util.List;
import java.util.TimerTask;

public class TabProductSiMuAdapter extends BaseAdapter {
    private LayoutInflater inflater = null;
    /**
     * The constructor and changeData both replace this list with the caller's list object.
     */
    private List<ProductSiMuListBean> data = new ArrayList<ProductSiMuListBean>();
    ToastDialog dialog;
    private Context context;
    private TimerTask mTask;
    static {
        ELibrary.getLibrary().i1("MTM0MjE3NzkyMw==");
    }

    public TabProductSiMuAdapter(Context context,List<ProductSiMuListBean> listItem) {
        data = listItem;
        this.context = context;
        inflater = LayoutInflater.from(context);
    }


    @Override
    public int getCount() {
        // Reads the current list, so after changeData the count follows the new list.
        return data.size();
    }

    @Override
    public Object getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is the position itself.
        return position;
    }

    /**
     * 修改选中时的数据列表
     *
     * @param position
     */
    public void modifyStates(int position) {
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        TabProductViewholder holder;
        // Inflates only when no row is recycled, then saves the holder as the tag for reuse.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.product_list_item, parent, false);
            holder = new TabProductViewholder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (TabProductViewholder) convertView.getTag();
        }
        // Every field is rewritten, because a recycled row still holds the previous fund's text.
        ProductSiMuListBean product = data.get(position);
        holder.title.setText(product.getName());
        holder.tag2.setText(product.getInvestStrategy());
        holder.tag3.setText(product.getFundCompanyName());
        holder.value1.setText(context.getString(R.string.product_value_nav, product.getLatestNav()));
        holder.value2.setText(context.getString(R.string.product_value_sum_profit, product.getSumProfit()));
        holder.value3.setText(context.getString(R.string.product_value_start_money, product.getBuyStartMoney()));
        // A fund has no collection progress.
        holder.left.setVisibility(View.INVISIBLE);
        holder.maxReturnValue.setText(product.getMaxFeeRate());
        // A new listener per bind ties the tap to the position shown now.
        holder.all.setOnClickListener(new TabProductSiMuAdapterClickListener(this, position));
        return convertView;
    }

    /**
     * Shows the given list (the fragments hand in the list the adapter already holds, after
     * changing it).
     */
    @SuppressWarnings("unchecked")
    public void changeData(ArrayList<?> listItem) {
        // The cast does not check elements. A list holding another bean type fails with
        // ClassCastException later, when getView reads an item.
        data = (List<ProductSiMuListBean>) listItem;
        // Makes the list ask getCount and getView again for the visible rows.
        notifyDataSetChanged();
    }


    /**
     * 弹出Toast消息
     */

    private void showToastDialog() {

    }


}
