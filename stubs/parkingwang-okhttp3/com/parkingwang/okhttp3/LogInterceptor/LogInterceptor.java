/*
 * Stand-in for parkingwang's okhttp3 LogInterceptor (com.parkingwang:okhttp3-loginterceptor),
 * which no served registry has: a network interceptor that logs each request's method and URL
 * and the response's code, and passes the call through unchanged.
 */
package com.parkingwang.okhttp3.LogInterceptor;

import java.io.IOException;
import java.util.logging.Logger;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class LogInterceptor implements Interceptor {
    private static final Logger LOG = Logger.getLogger("LogInterceptor");

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        LOG.fine("--> " + request.method() + " " + request.url());
        Response response = chain.proceed(request);
        LOG.fine("<-- " + response.code() + " " + request.url());
        return response;
    }
}
