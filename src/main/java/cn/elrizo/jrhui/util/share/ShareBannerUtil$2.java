package cn.elrizo.jrhui.util.share;

import com.edog.ELibrary;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.bean.SocializeEntity;
import com.umeng.socialize.controller.listener.SocializeListeners;

class ShareBannerUtil$2
		implements SocializeListeners.SnsPostListener {

  static {
    // Runs once on first class load, before any post listener is created.
    ELibrary.getLibrary().i1("MTM0MjE3OTI2OA==");
  }

	/**
	 * Keeps the owner so share start and completion can act on the banner utility's state.
	 */
	ShareBannerUtil$2(ShareBannerUtil owner) {
		this.owner = owner;
	}

	@Override
	public void onStart() {

	}

	@Override
	public void onComplete(SHARE_MEDIA p, int eCode, SocializeEntity socializeEntity) {

	}

	private final ShareBannerUtil owner;
}
