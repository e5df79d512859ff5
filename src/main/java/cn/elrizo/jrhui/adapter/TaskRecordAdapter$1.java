package cn.elrizo.jrhui.adapter;

import android.view.View;

import cn.elrizo.jrhui.adapter.viewholder.TaskRecordViewHolder;

import com.edog.ELibrary;

class TaskRecordAdapter$1 implements View.OnClickListener {
    final TaskRecordAdapter adapter;
    final TaskRecordViewHolder holder;
    final int position;

    static {
        ELibrary.getLibrary().i1("MTM0MjE3NzkyOA==");
    }

    /**
     * Both the holder and the position are fixed when the listener is created, so a recycled row
     * needs a fresh listener.
     */
    TaskRecordAdapter$1(TaskRecordAdapter adapter, TaskRecordViewHolder holder, int position) {
        this.adapter = adapter;
        this.holder = holder;
        this.position = position;
    }

    @Override
    public void onClick(View v) {

    }
}
