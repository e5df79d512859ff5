/*
 * Receives the product detail response requested by getProductDetailDataFromService. Both paths
 * first close the loading dialog. On success with a true status, it stores the parsed
 * ProductDetailEntity and then calls initData, in that order because initData reads the stored
 * field. A false status leaves the screen unfilled, and a failure shows the error as a toast.
 */
package cn.elrizo.jrhui.activity.fragment.product.detail;

import cn.elrizo.jrhui.bean.BaseEntityBean;
import cn.elrizo.jrhui.entity.ProductDetailEntity;
import cn.elrizo.jrhui.net.HttpManager;
import cn.elrizo.jrhui.util.CustomToastUtil;

import com.edog.ELibrary;

// 产品详情请求回调
class XinTuoDetailHttpListener
  implements HttpManager.OnHttpListener
{
  final XinTuoDetailActivity activity;

  static
  {
    ELibrary.getLibrary().i1("MTM0MjE3ODc1NQ==");
  }

  XinTuoDetailHttpListener(XinTuoDetailActivity activity)
  {
    this.activity = activity;
  }

  @Override
  public void onSuccess(BaseEntityBean bean)
  {
    XinTuoDetailActivity.runCancelLoadDialog(activity);
    if (!bean.isStatus())
      return;
    // 设置线信拓产品详情(最高收益，收益范围，投资行业)
    XinTuoDetailActivity.storeProductDetailEntity(activity, (ProductDetailEntity) bean.getEntity());
    XinTuoDetailActivity.runInitData(activity);
  }

  @Override
  public void onFailure(Exception e, String errorMsg)
  {
    XinTuoDetailActivity.runCancelLoadDialog(activity);
    CustomToastUtil.getInstances(activity).showMyToast(errorMsg);
  }
}
