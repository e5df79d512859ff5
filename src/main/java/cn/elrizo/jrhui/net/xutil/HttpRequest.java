/*
 * Sends xUtils GET and POST requests that carry the stored session as a cookie and turns each
 * reply into a BaseEntityBean for an OnHttpListener. Callback classes send finished requests to
 * onResult and failed ones to onError; POST callbacks first store any Set-Cookie session through
 * getCookie. When a reply shows the session is gone, notLogin logs in again with the saved name
 * and password, and HttpRequestReLoginListener replays the original POST. mrReLoginCount is shared
 * by all requests on one instance and allows one re-login before the caller is told to log in.
 */
package cn.elrizo.jrhui.net.xutil;

import android.content.Context;

import cn.elrizo.jrhui.bean.BaseEntityBean;
import cn.elrizo.jrhui.bean.LoginResultBean;
import cn.elrizo.jrhui.bean.UserInfoBean;
import cn.elrizo.jrhui.data.UserData;
import cn.elrizo.jrhui.data.sp.SpManager;
import cn.elrizo.jrhui.net.HttpManager;
import cn.elrizo.jrhui.net.UrlManager;
import cn.elrizo.jrhui.net.server.HttpUrlConstant;
import cn.elrizo.jrhui.util.FunctionUtil;
import cn.elrizo.jrhui.util.LogUtils;

import com.edog.ELibrary;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;

import org.apache.http.Header;
import org.apache.http.client.CookieStore;
import org.apache.http.impl.client.BasicCookieStore;
import org.apache.http.impl.cookie.BasicClientCookie;

import java.net.SocketTimeoutException;
import java.net.URL;

/**
 * 发送请求到服务端
 */
public class HttpRequest {

    /** 重新登录次数 */
    private int mrReLoginCount;

    static {
        ELibrary.getLibrary().i1("MTM0MjE3Nzk5OA==");
    }

    /**
     * 发送post请求
     *
     * @param url url地址
     * @param param 推送参数
     * @param cl 需要解析成的对像
     * @param onHttpListener 请求回调
     */
    public void httpPost(final Context context, final String url, final RequestParams param,
            final Class cl, final HttpManager.OnHttpListener onHttpListener) {
        // The store is built from the stored session on each call, so a session saved from an
        // earlier reply goes out with this request.
        CookieStore cookieStore = getCookieStore(context, url);
        new HttpUtils().configCookieStore(cookieStore).send(com.lidroid.xutils.http.client.HttpRequest.HttpMethod.POST,
                url, param, new HttpRequestParamsPostCallBack(this, onHttpListener, cl, cookieStore, context, url, param));
    }

    /**
     * post 方法请求
     *
     * @param cl 需要解析成的对像
     * @param onHttpListener 回调
     */
    public void httpPost(Context context, String url, Class cl, HttpManager.OnHttpListener onHttpListener) {
        // This overload sends the session cookie by default.
        httpPost(context, url, cl, onHttpListener, true);
    }

    /**
     * post 方法请求
     *
     * @param url 请求地址
     * @param cl 需要解析成的对像
     * @param onHttpListener 请求回调
     * @param cookie 是否带有cookie
     */
    public void httpPost(final Context context, final String url, final Class cl,
            final HttpManager.OnHttpListener onHttpListener, final boolean cookie) {
        HttpUtils httpUtils = new HttpUtils();
        // Login calls pass false, so the login request carries no stored session cookie.
        if (cookie) {
            httpUtils.configCookieStore(getCookieStore(context, url));
        }
        httpUtils.send(com.lidroid.xutils.http.client.HttpRequest.HttpMethod.POST, url,
                new HttpRequestPostCallBack(this, onHttpListener, cl, context, url));
    }

    /**
     * Keeps the session cookie that a finished request set.
     */
    void getCookie(final Context context, ResponseInfo<String> responseInfo) {
        Header header = responseInfo.getFirstHeader("Set-Cookie");
        if (header != null && context != null) {
            // Only the name=value pair before the first ';' is kept: "sid=ab12; Path=/" is saved
            // as "sid=ab12". A missing header or a null context leaves the stored session
            // unchanged.
            SpManager.setUserSession(context, header.getValue().split(";")[0].trim());
        }
    }

