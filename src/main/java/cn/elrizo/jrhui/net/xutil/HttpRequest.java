package cn.elrizo.jrhui.net.xutil;

import android.content.Context;

import cn.elrizo.jrhui.net.HttpManager;

import com.edog.ELibrary;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;

/**
 * 发送请求到服务端
 */
public class HttpRequest {

    /** 重新登录次数 */
    private int mrReLoginCount;

    static {
        // Runs once when HttpRequest is first loaded, before any instance exists.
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
    }

    /**
     * post 方法请求
     *
     * @param cl 需要解析成的对像
     * @param onHttpListener 回调
     */
    public void httpPost(Context context, String url, Class cl, HttpManager.OnHttpListener onHttpListener) {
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

    }

    /**
     * Takes the response of a finished request together with the caller's Context.
     */
    private void getCookie(final Context context, ResponseInfo<String> responseInfo) {
    }

    /**
     * @param context Activity或Applacation
     * @param url 请求地址
     * @param cl 需要解析成的对像
     * @param onHttpListener 请求回调
     */
    public void httpGet(final Context context, final String url, final Class cl,
            final HttpManager.OnHttpListener onHttpListener) {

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

    }

    /**
     * 自动登录
     *
     * @param context 调用请求的Activity或Application
     * @param userNo 用户名
     * @param password 用户密码
     */
    public void autoLogin(final Context context, String userNo, String password) {

    }

    /**
     * 更新账户信息
     */
    public void getAccountInfomation(Context context) {

    }
}
