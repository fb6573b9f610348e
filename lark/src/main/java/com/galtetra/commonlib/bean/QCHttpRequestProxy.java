package com.galtetra.commonlib.bean;

import android.text.TextUtils;

import com.android.volley.error.VolleyError;
import com.galtetra.core.http.AbsHttpRequestProxy;
import com.galtetra.core.http.annotation.HttpReqParam;
import com.galtetra.httplib.KeelApplication;
import com.galtetra.httplib.api.EAPIConstants;
import com.galtetra.httplib.dao.DBManager;
import com.galtetra.httplib.models.BaseModel;
import com.galtetra.larkutillib.LarkChannelUtil;
import com.galtetra.larkutillib.LarkUtils;
import com.galtetra.larkutillib.StringUtils;

import java.lang.annotation.Annotation;
import java.util.TreeMap;

/**
 * 请求代理类: the proxy most screens send their @HttpReqParam beans through (user domain)
 *
 */
public class QCHttpRequestProxy extends AbsHttpRequestProxy {
    public QCHttpRequestProxy() {
    }

    @Override
    protected String getDomain() {
        return EAPIConstants.getUserUrl();
    }

    @Override
    protected TreeMap<String, String> getCommonParamMap() {
        String version = LarkUtils.getVersion(KeelApplication.getApplicationConext());
        TreeMap<String, String> map = new TreeMap<>();
        map.put("protocol_ver", "1");
        map.put("platformType", "2");
        map.put("ver", version);
        return map;
    }

    @Override
    protected void reportNetworkError(String requestUrl, String errorMessage, VolleyError error) {
    }

    @Override
    protected TreeMap<String, String> getHeader() {
        TreeMap<String, String> head = new TreeMap<>();
        head.put("Connection", "Close");
        head.put("Content-Type", "application/json;Charset=UTF-8");
        head.put("Accept-Language", "zh,zh-cn");
        head.put("Accept-Encoding", "gzip,deflate");
        head.put("APPVersion", "2.0");
        head.put("appChannel", LarkChannelUtil.getChannel(KeelApplication.getApplicationConext()));
        if (!TextUtils.isEmpty(DBManager.getInstance().getCookie())) {
            head.put("userCookiesName", DBManager.getInstance().getCookie());
        }
        String sign = getRequestJsonString() + "SIGN_SALT_PLACEHOLDER";
        sign = StringUtils.md5(sign.getBytes());
        head.put("sign", sign);
        return head;
    }


    /**
     * 请求结构是否正确, 判断标准：
     * 域空间的errcode等于200;
     * 域空间的ret域为true;
     */
    public static <T extends BaseModel> boolean isRet(T model) {

        return model != null && model.getErrcode() == 200 && model.isRet();
    }


    /**
     * 请求代理builder构建
     *
     * @param <T> 响应数据类型
     */
    public static class Builder<T> {

        private RequestListener<T> listener;
        private String tag;
        private Object requestParamBody;
        private boolean cache;

        public Builder create(Object requestParamBody, RequestListener<T> listener) {
            this.listener = listener;
            this.requestParamBody = requestParamBody;
            return this;
        }

        public Builder tag(String tag) {
            this.tag = tag;
            return this;
        }

        public Builder cache(boolean isCache) {
            this.cache = isCache;
            return this;
        }

        public QCHttpRequestProxy build() {
            QCHttpRequestProxy proxy = new QCHttpRequestProxy(this);
            return proxy;
        }
    }

    public QCHttpRequestProxy(Builder builder) {
        this.listener = builder.listener;
        this.requestParamBody = builder.requestParamBody;
        this.tag = builder.tag;
        this.cache = builder.cache;

        Annotation annotation = requestParamBody.getClass().getAnnotation(HttpReqParam.class);
        HttpReqParam methodInfo = (HttpReqParam) annotation;//获取请求参数类上的注解内容

        this.protocal = methodInfo.protocal();
        this.clazz = methodInfo.responseType();
        this.method = methodInfo.method();
        this.format = methodInfo.format();
    }

    public static Builder get() {
        return new Builder();
    }
}
