/*
 * Button callbacks for the not-eligible-investor dialog built by
 * XinTuoDetailActivity.showIsNotFpDialog. The left button starts the activity class given at
 * construction, or does nothing when that class is null, as it is in the order flow. The right
 * button sends an ACTION_CHANGE_MY_PAGE broadcast through the activity to whatever receiver is
 * registered.
 */
package cn.elrizo.jrhui.activity.fragment.product.detail;

import android.content.Intent;

import cn.elrizo.jrhui.util.ConstantUtil;
import cn.elrizo.jrhui.view.dialog.WarmDialog2;

import com.edog.ELibrary;

// 非法投资者提示dialog的按钮回调
class XinTuoDetailNotFpDialogListener
  implements WarmDialog2.WarmDialog2Interface
{
  final XinTuoDetailActivity activity;
  final Class targetClass;

  static
  {
    ELibrary.getLibrary().i1("MTM0MjE3ODc1NA==");
  }

  XinTuoDetailNotFpDialogListener(XinTuoDetailActivity activity, Class targetClass)
  {
    this.activity = activity;
    this.targetClass = targetClass;
  }

  @Override
  public void leftButtonClick()
  {
    // 跳转activity
    if (this.targetClass != null)
    {
      // The new activity is started from the detail screen's context, with nothing else in the
      // intent.
      Intent intent = new Intent(activity, this.targetClass);
      activity.startActivity(intent);
    }
  }

  @Override
  public void rightButtonClick()
  {
    // 我的页面
    activity.sendBroadcast(new Intent(ConstantUtil.ACTION_CHANGE_MY_PAGE));
  }
}
