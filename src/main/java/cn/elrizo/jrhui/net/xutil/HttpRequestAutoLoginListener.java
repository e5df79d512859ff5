/*
 * Handles the reply to autoLogin. A failure marks the user logged out; a success marks them logged
 * in and then asks for account information, whose listener fills in UserData.userInfo.
 */
package cn.elrizo.jrhui.net.xutil;

import android.content.Context;

import cn.elrizo.jrhui.bean.BaseEntityBean;
import cn.elrizo.jrhui.data.UserData;
import cn.elrizo.jrhui.net.HttpManager;

import com.edog.ELibrary;

class HttpRequestAutoLoginListener implements HttpManager.OnHttpListener {
    final HttpRequest httpRequest;
    final Context context;

    static {
        ELibrary.getLibrary().i1("MTM0MjE3ODgwMg==");
    }

    HttpRequestAutoLoginListener(HttpRequest httpRequest, Context context) {
        this.httpRequest = httpRequest;
        this.context = context;
    }

    @Override
    public void onFailure(Exception e, String errorMsg) {
        UserData.isLogin = false;
    }

    @Override
    public void onSuccess(BaseEntityBean bean) {
        UserData.isLogin = true;
        // The POST callback stored the login reply's session cookie before this ran, so this
        // request carries it.
        httpRequest.getAccountInfomation(context);
    }
}
