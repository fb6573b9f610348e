package com.smart.sdk.client;

import com.smart.sdk.api.resp.Api_CallState;
import com.smart.sdk.client.util.Logger;

import org.json.JSONObject;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * 接口请求基类：one call of a gateway API method. A subclass names the method and its
 * security type, puts its parameters into params (each as the text the server reads),
 * says how to map error codes (handleError) and how to read its result (getResult).
 * ApiContext sends requests and fills each one's answer back in.
 *
 * @param <T> 返回结果类型
 */
public abstract class BaseRequest<T> {

    protected final Logger logger = new Logger(getClass().getSimpleName());

    /** 接口参数：name to the text sent */
    protected final Map<String, String> params = new LinkedHashMap<>();

    /** 本次调用的状态：the code (0 success), message and length of the answer */
    protected Api_CallState response;

    /** 接口方法名, e.g. "user.login" */
    private final String methodName;

    /**
     * 接口安全级别: 0 none, 1 << 8 registered device, 1 << 10 user trusted device,
     * 1 << 11 mobile owner, 1 << 12 mobile owner trusted device, 1 << 13 user login.
     */
    private final int securityType;

    private T result;

    /** NO_RESPONSE until an answer is filled in. */
    private int returnCode = LocalException.NO_RESPONSE;

    public BaseRequest(String methodName, int securityType) {
        this.methodName = methodName;
        this.securityType = securityType;
    }

    public String getMethodName() {
        return methodName;
    }

    public int getSecurityType() {
        return securityType;
    }

    Map<String, String> getParams() {
        return params;
    }

    /**
     * 错误码处理：called for a call that did not succeed, with response set; the code it
     * returns is the request's return code.
     */
    public abstract int handleError();

    /** 解析返回结果 */
    protected abstract T getResult(JSONObject json);

    /**
     * Fills in this call's answer: its code and message, and for a success the text of its
     * result. A success whose text is not a JSON object becomes DESERIALIZE_ERROR.
     */
    void fillResponse(int code, String msg, String text) {
        response = new Api_CallState();
        response.code = code;
        response.msg = msg;
        response.length = text == null ? 0 : text.length();
        result = null;
        if (code == 0) {
            if (text == null || text.isEmpty()) {
                returnCode = 0;
                return;
            }
            try {
                result = getResult(new JSONObject(text));
                returnCode = 0;
                return;
            } catch (Exception e) {
                logger.error(e, methodName + " answer is not a JSON object.");
                response.code = LocalException.DESERIALIZE_ERROR;
            }
        }
        returnCode = handleError();
    }

    /** 返回码: 0 success, else the code handleError gave (or NO_RESPONSE before an answer). */
    public int getReturnCode() {
        return returnCode;
    }

    /** 服务端返回的错误信息 (null when none was sent) */
    public String getReturnMessage() {
        return response == null ? null : response.msg;
    }

    /** 返回结果 (null unless the call succeeded with a result) */
    public T getResponse() {
        return result;
    }
}
