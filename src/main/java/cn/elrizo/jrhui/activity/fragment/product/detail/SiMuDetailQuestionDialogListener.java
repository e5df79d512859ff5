/*
 * Submits the question dialog's text through the detail page when its right button is pressed,
 * while the left button does nothing here. The text is read from the activity's current question
 * dialog, which is the one showQuestionDialog created last.
 */
package cn.elrizo.jrhui.activity.fragment.product.detail;

import cn.elrizo.jrhui.view.dialog.QuestionDialog;

import com.edog.ELibrary;

class SiMuDetailQuestionDialogListener implements QuestionDialog.QuestionInterface {
    static { ELibrary.getLibrary().i1("MTM0MjE3ODc0OQ=="); }


    final SiMuDetailActivity activity;

    SiMuDetailQuestionDialogListener(SiMuDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void rightButtonClick() {
        // 提交提问框里的文字
        SiMuDetailActivity.runDoQuestionFromService(activity, SiMuDetailActivity.getQuestionDialog(activity).getEditTextContent());
    }

    @Override
    public void leftButtonClick() {
        // 取消：QuestionDialog 自己已经关闭
    }

}
