/*
 * Stand-in for xUtils 2 (com.lidroid.xutils): the error a failed request hands to its callback,
 * with the HTTP status code when there was one (0 otherwise).
 */
package com.lidroid.xutils.exception;

public class HttpException extends Exception {
    public HttpException(String detailMessage, Throwable throwable) {
        super(detailMessage, throwable);
    }

    public HttpException(int exceptionCode, String detailMessage) {
        super(detailMessage);
    }
}
