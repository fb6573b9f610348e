/*
 * Posts one or many messages to a URL through a settable converter, with a result callback and a
 * start/shutdown lifecycle.
 */
package com.galtetra.core.statistics;

import java.util.List;

interface IPostMessage<T> extends ISetHttpRequestConverter<T> {
    void post(String url, T message);
    void post(String url, List<T> messages);
    void setPostMessageCallback(IHttpCallback<T> callback);
    void start();
    void shutdown();
}
