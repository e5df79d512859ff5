/*
 * Receives the result of an order-cancel request. On both success and failure it closes the
 * loading dialog and shows a message. Only on success does it relabel the row, hide its cancel
 * button and reload the list.
 */
package cn.elrizo.jrhui.adapter;

import android.view.View;

import cn.elrizo.jrhui.adapter.viewholder.TaskRecordViewHolder;
import cn.elrizo.jrhui.bean.BaseEntityBean;
import cn.elrizo.jrhui.net.HttpManager;
import cn.elrizo.jrhui.util.CustomToastUtil;

import com.edog.ELibrary;

class TaskRecordAdapterCancelHttpListener implements HttpManager.OnHttpListener {
    final TaskRecordAdapter adapter;
    /**
     * The holder of the row whose cancel button was pressed.
     */
    final TaskRecordViewHolder holder;

    static {
        ELibrary.getLibrary().i1("MTM0MjE3ODc4Mg==");
    }

    TaskRecordAdapterCancelHttpListener(TaskRecordAdapter adapter, TaskRecordViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    /**
     * The row shows the order as cancelled at once; the list is then read again from the server.
     */
    @Override
    public void onSuccess(BaseEntityBean baseEntityBean) {
        // The dialog is closed first on both paths, so it never outlives the request.
        TaskRecordAdapter.runCancelLoadDialog(adapter);
        // Shows the server's description as a toast.
        CustomToastUtil.getInstances(TaskRecordAdapter.getContext(adapter)).showMyToast(baseEntityBean.getDesc());
        holder.status.setText(adapter.statusText(TaskRecordAdapter.STATUS_CANCELLED));
        // Hiding the button stops a second cancel of the same order from this row.
        holder.cancel.setVisibility(View.GONE);
        TaskRecordAdapter.runReloadList(adapter);
    }

    @Override
    public void onFailure(Exception e, String errorMsg) {
        // On failure the row keeps its status and its cancel button, so the user can try again.
        TaskRecordAdapter.runCancelLoadDialog(adapter);
        // Shows the error message passed to this callback.
        CustomToastUtil.getInstances(TaskRecordAdapter.getContext(adapter)).showMyToast(errorMsg);
    }
}
