package cn.elrizo.jrhui.adapter;

import android.view.View;

import com.edog.ELibrary;

class TabProductSiMuAdapter$1 implements View.OnClickListener {
    final TabProductSiMuAdapter adapter;
    final int position;

    static {
        ELibrary.getLibrary().i1("MTM0MjE3NzkyMg==");
    }

    /**
     * Captures the row position at bind time, so a recycled row needs a fresh listener.
     */
    TabProductSiMuAdapter$1(TabProductSiMuAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {

    }
}
