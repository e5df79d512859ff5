/*
 * Completes a POST sent without RequestParams. It stores the reply's session cookie before handing
 * the reply to onResult, and hands failures to onError. Because it passes null params, a re-login
 * resends the plain POST to the same url.
 */
package cn.elrizo.jrhui.net.xutil;

import android.content.Context;

import cn.elrizo.jrhui.net.HttpManager;

import com.edog.ELibrary;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;

class HttpRequestPostCallBack extends RequestCallBack<String> {
    final HttpRequest httpRequest;
    final HttpManager.OnHttpListener onHttpListener;
    final Class cL;
    final Context context;
    final String url;

    static {
        ELibrary.getLibrary().i1("MTM0MjE3ODc5OQ==");
    }

    HttpRequestPostCallBack(HttpRequest httpRequest, HttpManager.OnHttpListener listener, Class cL, Context context,
            String url) {
        super();
        this.httpRequest = httpRequest;
        this.onHttpListener = listener;
        this.cL = cL;
        this.context = context;
        this.url = url;
    }

    @Override
    public void onSuccess(ResponseInfo<String> responseInfo) {
        // This runs first so that, for a login, the new Set-Cookie is stored before
        // HttpRequestReLoginListener, reached through onResult, replays the original request.
        httpRequest.getCookie(context, responseInfo);
        httpRequest.onResult(context, url, null, cL, onHttpListener, responseInfo);
    }

    @Override
    public void onFailure(HttpException error, String msg) {
        httpRequest.onError(context, url, null, cL, onHttpListener, error, msg);
    }
}
