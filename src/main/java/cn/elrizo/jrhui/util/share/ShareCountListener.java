package cn.elrizo.jrhui.util.share;

import cn.elrizo.jrhui.bean.BaseEntityBean;
import cn.elrizo.jrhui.net.HttpManager;

import com.edog.ELibrary;

/**
 * HTTP callback for the share count request. It holds the owning ShareSuccessCountUtil for use
 * when the request finishes.
 */
class ShareCountListener implements HttpManager.OnHttpListener {
    final ShareSuccessCountUtil shareSuccessCountUtil;

    static {
        ELibrary.getLibrary().i1("MTM0MjE3ODgyMQ==");
    }

    ShareCountListener(ShareSuccessCountUtil shareSuccessCountUtil) {
        this.shareSuccessCountUtil = shareSuccessCountUtil;
    }

    @Override
    public void onSuccess(BaseEntityBean entity) {
    }

    @Override
    public void onFailure(Exception e, String msg) {
    }
}
