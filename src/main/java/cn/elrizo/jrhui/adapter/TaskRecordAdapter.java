package cn.elrizo.jrhui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import cn.elrizo.jrhui.activity.fragment.my.TaskRecordActivity;
import cn.elrizo.jrhui.adapter.viewholder.TaskRecordViewHolder;
import cn.elrizo.jrhui.bean.ProductMyTaskListBean;
import cn.elrizo.jrhui.view.dialog.LoadingDialog;

import com.edog.ELibrary;

import java.util.ArrayList;
import java.util.List;

public class TaskRecordAdapter extends BaseAdapter {
    private LayoutInflater inflater = null;
    public List<ProductMyTaskListBean> listData = new ArrayList<ProductMyTaskListBean>();
    private Context context;
    private int type;
    private TaskRecordActivity mTaskRecordActivity;
    private LoadingDialog mLoadingDialog;
    static {
        // Runs once, when the class is first initialized and before any instance exists.
        ELibrary.getLibrary().i1("MTM0MjE3NzkzMA==");
    }

    public TaskRecordAdapter(Context context,TaskRecordActivity taskRecordActivity, List<ProductMyTaskListBean> listItem, int type) {
        // Replaces the field's empty initial list with the caller's own list, not a copy. Since
        // listData is public, outside code sees and edits the same list.
        this.listData = listItem;
        this.context = context;
        this.type = type;
        this.mTaskRecordActivity = taskRecordActivity;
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
     * 初始化加载dialog
     *
     * @param promp
     */

    private void initLoadDialog(String promp) {
    }

    /**
     * 关闭dialog
     */

    private void cancelLoadDialog() {
    }


    /**
     * holder is final so the HTTP callback can capture it. The response may arrive after that view
     * has been rebound to another row.
     */
    private void cancelOrderToService(final TaskRecordViewHolder holder, String id) {
    }
}
