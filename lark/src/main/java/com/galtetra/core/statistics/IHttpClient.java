/*
 * Sends one or many messages to a URL. It serializes them with the configured converter, reports
 * through IHttpCallback, and offers cancellation, a busy flag and retry settings.
 */
package com.galtetra.core.statistics;

import java.util.List;

/**
 * http网络请求接口
 */
interface IHttpClient<T> extends ISetHttpRequestConverter<T> {
    void request(String url,T message);
    void request(String url,List<T> messages);
    void cancel();
    void setCallback(IHttpCallback<T> callback);
    boolean isBusy();
    void enableRetry(boolean enableRetry);
    void setRetryTimes(int times);

}
