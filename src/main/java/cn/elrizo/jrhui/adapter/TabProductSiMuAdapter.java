package cn.elrizo.jrhui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import cn.elrizo.jrhui.bean.ProductSiMuListBean;
import cn.elrizo.jrhui.view.dialog.ToastDialog;

import com.edog.ELibrary;

import java.util.ArrayList;
import java.util.List;
import java.util.TimerTask;

public class TabProductSiMuAdapter extends BaseAdapter {
    private LayoutInflater inflater = null;
    private List<ProductSiMuListBean> data = new ArrayList<ProductSiMuListBean>();
    ToastDialog dialog;
    private Context context;
    private TimerTask mTask;
    static {
        // Runs once, when the class is first initialized and before any instance exists. Each
        // class passes its own string.
        ELibrary.getLibrary().i1("MTM0MjE3NzkyMw==");
    }

    public TabProductSiMuAdapter(Context context,List<ProductSiMuListBean> listItem) {
        // Keeps the caller's list, not a copy, so later changes to it are seen here.
        data = listItem;
        this.context = context;
        inflater = LayoutInflater.from(context);
    }


    @Override
    public int getCount() {
        return 0;
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        // Ids equal positions, so they are not stable when rows move.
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

        return null;


    }


    /**
     * 弹出Toast消息
     */

    private void showToastDialog() {

    }


}
