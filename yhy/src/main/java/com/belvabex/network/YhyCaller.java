package com.belvabex.network;

import com.belvabex.common.utils.JSONUtils;
import com.belvabex.network.exceptions.HttpResponseCodeException;
import com.belvabex.network.req.BaseRequest;
import com.belvabex.network.resp.Response;
import com.belvabex.network.utils.NetworkConfigKt;
import com.belvabex.network.utils.SecurityCheckerKt;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.lang.reflect.Type;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;

/**
 * 一次接口调用：execAsync 发出请求，结果在主线程交给 callback。
 * 设备未注册时先排队，注册成功后再发出（SecurityChecker）。
 */
public class YhyCaller<R, T> {
    private final OkHttpClient client;
    private final BaseRequest req;
    private final YhyCallback<R> callback;
    private final Class<T> classOfT;
    private final RequestFactory factory;
    private volatile boolean cancel;
    private volatile Call call;

    /**
     * 由请求对象生成 http 请求
     */
    public interface RequestFactory {
        Request create(BaseRequest req);
    }

    public YhyCaller(OkHttpClient client, BaseRequest req, YhyCallback<R> callback, Class<T> classOfT, RequestFactory factory) {
        this.client = client;
        this.req = req;
        this.callback = callback;
        this.classOfT = classOfT;
        this.factory = factory;
    }

    public BaseRequest getReq() {
        return req;
    }

    public YhyCaller<R, T> execAsync() {
        return execAsync(true);
    }

    /**
     * @param checkSecurity false 时不检查设备注册（注册请求本身）
     */
    public YhyCaller<R, T> execAsync(boolean checkSecurity) {
        if (cancel) {
            return this;
        }
        if (checkSecurity && !SecurityCheckerKt.checkSecurity(this, req)) {
            return this;
        }
        send();
        return this;
    }

    /**
     * 日志上传不需要设备注册
     */
    public YhyCaller<R, T> execLogAsync() {
        return execAsync(false);
    }

    public void cancel() {
        cancel = true;
        Call current = call;
        if (current != null) {
            current.cancel();
        }
    }

    public boolean isCancel() {
        return cancel;
    }

    private void send() {
        Request request;
        try {
            request = factory.create(req);
        } catch (Exception e) {
            fail(YhyCode.NETWORK_ERROR, e);
            return;
        }
        call = client.newCall(request);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                fail(YhyCode.NETWORK_ERROR, e);
            }

            @Override
            public void onResponse(Call call, okhttp3.Response response) throws IOException {
                if (!response.isSuccessful()) {
                    fail(YhyCode.HTTP_ERROR, new HttpResponseCodeException(response.code()));
                    response.close();
                    return;
                }
                String body;
                try {
                    body = response.body() == null ? null : response.body().string();
                } catch (IOException e) {
                    fail(YhyCode.NETWORK_ERROR, e);
                    return;
                }
                final Response<T> result;
                try {
                    Type type = TypeToken.getParameterized(Response.class, classOfT).getType();
                    result = JSONUtils.convertToObject(body, type);
                } catch (Exception e) {
                    fail(YhyCode.PARSE_ERROR, e);
                    return;
                }
                if (result == null) {
                    fail(YhyCode.PARSE_ERROR, null);
                    return;
                }
                if (!result.isSuccess()) {
                    fail(YhyCode.SERVER_ERROR, new Exception(result.getCode() + ":" + result.getMsg()));
                    return;
                }
                NetworkConfigKt.getUiHandler().post(new Runnable() {
                    @Override
                    @SuppressWarnings("unchecked")
                    public void run() {
                        if (cancel || callback == null) {
                            return;
                        }
                        callback.onSuccess((R) result);
                    }
                });
            }
        });
    }

    private void fail(final YhyCode code, final Exception e) {
        NetworkConfigKt.getUiHandler().post(new Runnable() {
            @Override
            public void run() {
                if (cancel || callback == null) {
                    return;
                }
                callback.onFail(code, e);
            }
        });
    }
}