    /**
     * @param context Activity或Applacation
     * @param url 请求地址
     * @param cl 需要解析成的对像
     * @param onHttpListener 请求回调
     */
    public void httpGet(final Context context, final String url, final Class cl,
            final HttpManager.OnHttpListener onHttpListener) {
        // The GET callback keeps no Context, url or params, so a not-logged-in reply here is
        // reported as a failure and never triggers a re-login.
        new HttpUtils().configCookieStore(getCookieStore(context, url)).send(
                com.lidroid.xutils.http.client.HttpRequest.HttpMethod.GET, url, new HttpRequestGetCallBack(this, cl, onHttpListener));
    }

    /**
     * 登录请求方法
     *
     * @param url 请求地址
     * @param cl 需要解析成的对像
     * @param onHttpListener 请求回调
     */
    public final void requestLogin(final Context context, final String url, final Class cl,
            final HttpManager.OnHttpListener onHttpListener) {
        // Null params makes the replay use the POST without RequestParams.
        requestLogin(context, url, null, cl, onHttpListener);
    }
    /**
     * 登录请求方法
     *
     * @param url 请求地址
     * @param params 新的请求参数
     * @param cl 需要解析成的对像
     * @param onHttpListener 请求回调
     */
    public final void requestLogin(final Context context, final String url, final RequestParams params,
            final Class cl, final HttpManager.OnHttpListener onHttpListener) {
        String name = SpManager.getUerLoginName(context);
        String password = SpManager.getUserPassword(context);
        // A count above 0 means a re-login has already been tried for this chain. Instead of
        // looping, the count is reset, the user is marked logged out and the caller gets "please
        // log in first". A missing saved name or password ends the same way.
        if (mrReLoginCount > 0 || !FunctionUtil.strNotNull(name) || !FunctionUtil.strNotNull(password)) {
            mrReLoginCount = 0;
            UserData.isLogin = false;
            onHttpListener.onFailure(new HttpException(HttpUrlConstant.HTTP_REQUEST_NOT_LOGIN,
                    HttpUrlConstant.NOT_LOGIN_RESPONSE_RESULT), "请先登录");
            return;
        }
        // The count is raised before the login is sent. If the replay gets a login page again, it
        // comes back here with count 1 and stops.
        mrReLoginCount++;
        // The login goes out without the old session. Its POST callback stores the new Set-Cookie
        // before this listener replays the request.
        httpPost(context, UrlManager.login(name, password), LoginResultBean.class,
                new HttpRequestReLoginListener(this, context, url, params, cl, onHttpListener), false);
    }

    /**
     * 自动登录
     *
     * @param context 调用请求的Activity或Application
     * @param userNo 用户名
     * @param password 用户密码
     */
    public void autoLogin(final Context context, String userNo, String password) {
        httpPost(context, UrlManager.login(userNo, password), LoginResultBean.class, new HttpRequestAutoLoginListener(this, context),
                false);
    }

    /**
     * 更新账户信息
     */
    public void getAccountInfomation(Context context) {
        // This uses the cookie-sending overload, so it relies on the session stored from the last
        // login reply.
        httpPost(context, UrlManager.getAccountInfomation(), UserInfoBean.class, new HttpRequestAccountInfoListener(this, context));
    }

    /**
     * The stored session as a cookie of the request's host.
     */
    private CookieStore getCookieStore(Context context, String url) {
        BasicCookieStore cookieStore = new BasicCookieStore();
        // The split uses a limit of 2, so later '=' signs stay in the value: "sid=a=b" gives the
        // name sid and the value a=b. A session without '=' yields one part, an empty store, and a
        // request sent without a cookie.
        String[] session = SpManager.getUserSession(context).split("=", 2);
        if (session.length == 2) {
            BasicClientCookie cookie = new BasicClientCookie(session[0], session[1]);
            try {
                // The cookie domain is the request host, so the store matches it for that host. On
                // a malformed URL the cookie is still added, but without a domain.
                cookie.setDomain(new URL(url).getHost());
            } catch (java.net.MalformedURLException e) {
                LogUtils.lengLog("WARN", "bad url " + url);
            }
            cookie.setPath("/");
            cookieStore.addCookie(cookie);
        }
        return cookieStore;
    }

