package cn.elrizo.jrhui.util.share;

import cn.elrizo.jrhui.bean.BaseEntityBean;
import cn.elrizo.jrhui.net.HttpManager;
import cn.elrizo.jrhui.util.LogUtils;

import com.edog.ELibrary;

/**
 * HTTP callback for the share count request. It holds the owning ShareSuccessCountUtil for use
 * when the request finishes; the answer is the new count, which it logs.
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
        LogUtils.lengLog("DEBUG", "分享次数统计成功：" + entity.getEntity());
    }

    @Override
    public void onFailure(Exception e, String msg) {
        LogUtils.lengLog("WARN", "分享次数统计失败：" + msg);
    }
}
