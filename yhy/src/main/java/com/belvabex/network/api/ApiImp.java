package com.belvabex.network.api;

import android.support.annotation.Nullable;

import com.belvabex.common.base.YHYBaseApplication;
import com.belvabex.network.YhyCallback;
import com.belvabex.network.YhyCaller;
import com.belvabex.network.req.BaseRequest;
import com.belvabex.network.req.device.RegisterReq;
import com.belvabex.network.req.log.LogUploadReq;
import com.belvabex.network.resp.Response;
import com.belvabex.network.resp.device.RegisterResp;
import com.belvabex.network.utils.NetworkConfigKt;
import com.parkingwang.okhttp3.LogInterceptor.LogInterceptor;

import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;

/**
 * 接口实现：请求以表单 POST 到 apiUrl，_mt 参数指明接口方法（YhyFormBody）
 */
public class ApiImp implements Api {

    private static OkHttpClient client;

    private static synchronized OkHttpClient getClient() {
        if (client == null) {
            OkHttpClient.Builder builder = new OkHttpClient.Builder()
                    .retryOnConnectionFailure(true)
                    .connectTimeout(10, TimeUnit.SECONDS)
                    .readTimeout(20, TimeUnit.SECONDS)
                    .writeTimeout(20, TimeUnit.SECONDS);
            //线上版本屏蔽log
            if (!YHYBaseApplication.getInstance().getYhyEnvironment().isOnline()) {
                builder.addNetworkInterceptor(new LogInterceptor());
            }
            client = builder.build();
        }
        return client;
    }

    @Override
    public YhyCaller<Response<RegisterResp>, RegisterResp> register(RegisterReq req, @Nullable YhyCallback<Response<RegisterResp>> callback) {
        return makeRequest(req, callback, RegisterResp.class);
    }

    @Deprecated
    @Override
    public <T> YhyCaller<Response<T>, T> makeGetRequest(BaseRequest req, @Nullable YhyCallback<Response<T>> callback, Class<T> classOfT) {
        return new YhyCaller<>(getClient(), req, callback, classOfT, r -> new Request.Builder()
                .url(new YhyParameters(r).from())
                .get()
                .build());
    }

    @Override
    public <T> YhyCaller<Response<T>, T> makeRequest(BaseRequest req, @Nullable YhyCallback<Response<T>> callback, Class<T> classOfT) {
        return new YhyCaller<>(getClient(), req, callback, classOfT, r -> new Request.Builder()
                .url(HttpUrl.get(NetworkConfigKt.getApiUrl()))
                .post(new YhyFormBody(r))
                .build());
    }

    @Override
    public <T> YhyCaller<Response<T>, T> makeLogRequest(LogUploadReq req, @Nullable YhyCallback<Response<T>> callback, Class<T> classOfT) {
        return new YhyCaller<>(getClient(), req, callback, classOfT, r -> new Request.Builder()
                .url(HttpUrl.get(NetworkConfigKt.getApiLogUrl()))
                .post(RequestBody.create(MediaType.parse("text/plain"), new YhyLogFormBody((LogUploadReq) r).makeParam()))
                .build());
    }
}
