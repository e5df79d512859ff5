package com.lidroid.xutils.http.client;

/**
 * Replacement for xUtils 2 (not served): only the request methods the app sends.
 */
public class HttpRequest {

    public enum HttpMethod {
        GET, POST
    }
}
