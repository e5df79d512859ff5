/*
 * Supplies the rows of the user's order records. Each row shows the product, status text, time,
 * amount and customer, with a cancel button only for orders still being processed. A cancel runs
 * in steps: TaskRecordAdapterCancelClickListener asks for confirmation and calls
 * runCancelOrderToService. cancelOrderToService then shows the loading dialog and posts the cancel
 * request. TaskRecordAdapterCancelHttpListener closes the dialog, shows the server's message and,
 * on success, marks the row cancelled and asks the activity to reload through runReloadList. The
 * static run methods and getContext let those listener classes reach this adapter's private
 * members.
 */
package cn.elrizo.jrhui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.elrizo.jrhui.R;
import cn.elrizo.jrhui.activity.fragment.my.TaskRecordActivity;
import cn.elrizo.jrhui.adapter.viewholder.TaskRecordViewHolder;
import cn.elrizo.jrhui.app.JrhApplication;
import cn.elrizo.jrhui.bean.ProductMyTaskListBean;
import cn.elrizo.jrhui.net.UrlManager;
import cn.elrizo.jrhui.view.dialog.LoadingDialog;

import com.edog.ELibrary;

import java.util.ArrayList;
import java.util.List;

public class TaskRecordAdapter extends BaseAdapter {
    private LayoutInflater inflater = null;
    /**
     * The list is read directly by the cancel listener to find the order id at a row's position.
     */
    public List<ProductMyTaskListBean> listData = new ArrayList<ProductMyTaskListBean>();
    private Context context;
    private int type;
    /**
     * Used only to reload the list after a successful cancel.
     */
    private TaskRecordActivity mTaskRecordActivity;
    /**
     * Created on first use and then reused for later requests.
     */
    private LoadingDialog mLoadingDialog;
    static {
        ELibrary.getLibrary().i1("MTM0MjE3NzkzMA==");
    }

    public TaskRecordAdapter(Context context,TaskRecordActivity taskRecordActivity, List<ProductMyTaskListBean> listItem, int type) {
        this.listData = listItem;
        this.context = context;
        this.type = type;
        this.mTaskRecordActivity = taskRecordActivity;
        inflater = LayoutInflater.from(context);

    }


    /** 订单状态：处理中（可以取消）、已投资、已取消 */
    static final int STATUS_DEALING = 1;
    /**
     * These status codes are compared with getStatus. Any other code gets an empty status text.
     */
    static final int STATUS_PAID = 2;
    static final int STATUS_CANCELLED = 9;

    @Override
    public int getCount() {

        // An empty list gives zero rows.
        return listData.size();
    }

    @Override
    public Object getItem(int position) {

        return listData.get(position);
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
        final TaskRecordViewHolder holder;
        if (convertView == null) {
            // Inflates only when no row is recycled. The holder's views are then looked up once
            // and the holder is kept as the tag.
            convertView = inflater.inflate(R.layout.mine_item_task_record, parent, false);
            holder = new TaskRecordViewHolder();
            holder.all = (LinearLayout) convertView.findViewById(R.id.mine_task_all);
            holder.title = (TextView) convertView.findViewById(R.id.mine_task_title);
            holder.status = (TextView) convertView.findViewById(R.id.mine_task_status);
            holder.time = (TextView) convertView.findViewById(R.id.mine_task_time);
            holder.money = (TextView) convertView.findViewById(R.id.mine_task_money);
            holder.user = (TextView) convertView.findViewById(R.id.mine_task_user);
            holder.cancel = (Button) convertView.findViewById(R.id.mine_task_cancel);
            convertView.setTag(holder);
        } else {
            // A recycled row carries the holder filled when it was inflated.
            holder = (TaskRecordViewHolder) convertView.getTag();
        }
        // Every field is rewritten, because a recycled row still shows the previous order.
        ProductMyTaskListBean task = listData.get(position);
        holder.title.setText(task.getProductName());
        holder.status.setText(statusText(task.getStatus()));
        holder.time.setText(task.getOperateTime());
        holder.money.setText(context.getString(R.string.mine_task_money, task.getMoney()));
        holder.user.setText(context.getString(R.string.mine_task_user, task.getCustomerRealname()));
        // The button is set to GONE for every status except dealing, so a recycled row never keeps
        // a stale button.
        holder.cancel.setVisibility(task.getStatus() == STATUS_DEALING ? View.VISIBLE : View.GONE);
        // The listener gets this row's holder, so a cancel result can update this row's views
        // directly.
        holder.cancel.setOnClickListener(new TaskRecordAdapterCancelClickListener(this, holder, position));
        return convertView;
    }

    /**
     * Maps a status code to its label: 1 gives the dealing text, 2 the paid text and 9 the
     * cancelled text, while any other value, such as 5, gives "". The HTTP listener also calls it
     * to relabel a cancelled row.
     */
    String statusText(int status) {
        switch (status) {
        case STATUS_DEALING:
            return context.getString(R.string.mine_task_status_dealing);
        case STATUS_PAID:
            return context.getString(R.string.mine_task_status_paid);
        case STATUS_CANCELLED:
            return context.getString(R.string.mine_task_status_cancelled);
        default:
            return "";
        }
    }


    /**
     * 初始化加载dialog
     *
     * @param promp
     */

    private void initLoadDialog(String promp) {
        // The first call creates the dialog. Later calls only change its title, so one dialog
        // serves every request.
        if (mLoadingDialog == null) {
            mLoadingDialog = new LoadingDialog(context, promp);
        } else {
            mLoadingDialog.setTitleString(promp);
        }
        mLoadingDialog.show();
    }

    /**
     * 关闭dialog
     */

    private void cancelLoadDialog() {
        // Does nothing when no dialog exists or it is already hidden.
        if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
            mLoadingDialog.dismiss();
        }
    }


    private void cancelOrderToService(final TaskRecordViewHolder holder, String id) {
        // The dialog stays up until the HTTP listener closes it on success or on failure.
        initLoadDialog(context.getString(R.string.mine_task_cancelling));
        // The request URL is built from the order id. The result goes to a listener that holds
        // this adapter and the row's holder.
        JrhApplication.getInstance().getHttpRequest().httpPost(context, UrlManager.cancelProductOrder(id), null,
                new TaskRecordAdapterCancelHttpListener(this, holder));
    }

    /**
     * Lets the click listener start a cancel through this private method.
     */
    static void runCancelOrderToService(TaskRecordAdapter adapter, TaskRecordViewHolder holder, String id) {
        adapter.cancelOrderToService(holder, id);
    }

    /**
     * Lets the HTTP listener close the private loading dialog.
     */
    static void runCancelLoadDialog(TaskRecordAdapter adapter) {
        adapter.cancelLoadDialog();
    }

    /**
     * Exposes the private context to the listener classes.
     */
    static Context getContext(TaskRecordAdapter adapter) {
        return adapter.context;
    }

    /** 取消成功后从服务端重新读取列表 */
    static void runReloadList(TaskRecordAdapter adapter) {
        // The activity fetches the list again after the row has already been relabelled.
        adapter.mTaskRecordActivity.initHttpRequest(false);
    }
}
