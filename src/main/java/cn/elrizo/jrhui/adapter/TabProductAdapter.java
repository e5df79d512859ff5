package cn.elrizo.jrhui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import cn.elrizo.jrhui.bean.ProductRecommendListBean;
import cn.elrizo.jrhui.view.dialog.ToastDialog;

import com.edog.ELibrary;

import java.util.ArrayList;
import java.util.List;
import java.util.TimerTask;

public class TabProductAdapter extends BaseAdapter{
    private LayoutInflater inflater = null;
    private List<ProductRecommendListBean> data = new ArrayList<ProductRecommendListBean>();
    public List<Boolean> listselected ;
    ToastDialog dialog;
    private Context context;
    private TimerTask mTask;
    static {
        // Runs once, when the class is first initialized and before any instance is built. Each
        // class passes its own string.
        ELibrary.getLibrary().i1("MTM0MjE3NzkxOQ==");
    }

    public TabProductAdapter(Context context,List<ProductRecommendListBean> listItem) {
        // The adapter keeps the caller's list itself, not a copy, so later changes to it are seen
        // here.
        data = listItem;
        this.context = context;
        inflater = LayoutInflater.from(context);
        // 初始化选中的状态数据，默认所有都为未选中状态
        setListselected(new ArrayList<Boolean>(getCount()));
        // Adds one false entry per row. getCount() returns 0 here, so the loop adds nothing.
        for(int i=0;i<getCount();i++){
            getListselected().add(false);
        }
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


    public List<Boolean> getListselected() {
        return null;
    }

    public void setListselected(List<Boolean> listselected) {

    }

    /**
     * 弹出Toast消息
     */

    private void showToastDialog() {

    }


}