    /**
     * A finished request: a login page means the session is gone (log in again and replay, when
     * there is a Context); status "1" goes to onSuccess with the payload parsed into cl, another
     * status to onFailure with desc.
     */
    void onResult(Context context, String url, RequestParams params, Class cl,
            HttpManager.OnHttpListener onHttpListener, ResponseInfo<String> responseInfo) {
        String result = responseInfo.result;
        // Either login-page marker counts as a lost session. The check runs before JSON parsing.
        if (result.contains(HttpUrlConstant.NOT_LOGIN_RESPONSE_RESULT)
                || result.contains(HttpUrlConstant.NOT_LOGIN_RESPONSE_RESULT2)) {
            notLogin(context, url, params, cl, onHttpListener);
            return;
        }
        // The login that HttpRequestReLoginListener waits for must not reset the count of its own replay.
        if (!(onHttpListener instanceof HttpRequestReLoginListener)) {
            mrReLoginCount = 0;
        }
        BaseEntityBean bean;
        try {
            Gson gson = new Gson();
            // A body that is not a JSON object throws here and reaches the catch, which reports a
            // data-parsing error.
            JsonObject json = JsonParser.parseString(result).getAsJsonObject();
            bean = gson.fromJson(json, BaseEntityBean.class);
            JsonElement entity = json.get("entity");
            // The entity is parsed separately into the caller's class. A null cl, or a missing or
            // null entity, leaves the entity as Gson set it.
            if (cl != null && entity != null && !entity.isJsonNull()) {
                bean.setEntity(gson.fromJson(entity, cl));
            }
        } catch (RuntimeException e) {
            LogUtils.lengLog("WARN", "bad response from " + url + ": " + result);
            onHttpListener.onFailure(new HttpException(HttpUrlConstant.HTTP_REQUEST_ERROR_CODE, result), "数据解析错误");
            return;
        }
        if (bean.isStatus()) {
            onHttpListener.onSuccess(bean);
        } else {
            onHttpListener.onFailure(new Exception(bean.getDesc()), bean.getDesc());
        }
    }

    /**
     * A failed request: 302 logs in again and replays; time-outs and network errors reach
     * onFailure with the HttpUrlConstant codes.
     */
    void onError(Context context, String url, RequestParams params, Class cl,
            HttpManager.OnHttpListener onHttpListener, HttpException error, String msg) {
        if (error.getExceptionCode() == HttpUrlConstant.HTTP_REQUEST_NOT_LOGIN) {
            notLogin(context, url, params, cl, onHttpListener);
        } else if (error.getCause() instanceof SocketTimeoutException) {
            onHttpListener.onFailure(new HttpException(HttpUrlConstant.HTTP_REQUEST_CONNECT_TIMEOUT, msg), "网络连接超时");
        } else if (error.getExceptionCode() == 0) {
            onHttpListener.onFailure(new HttpException(HttpUrlConstant.HTTP_REQUEST_NET_WORK_EXCEPTION, msg), "网络异常");
        } else {
            onHttpListener.onFailure(new HttpException(HttpUrlConstant.HTTP_REQUEST_ERROR_CODE, msg), "服务器错误");
        }
    }

    /**
     * With no Context, no re-login is sent, and the caller gets the same not-logged-in failure as
     * a spent re-login. GET requests always take this branch.
     */
    private void notLogin(Context context, String url, RequestParams params, Class cl,
            HttpManager.OnHttpListener onHttpListener) {
        if (context == null) {
            UserData.isLogin = false;
            onHttpListener.onFailure(new HttpException(HttpUrlConstant.HTTP_REQUEST_NOT_LOGIN,
                    HttpUrlConstant.NOT_LOGIN_RESPONSE_RESULT), "请先登录");
        } else {
            requestLogin(context, url, params, cl, onHttpListener);
        }
    }
}
