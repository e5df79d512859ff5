package cn.elrizo.jrhui.adapter;

import cn.elrizo.jrhui.adapter.viewholder.TaskRecordViewHolder;
import cn.elrizo.jrhui.bean.BaseEntityBean;
import cn.elrizo.jrhui.net.HttpManager;

import com.edog.ELibrary;

class TaskRecordAdapter$3 implements HttpManager.OnHttpListener {
    final TaskRecordAdapter adapter;
    final TaskRecordViewHolder holder;

    static {
        ELibrary.getLibrary().i1("MTM0MjE3ODc4Mg==");
    }

    /**
     * The holder is the one captured when the request was made. By the time either callback runs,
     * its views may show another row.
     */
    TaskRecordAdapter$3(TaskRecordAdapter adapter, TaskRecordViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onSuccess(BaseEntityBean baseEntityBean) {
    }

    @Override
    public void onFailure(Exception e, String errorMsg) {
    }
}
