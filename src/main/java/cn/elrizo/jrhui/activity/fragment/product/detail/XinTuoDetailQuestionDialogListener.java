/*
 * Button callbacks for the question dialog. The left button adds no action. The right button reads
 * the text of the dialog the activity currently holds and submits it through
 * doQuestionFromService.
 */
package cn.elrizo.jrhui.activity.fragment.product.detail;

import cn.elrizo.jrhui.view.dialog.QuestionDialog;

import com.edog.ELibrary;

// 投资问句dialog
class XinTuoDetailQuestionDialogListener
  implements QuestionDialog.QuestionInterface
{
  final XinTuoDetailActivity activity;

  static
  {
    ELibrary.getLibrary().i1("MTM0MjE3ODc1Ng==");
  }

  XinTuoDetailQuestionDialogListener(XinTuoDetailActivity activity)
  {
    this.activity = activity;
  }

  @Override
  public void leftButtonClick()
  {
  }

  @Override
  public void rightButtonClick()
  {
    // 提交问句
    XinTuoDetailActivity.runDoQuestionFromService(activity, XinTuoDetailActivity.getQuestionDialog(activity).getEditTextContent());
  }
}
