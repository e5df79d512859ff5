/*
 * Handles the reply to the account-information request. On success it stores the parsed
 * UserInfoBean in UserData, marks the user logged in and sets Constant.isNotFp to the inverse of
 * isFp. A failure is only logged and leaves UserData unchanged.
 */
package cn.elrizo.jrhui.net.xutil;

import android.content.Context;

import cn.elrizo.jrhui.bean.BaseEntityBean;
import cn.elrizo.jrhui.bean.UserInfoBean;
import cn.elrizo.jrhui.constant.Constant;
import cn.elrizo.jrhui.data.UserData;
import cn.elrizo.jrhui.net.HttpManager;
import cn.elrizo.jrhui.util.LogUtils;

import com.edog.ELibrary;

class HttpRequestAccountInfoListener implements HttpManager.OnHttpListener {
    final HttpRequest httpRequest;
    final Context context;

    static {
        ELibrary.getLibrary().i1("MTM0MjE3ODgwMw==");
    }

    HttpRequestAccountInfoListener(HttpRequest httpRequest, Context context) {
        this.httpRequest = httpRequest;
        this.context = context;
    }

    @Override
    public void onFailure(Exception e, String errorMsg) {
        LogUtils.lengLog("WARN", "loadAccount failed: " + errorMsg);
    }

    @Override
    public void onSuccess(BaseEntityBean entity) {
        // The cast holds because getAccountInfomation passes UserInfoBean.class, which onResult
        // uses to parse the entity.
        UserData.userInfo = (UserInfoBean) entity.getEntity();
        UserData.isLogin = true;
        Constant.isNotFp = !UserData.userInfo.isFp();
    }
}
