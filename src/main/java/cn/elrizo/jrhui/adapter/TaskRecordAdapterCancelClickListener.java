/*
 * Handles the cancel button on an order row. It reads the row's order id and shows a WarmDialog2
 * confirmation with "no" on the left and "yes" on the right. Only the right button starts the
 * cancel request.
 */
package cn.elrizo.jrhui.adapter;

import android.content.Context;
import android.view.View;

import cn.elrizo.jrhui.R;
import cn.elrizo.jrhui.adapter.viewholder.TaskRecordViewHolder;
import cn.elrizo.jrhui.view.dialog.WarmDialog2;

import com.edog.ELibrary;

class TaskRecordAdapterCancelClickListener implements View.OnClickListener {
    final TaskRecordAdapter adapter;
    /**
     * Passed on to the cancel request, so its result can update this row.
     */
    final TaskRecordViewHolder holder;
    final int position;

    static {
        ELibrary.getLibrary().i1("MTM0MjE3NzkyOA==");
    }

    TaskRecordAdapterCancelClickListener(TaskRecordAdapter adapter, TaskRecordViewHolder holder, int position) {
        this.adapter = adapter;
        this.holder = holder;
        this.position = position;
    }

    /**
     * The cancel button: asks for confirmation, then cancels this row's order on the server.
     */
    @Override
    public void onClick(View v) {
        // The order id is read at click time from the adapter's list and turned into text. It is
        // final so the dialog callback can use it.
        final String orderId = String.valueOf(adapter.listData.get(position).getOrderId());
        Context context = TaskRecordAdapter.getContext(adapter);
        new WarmDialog2(context, context.getString(R.string.mine_task_cancel_confirm),
                context.getString(R.string.mine_task_cancel_no), context.getString(R.string.mine_task_cancel_yes))
                .show(new WarmDialog2.WarmDialog2Interface() {
                    // The left button leaves the order unchanged.
                    @Override
                    public void leftButtonClick() {
                    }

                    // The right button sends the cancel request, which shows the loading dialog
                    // first.
                    @Override
                    public void rightButtonClick() {
                        TaskRecordAdapter.runCancelOrderToService(adapter, holder, orderId);
                    }
                });
    }
}
