/*
 * Opens the net value trend page when the trend block on the detail page is tapped, passing the
 * loaded sunshine-private bean as an extra. Taps that arrive before the detail entity is stored
 * are ignored, matching the gate in the activity's own onClick.
 */
package cn.elrizo.jrhui.activity.fragment.product.detail;

import android.content.Intent;
import android.view.View;

class SiMuDetailClickListener implements View.OnClickListener  {
    final SiMuDetailActivity activity;

    SiMuDetailClickListener(SiMuDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // 净值走势页面用详情里的阳光私募数据（净值、累计收益）；详情加载完之前不打开
        if (SiMuDetailActivity.getProductDetailEntity(activity) == null) {
            return;
        }
        Intent intent = new Intent(activity, SiMuDetailNetValueTrendActivity.class);
        intent.putExtra("sunshinePrivateBean", SiMuDetailActivity.getProductDetailEntity(activity).getSunshinePrivate());
        activity.startActivity(intent);
    }
}
