package cn.elrizo.jrhui.adapter;

import android.view.View;

import com.edog.ELibrary;

class TabProductAdapter$1 implements View.OnClickListener {
    final TabProductAdapter adapter;
    final int position;

    static {
        ELibrary.getLibrary().i1("MTM0MjE3NzkxOA==");
    }

    /**
     * Captures the row position at bind time, so a recycled row needs a new listener.
     */
    TabProductAdapter$1(TabProductAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {

    }
}
