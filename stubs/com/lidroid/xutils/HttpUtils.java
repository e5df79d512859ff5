/*
 * Each send runs execute on one of three pooled threads and shares the store given to
 * configCookieStore for cookies. Unlike the xUtils method, send returns no handler, so a request
 * cannot be cancelled.
 */
package com.lidroid.xutils;

import android.os.Handler;
import android.os.Looper;

import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;

import org.apache.http.Header;
import org.apache.http.client.CookieStore;
import org.apache.http.client.utils.URLEncodedUtils;
import org.apache.http.cookie.Cookie;
import org.apache.http.impl.cookie.BasicClientCookie;
import org.apache.http.message.BasicHeader;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Replacement for xUtils 2 (not served): sends a GET or POST on a worker thread with
 * HttpURLConnection, keeps cookies in an Apache CookieStore, and answers the callback on the main
 * looper. Redirects are not followed, so a 302 reaches the caller as a failure with code 302.
 */
public class HttpUtils {

    private static final ExecutorService EXECUTOR = Executors.newFixedThreadPool(3);
    private static final int TIMEOUT = 15000;

    private CookieStore cookieStore;

    public HttpUtils configCookieStore(CookieStore cookieStore) {
        this.cookieStore = cookieStore;
        return this;
    }

    public <T> void send(HttpRequest.HttpMethod method, String url, RequestCallBack<T> callBack) {
        send(method, url, null, callBack);
    }

    @SuppressWarnings("unchecked")
    public <T> void send(final HttpRequest.HttpMethod method, final String url, final RequestParams params,
            final RequestCallBack<T> callBack) {
        EXECUTOR.execute(new Runnable() {
            @Override
            public void run() {
                Handler main = new Handler(Looper.getMainLooper());
                try {
                    final ResponseInfo<String> info = execute(method, url, params);
                    main.post(new Runnable() {
                        @Override
                        public void run() {
                            if (info.statusCode < 300) {
                                callBack.onSuccess((ResponseInfo<T>) info);
                            } else {
                                callBack.onFailure(new HttpException(info.statusCode, info.result), info.result);
                            }
                        }
                    });
                } catch (final IOException e) {
                    main.post(new Runnable() {
                        @Override
                        public void run() {
                            callBack.onFailure(new HttpException(e), String.valueOf(e.getMessage()));
                        }
                    });
                }
            }
        });
    }

    private ResponseInfo<String> execute(HttpRequest.HttpMethod method, String url, RequestParams params)
            throws IOException {
        if (params != null && !params.getQueryStringParams().isEmpty()) {
            url += (url.contains("?") ? "&" : "?") + URLEncodedUtils.format(params.getQueryStringParams(), "UTF-8");
        }
        URL target = new URL(url);
        HttpURLConnection connection = (HttpURLConnection) target.openConnection();
        connection.setInstanceFollowRedirects(false);
        connection.setConnectTimeout(TIMEOUT);
        connection.setReadTimeout(TIMEOUT);
        connection.setRequestMethod(method.name());
        String cookies = cookieHeader(target.getHost());
        if (cookies.length() > 0) {
            connection.setRequestProperty("Cookie", cookies);
        }
        try {
            if (method == HttpRequest.HttpMethod.POST) {
                byte[] body = params == null ? new byte[0]
                        : URLEncodedUtils.format(params.getBodyParams(), "UTF-8").getBytes(StandardCharsets.UTF_8);
                connection.setDoOutput(true);
                connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
                OutputStream out = connection.getOutputStream();
                out.write(body);
                out.close();
            }
            int code = connection.getResponseCode();
            List<Header> headers = new ArrayList<Header>();
            for (Map.Entry<String, List<String>> field : connection.getHeaderFields().entrySet()) {
                for (String value : field.getValue()) {
                    if (field.getKey() != null) {
                        headers.add(new BasicHeader(field.getKey(), value));
                    }
                }
            }
            keepCookies(headers, target.getHost());
            InputStream in = code < 400 ? connection.getInputStream() : connection.getErrorStream();
            return new ResponseInfo<String>(in == null ? "" : read(in), code, headers);
        } finally {
            connection.disconnect();
        }
    }

    private String cookieHeader(String host) {
        StringBuilder header = new StringBuilder();
        if (cookieStore != null) {
            cookieStore.clearExpired(new Date());
            for (Cookie cookie : cookieStore.getCookies()) {
                if (cookie.getDomain() == null || cookie.getDomain().equalsIgnoreCase(host)) {
                    header.append(header.length() == 0 ? "" : "; ").append(cookie.getName()).append('=').append(cookie.getValue());
                }
            }
        }
        return header.toString();
    }

    private void keepCookies(List<Header> headers, String host) {
        if (cookieStore == null) {
            return;
        }
        for (Header header : headers) {
            if (header.getName().equalsIgnoreCase("Set-Cookie")) {
                // Only the name=value part before the first ';' is kept, and the cookie is pinned
                // to the request host with path /. Domain, Path and Expires attributes are
                // therefore lost, whereas the Apache cookie handling behind the xUtils client
                // honours them.
                String[] pair = header.getValue().split(";")[0].split("=", 2);
                BasicClientCookie cookie = new BasicClientCookie(pair[0].trim(), pair.length > 1 ? pair[1].trim() : "");
                cookie.setDomain(host);
                cookie.setPath("/");
                cookieStore.addCookie(cookie);
            }
        }
    }

    private static String read(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        in.close();
        return out.toString("UTF-8");
    }
}
