/*
 * Sends HTTP requests through the request object that JrhApplication supplies, and builds query
 * URLs on the HttpUrlConstant host. The stateful path has two steps: the four-argument
 * setOnHttpListener stores callback, parameter array, URL and result class in fields, then
 * request() turns the array into body parameters, may wrap the callback so a loading dialog closes
 * first, and posts. loadNetForCookie also reads the stored callback, so a setter call has to come
 * before it. The get and post overloads pass their arguments straight through and touch no fields.
 */
package cn.elrizo.jrhui.net;

import android.app.Activity;
import android.content.Context;

import cn.elrizo.jrhui.app.ActivityManager;
import cn.elrizo.jrhui.app.JrhApplication;
import cn.elrizo.jrhui.bean.BaseEntityBean;
import cn.elrizo.jrhui.net.server.HttpUrlConstant;
import cn.elrizo.jrhui.view.dialog.LoadingDialog;

import com.edog.ELibrary;
import com.lidroid.xutils.http.RequestParams;

import org.apache.http.client.utils.URLEncodedUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * TODO 真正的请求
 */
public class HttpManager<T extends BaseEntityBean> {

    static {
        ELibrary.getLibrary().i1("MTM0MjE3Nzk2Nw==");
    }

    /**
     * Callback read by request() and loadNetForCookie(); either setter replaces it.
     */
    private OnHttpListener mOnHttpListener;
    /**
     * Body fields for request(). It must be non-null there, because the for-each loop throws
     * NullPointerException on a null array; an empty array posts no fields.
     */
    private Param[] mParams;
    private String mUrl;
    private Class<?> mEntityClass;

    /**
     * Returns the instance JrhApplication holds instead of creating one; the return type is raw,
     * so callers lose the T bound.
     */
    public static HttpManager getInstance() {
        return JrhApplication.getInstance().getHttpManager();
    }

    public void setOnHttpListener(OnHttpListener onHttpListener) {
        mOnHttpListener = onHttpListener;
    }

    /**
     * 设置一次请求：回调、参数、地址和数据要解析成的类（为 null 时只解析返回头）
     */
    public void setOnHttpListener(OnHttpListener onHttpListener, Param[] params, String url, Class<?> entityClass) {
        mOnHttpListener = onHttpListener;
        mParams = params;
        mUrl = url;
        mEntityClass = entityClass;
    }

    /**
     * 发送 setOnHttpListener 设置的请求；showLoading 时在当前 Activity 上显示加载框，收到结果时关闭
     */
    public void request(boolean showLoading, String loadingText) {
        RequestParams params = new RequestParams();
        for (Param param : mParams) {
            params.addBodyParameter(param.getKey(), param.getValue());
        }
        // Starts as the stored callback and is replaced below by a dialog-closing wrapper only
        // when a dialog is actually shown.
        OnHttpListener listener = mOnHttpListener;
        // With showLoading false, or when no current activity is returned, activity stays null and
        // no dialog is made; the request is still sent.
        Activity activity = showLoading ? ActivityManager.getInstance().currentActivity() : null;
        if (activity != null) {
            final LoadingDialog loadingDialog = new LoadingDialog(activity, loadingText);
            // Captured now, so the wrapper forwards to this call's callback even if a setter runs
            // again before the response arrives.
            final OnHttpListener target = mOnHttpListener;
            loadingDialog.show();
            listener = new OnHttpListener() {
                @Override
                public void onSuccess(BaseEntityBean bean) {
                    // Dismisses before forwarding, so the dialog is gone before the caller's
                    // success code runs.
                    loadingDialog.dismiss();
                    target.onSuccess(bean);
                }

                @Override
                public void onFailure(Exception error, String msg) {
                    // Failure takes the same order, so the dialog also closes when the request
                    // fails.
                    loadingDialog.dismiss();
                    target.onFailure(error, msg);
                }
            };
        }
        // Posts with the application context, not the activity; mUrl and mEntityClass are the
        // values from the last four-argument setter call.
        JrhApplication.getInstance().getHttpRequest().httpPost(JrhApplication.getInstance(), mUrl, params,
                mEntityClass, listener);
    }

    /**
     * 带会话 cookie 的 post 请求，结果交给 setOnHttpListener 设置的回调
     */
    public void loadNetForCookie(Context context, String url, Class<?> resultClass, HashMap<String, String> params) {
        RequestParams requestParams = new RequestParams();
        // params must be non-null; a HashMap has no fixed iteration order, so the body fields may
        // go out in any order.
        for (Map.Entry<String, String> param : params.entrySet()) {
            requestParams.addBodyParameter(param.getKey(), param.getValue());
        }
        // Uses the callback from the most recent setter call, not one passed to this method.
        JrhApplication.getInstance().getHttpRequest().httpPost(context, url, requestParams, resultClass, mOnHttpListener);
    }

    /**
     * This and the post overloads below hand their arguments to the application's request object
     * and neither read nor write this instance's fields.
     */
    public void get(Context context, String url, Class<T> tClass, OnHttpListener<T> listener) {
        JrhApplication.getInstance().getHttpRequest().httpGet(context, url, tClass, listener);
    }

    public void post(String url, Class<T> tClass, OnHttpListener<T> listener) {
        JrhApplication.getInstance().getHttpRequest().httpPost(JrhApplication.getInstance(), url, tClass, listener);
    }

    public void post(Context context, String params, Class<T> tClass, OnHttpListener<T> listener) {
        JrhApplication.getInstance().getHttpRequest().httpPost(context, params, tClass, listener);
    }

    /**
     * isNeedSession is forwarded unchanged, with the application object as the Context.
     */
    public void post(String params, Class<T> tClass, OnHttpListener<T> listener, boolean isNeedSession) {
        JrhApplication.getInstance().getHttpRequest().httpPost(JrhApplication.getInstance(), params, tClass, listener,
                isNeedSession);
    }

    /**
     *
     * TODO Http Post/Get 请求 URL 地址封装
     * @param serviceName URL 模块名
     * @param params URL 接口名称，所追加参数对象
     * @return
     */
    public static String getUrl(String serviceName, RequestParams params) {
        // Joins host, slash, service and the URL-encoded query pairs: service "product.do" with
        // pairs page=1 and size=10 gives HOST_APP + "/product.do?page=1&size=10". The "?" is added
        // even when there are no pairs, and unlike UrlManager no method= pair is added.
        return HttpUrlConstant.HOST_APP + "/" + serviceName + "?" + URLEncodedUtils.format(params.getQueryStringParams(), "UTF-8");
    }

    /**
     * Result callback used by the request methods here: onSuccess receives the parsed bean,
     * onFailure the exception and a message.
     */
    public interface OnHttpListener<T extends BaseEntityBean> {
        void onSuccess(T bean);

        void onFailure(Exception error, String msg);
    }

}
