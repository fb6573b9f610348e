package com.lorvevik.yhy.net.lsn;

/**
 * The answer to one NetManager request, on the main thread: onComplete once the server
 * answered (isOk with the result, else the server's code and message), onInternError when the
 * request could not be made or answered at all.
 */
public interface OnResponseListener<T> {

    void onComplete(boolean isOk, T result, int errorCode, String errorMsg);

    void onInternError(int errorCode, String errorMsg);
}
