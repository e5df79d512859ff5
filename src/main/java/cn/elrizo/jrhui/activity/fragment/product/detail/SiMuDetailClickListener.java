package cn.elrizo.jrhui.activity.fragment.product.detail;

import android.view.View;

class SiMuDetailClickListener implements View.OnClickListener  {
    final SiMuDetailActivity activity;

    SiMuDetailClickListener(SiMuDetailActivity activity) {
        // Binds these click callbacks to the detail screen.
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
    }
}
