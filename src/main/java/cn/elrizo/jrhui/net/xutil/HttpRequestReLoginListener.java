/*
 * Waits for the login that requestLogin sends after a not-logged-in reply, then resends the
 * original request. A success marks the user logged in and replays the POST, with its params if
 * any were kept. A failure marks the user logged out and passes the error to the original
 * listener.
 */
package cn.elrizo.jrhui.net.xutil;

import android.content.Context;

import cn.elrizo.jrhui.bean.BaseEntityBean;
import cn.elrizo.jrhui.data.UserData;
import cn.elrizo.jrhui.net.HttpManager;

import com.edog.ELibrary;
import com.lidroid.xutils.http.RequestParams;

class HttpRequestReLoginListener implements HttpManager.OnHttpListener<BaseEntityBean> {
    final HttpRequest httpRequest;
    final Context context;
    final String url;
    final RequestParams params;
    final Class cL;
    final HttpManager.OnHttpListener onHttpListener;

    static {
        ELibrary.getLibrary().i1("MTM0MjE3ODgwMQ==");
    }

    HttpRequestReLoginListener(HttpRequest httpRequest, Context context, String url, RequestParams params, Class cL,
            HttpManager.OnHttpListener listener) {
        this.httpRequest = httpRequest;
        this.context = context;
        this.url = url;
        this.params = params;
        this.cL = cL;
        this.onHttpListener = listener;
    }

    @Override
    public void onFailure(Exception e, String errorMsg) {
        UserData.isLogin = false;
        onHttpListener.onFailure(e, errorMsg);
    }

    @Override
    public void onSuccess(BaseEntityBean bean) {
        UserData.isLogin = true;
        if (params != null) {
            // The replay reports to the original listener, so its onResult resets the re-login
            // count on success. A second login page finds the count at 1 and gives up.
            httpRequest.httpPost(context, url, params, cL, onHttpListener);
        } else {
            httpRequest.httpPost(context, url, cL, onHttpListener);
        }
    }
}
