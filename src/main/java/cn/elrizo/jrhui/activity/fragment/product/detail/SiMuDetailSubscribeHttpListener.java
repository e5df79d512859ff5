/*
 * Handles the question-submit response on the detail page. Only a status-true response dismisses
 * the question dialog, so on a rejection or a network failure the dialog stays open with the typed
 * text and the user can retry. The server message or the error text is toasted either way.
 */
package cn.elrizo.jrhui.activity.fragment.product.detail;

import cn.elrizo.jrhui.bean.BaseEntityBean;
import cn.elrizo.jrhui.net.HttpManager;
import cn.elrizo.jrhui.util.CustomToastUtil;

import com.edog.ELibrary;

class SiMuDetailSubscribeHttpListener implements HttpManager.OnHttpListener {
    static { ELibrary.getLibrary().i1("MTM0MjE3ODc1MA=="); }


    final SiMuDetailActivity activity;

    SiMuDetailSubscribeHttpListener(SiMuDetailActivity activity) {
        // Holds the detail screen so the question request callbacks can reach its fields and
        // dialogs.
        this.activity = activity;
    }

    @Override
    public void onSuccess(BaseEntityBean entityBean) {
        // 提交成功才关闭提问框
        if (entityBean.isStatus()) {
            SiMuDetailActivity.getQuestionDialog(activity).dismiss();
        }
        CustomToastUtil.getInstances(activity).showMyToast(entityBean.getMsg());
    }

    @Override
    public void onFailure(Exception e, String errorMsg) {
        CustomToastUtil.getInstances(activity).showMyToast(errorMsg);
    }
}
