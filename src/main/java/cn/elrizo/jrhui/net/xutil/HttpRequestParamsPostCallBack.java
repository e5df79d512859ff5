/*
 * Completes a POST sent with RequestParams. It stores the reply's session cookie, then passes the
 * reply to onResult, or a failure to onError. It keeps the context, url and params so HttpRequest
 * can log in again and resend the same POST with the same params.
 */
package cn.elrizo.jrhui.net.xutil;

import android.content.Context;

import cn.elrizo.jrhui.net.HttpManager;

import com.edog.ELibrary;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;

import org.apache.http.client.CookieStore;

class HttpRequestParamsPostCallBack extends RequestCallBack<String> {
    final HttpRequest httpRequest;
    final HttpManager.OnHttpListener onHttpListener;
    final Class cL;
    final CookieStore cookieStore;
    final Context context;
    final String url;
    final RequestParams param;

    static {
        ELibrary.getLibrary().i1("MTM0MjE3ODc5OA==");
    }

    HttpRequestParamsPostCallBack(HttpRequest httpRequest, HttpManager.OnHttpListener listener, Class cL, CookieStore store,
            Context context, String url, RequestParams params) {
        super();
        this.httpRequest = httpRequest;
        this.onHttpListener = listener;
        this.cL = cL;
        this.cookieStore = store;
        this.context = context;
        this.url = url;
        this.param = params;
    }

    @Override
    public void onSuccess(ResponseInfo<String> responseInfo) {
        // The cookie is saved before onResult, so a re-login or replay started from onResult sends
        // the newest session.
        httpRequest.getCookie(context, responseInfo);
        httpRequest.onResult(context, url, param, cL, onHttpListener, responseInfo);
    }

    @Override
    public void onFailure(HttpException error, String msg) {
        // The kept url and params go along, so a not-logged-in error can replay this exact request
        // after logging in.
        httpRequest.onError(context, url, param, cL, onHttpListener, error, msg);
    }
}
