package cn.elrizo.jrhui.util.share;

import cn.elrizo.jrhui.bean.BaseEntityBean;
import cn.elrizo.jrhui.net.HttpManager;

import com.edog.ELibrary;

/**
 * 获得邮箱回调
 *
 */
class ShareProductUtil$5
		implements HttpManager.OnHttpListener {

  static {
    // Runs once on first class load, before any email callback instance exists.
    ELibrary.getLibrary().i1("MTM0MjE3ODgxOA==");
  }

	/**
	 * Needs no channel, unlike the share data listener, because it only handles the email request.
	 */
	ShareProductUtil$5(ShareProductUtil owner) {
		this.owner = owner;
	}

	@Override
	public void onSuccess(BaseEntityBean baseEntityBean) {

	}

	@Override
	public void onFailure(Exception e, String s) {

	}

	private final ShareProductUtil owner;
}
