/*
 * Pairs a TaskRecordAdapter with a row position for a click listener whose onClick takes no
 * action.
 */
package cn.elrizo.jrhui.adapter;

import android.view.View;

import com.edog.ELibrary;

class TaskRecordAdapterClickListener implements View.OnClickListener {
    final TaskRecordAdapter adapter;
    /**
     * Stored at construction but not read in onClick.
     */
    final int position;

    static {
        ELibrary.getLibrary().i1("MTM0MjE3NzkyOQ==");
    }

    TaskRecordAdapterClickListener(TaskRecordAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {

    }
}
