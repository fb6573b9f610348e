/*
 * Listener for operations that report success without data, or failure.
 */
package com.galtetra.imlib.data.callback;

public interface IMDataCallBack {
    void onSuccess();
    void onError(int errorCode, Exception e);
}
