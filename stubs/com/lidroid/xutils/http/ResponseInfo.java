/*
 * Unlike the xUtils class, it keeps no reason phrase, content length or underlying Apache
 * response.
 */
package com.lidroid.xutils.http;

import org.apache.http.Header;

import java.util.ArrayList;
import java.util.List;

/**
 * Replacement for xUtils 2 (not served): the body, status code and headers of an answer.
 */
public final class ResponseInfo<T> {

    public final T result;
    public final int statusCode;
    private final List<Header> headers;

    public ResponseInfo(T result, int statusCode, List<Header> headers) {
        this.result = result;
        this.statusCode = statusCode;
        this.headers = headers;
    }

    public Header[] getHeaders(String name) {
        List<Header> found = new ArrayList<Header>();
        for (Header header : headers) {
            if (header.getName().equalsIgnoreCase(name)) {
                found.add(header);
            }
        }
        return found.toArray(new Header[0]);
    }

    public Header getFirstHeader(String name) {
        Header[] found = getHeaders(name);
        return found.length == 0 ? null : found[0];
    }
}
