/*
 * Listener that gets two typed values on success, or an error code.
 */
package com.galtetra.imlib.data.callback;

public interface IMNetCallBack<T, K> {
    void onSuccess(T t, K k);
    void onError(int ErrorCode, Exception e);
}
