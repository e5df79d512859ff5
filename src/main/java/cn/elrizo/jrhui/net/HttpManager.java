package cn.elrizo.jrhui.net;

import android.content.Context;

import cn.elrizo.jrhui.bean.BaseEntityBean;

import com.edog.ELibrary;
import com.lidroid.xutils.http.RequestParams;

/**
 * TODO 真正的请求
 */
public class HttpManager<T extends BaseEntityBean> {

    static {
        ELibrary.getLibrary().i1("MTM0MjE3Nzk2Nw==");
    }

    public void get(Context context, String url, Class<T> tClass, OnHttpListener<T> listener) {

    }

    public void post(String url, Class<T> tClass, OnHttpListener<T> listener) {

    }

    public void post(Context context, String params, Class<T> tClass, OnHttpListener<T> listener) {

    }

    public void post(String params, Class<T> tClass, OnHttpListener<T> listener, boolean isNeedSession) {

    }

    /**
     *
     * TODO Http Post/Get 请求 URL 地址封装
     * @param serviceName URL 模块名
     * @param params URL 接口名称，所追加参数对象
     * @return
     */
    public static String getUrl(String serviceName, RequestParams params) {
        return null;
    }

    public interface OnHttpListener<T extends BaseEntityBean> {
        void onSuccess(T bean);

        void onFailure(Exception error, String msg);
    }

}
