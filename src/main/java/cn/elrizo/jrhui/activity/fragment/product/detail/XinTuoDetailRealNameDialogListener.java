/*
 * Button callbacks for the real-name dialog that XinTuoDetailActivity.showRealNameDialog opens
 * when the user's real-name status is not certified. The left button adds no action. The right
 * button logs a statistics event and then opens SmrzActivity.
 */
package cn.elrizo.jrhui.activity.fragment.product.detail;

import android.content.Intent;

import cn.elrizo.jrhui.activity.SmrzActivity;
import cn.elrizo.jrhui.util.QihooUtil;
import cn.elrizo.jrhui.util.TCAgentUtil;
import cn.elrizo.jrhui.view.dialog.WarmDialog2;

import com.edog.ELibrary;

// 实名认证提示dialog的按钮回调
class XinTuoDetailRealNameDialogListener
  implements WarmDialog2.WarmDialog2Interface
{
  final XinTuoDetailActivity activity;

  static
  {
    ELibrary.getLibrary().i1("MTM0MjE3ODc1Mw==");
  }

  XinTuoDetailRealNameDialogListener(XinTuoDetailActivity activity)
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
    // The same event id goes to both statistics helpers before the screen opens.
    QihooUtil.initStats(activity, "691");
    TCAgentUtil.initTCAgent(activity, "691");
    Intent intent = new Intent(activity, SmrzActivity.class);
    activity.startActivity(intent);
  }
}
