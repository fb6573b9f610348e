package com.belvabex.network.api;

import android.support.annotation.Nullable;

import com.belvabex.network.YhyCallback;
import com.belvabex.network.YhyCaller;
import com.belvabex.network.req.BaseRequest;
import com.belvabex.network.req.device.RegisterReq;
import com.belvabex.network.req.log.LogUploadReq;
import com.belvabex.network.resp.Response;
import com.belvabex.network.resp.device.RegisterResp;

/**
 * 接口申明类，申明接口上有哪些方法
 */
public interface Api {
    /**
     * 注册
     */
     YhyCaller<Response<RegisterResp>, RegisterResp> register(RegisterReq req, @Nullable YhyCallback<Response<RegisterResp>> callback);
     /**
     * get方法
     */
    @Deprecated
    <T> YhyCaller<Response<T>, T> makeGetRequest(BaseRequest req, @Nullable YhyCallback<Response<T>> callback, Class<T> classOfT);
    /**
     * 请求方法
     */
    <T> YhyCaller<Response<T>, T> makeRequest(BaseRequest req, @Nullable YhyCallback<Response<T>> callback, Class<T> classOfT);
    /**
     * 日志上传
     */
    <T> YhyCaller<Response<T>, T> makeLogRequest(LogUploadReq req, @Nullable YhyCallback<Response<T>> callback, Class<T> classOfT);
}
