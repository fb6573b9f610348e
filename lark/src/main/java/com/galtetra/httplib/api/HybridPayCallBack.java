/*
 * Callbacks for three stages, order made, success and error, each given a message string.
 */
package com.galtetra.httplib.api;

public interface HybridPayCallBack {
    void onOrderMade(String errorMsg);
    void onSuccess(String errorMsg);
    void onError(String errorMsg);
}
