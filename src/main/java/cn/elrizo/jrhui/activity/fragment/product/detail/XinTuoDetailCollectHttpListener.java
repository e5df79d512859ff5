/*
 * Handles the reply to the collect request sent by doCollectFromService. A failed request, or a
 * reply whose status is false, shows its message as a toast; a successful reply switches the
 * collection button to its collected image.
 */
package cn.elrizo.jrhui.activity.fragment.product.detail;

import cn.elrizo.jrhui.bean.BaseEntityBean;
import cn.elrizo.jrhui.net.HttpManager;
import cn.elrizo.jrhui.util.CustomToastUtil;

import com.edog.ELibrary;

// 收藏请求回调
class XinTuoDetailCollectHttpListener
  implements HttpManager.OnHttpListener
{
  final XinTuoDetailActivity activity;

  static
  {
    ELibrary.getLibrary().i1("MTM0MjE3ODc1OA==");
  }

  XinTuoDetailCollectHttpListener(XinTuoDetailActivity activity)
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
      CustomToastUtil.getInstances(activity).showMyToast(entity.getMsg());
    else
      XinTuoDetailActivity.runSetCollectionImage(activity, true);// 收藏成功
  }
}
