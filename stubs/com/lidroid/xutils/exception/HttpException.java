package com.lidroid.xutils.exception;

/**
 * Replacement for xUtils 2 (not served): a failed request, with its HTTP status code (0 when the
 * request did not get an answer; the cause then tells why).
 */
public class HttpException extends Exception {

    private final int exceptionCode;

    public HttpException(int exceptionCode, String detailMessage) {
        super(detailMessage);
        this.exceptionCode = exceptionCode;
    }

    public HttpException(Throwable cause) {
        super(cause);
        this.exceptionCode = 0;
    }

    public int getExceptionCode() {
        return exceptionCode;
    }
}
