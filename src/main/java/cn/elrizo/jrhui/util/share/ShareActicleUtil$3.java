package cn.elrizo.jrhui.util.share;

import com.edog.ELibrary;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.bean.SocializeEntity;
import com.umeng.socialize.controller.listener.SocializeListeners;

class ShareActicleUtil$3
		implements SocializeListeners.SnsPostListener {

  static {
    // Runs once on first class load, before any post listener is created.
    ELibrary.getLibrary().i1("MTM0MjE3OTI2Nw==");
  }

	/**
	 * Keeps the owner so share start and completion can update its dialogs and state.
	 */
	ShareActicleUtil$3(ShareActicleUtil owner) {
		this.owner = owner;
	}

	@Override
	public void onStart() {

	}

	@Override
	public void onComplete(SHARE_MEDIA p, int eCode, SocializeEntity socializeEntity) {

	}

	private final ShareActicleUtil owner;
}
