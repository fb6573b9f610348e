/*
 * Stand-in for xUtils 2 (com.lidroid.xutils): a finished request's answer (for a download, the
 * written file) and its status code.
 */
package com.lidroid.xutils.http;

public final class ResponseInfo<T> {
    public final T result;

    public ResponseInfo(T result) {
        this.result = result;
    }
}
