/*
 * Adapts an xUtils GET callback to HttpRequest: successes go to onResult and failures to onError,
 * along with the caller's class and listener.
 */
package cn.elrizo.jrhui.net.xutil;

import cn.elrizo.jrhui.net.HttpManager;

import com.edog.ELibrary;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;

class HttpRequestGetCallBack extends RequestCallBack<String> {
    final HttpRequest httpRequest;
    final Class cL;
    final HttpManager.OnHttpListener onHttpListener;

    static {
        ELibrary.getLibrary().i1("MTM0MjE3ODgwMA==");
    }

    HttpRequestGetCallBack(HttpRequest httpRequest, Class cL, HttpManager.OnHttpListener listener) {
        super();
        this.httpRequest = httpRequest;
        this.cL = cL;
        this.onHttpListener = listener;
    }

    @Override
    public void onSuccess(ResponseInfo<String> responseInfo) {
        // Context, url and params are passed as null. A not-logged-in reply therefore ends in
        // failure instead of a re-login, and no Set-Cookie from a GET reply is stored.
        httpRequest.onResult(null, null, null, cL, onHttpListener, responseInfo);
    }

    @Override
    public void onFailure(HttpException error, String msg) {
        httpRequest.onError(null, null, null, cL, onHttpListener, error, msg);
    }
}
