/*
 * Handles the reply to a submitted question. A failed request shows the error as a toast, and a
 * reply with a false status is dropped without feedback. A true status closes the activity's
 * current question dialog and then shows the server's message as a toast.
 */
package cn.elrizo.jrhui.activity.fragment.product.detail;

import cn.elrizo.jrhui.bean.BaseEntityBean;
import cn.elrizo.jrhui.net.HttpManager;
import cn.elrizo.jrhui.util.CustomToastUtil;

import com.edog.ELibrary;

// 投资问句请求回调
class XinTuoDetailQuestionHttpListener
  implements HttpManager.OnHttpListener
{
  final XinTuoDetailActivity activity;

  static
  {
    ELibrary.getLibrary().i1("MTM0MjE3ODc1Nw==");
  }

  XinTuoDetailQuestionHttpListener(XinTuoDetailActivity activity)
  {
    this.activity = activity;
  }

  @Override
  public void onFailure(Exception e, String errorMsg)
  {
    CustomToastUtil.getInstances(activity).showMyToast(errorMsg);
  }

  @Override
  public void onSuccess(BaseEntityBean entity)
  {
    if (!entity.isStatus())
      return;
    // 关闭评论dialog
    XinTuoDetailActivity.getQuestionDialog(activity).dismiss();
    CustomToastUtil.getInstances(activity).showMyToast(entity.getMsg());
  }
}
