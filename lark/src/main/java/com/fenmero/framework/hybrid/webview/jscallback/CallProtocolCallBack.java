package com.fenmero.framework.hybrid.webview.jscallback;

import android.os.Handler;
import android.os.Message;

import com.networkbench.agent.impl.instrumentation.NBSJSONObjectInstrumentation;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 按调用协议回调H5：把要执行的 "javascript:函数(参数)" 交给 WebView 的 handler，在其线程中加载。
 * <p>
 * Text arguments are passed as quoted JS strings, JSON objects as object literals. A call with no
 * function name sends nothing.
 */
public class CallProtocolCallBack extends BaseJsCallBack {

    /**
     * jsType of callJS(int, ...) that fires a HybridKit dom event named functionName instead of
     * calling a function.
     */
    public static final int JS_TYPE_TRIGGER_EVENT = 1;

    public CallProtocolCallBack(Handler handler) {
        super(handler);
    }

    @Override
    public void callJSDirectly(String method, String... params) {
        Object[] args = params == null ? new Object[0] : params;
        send(method, args);
    }

    @Override
    public void callJS(String callbackId, String result) {
        send(callbackId, new Object[]{result == null ? "" : result});
    }

    /**
     * 回调状态：{"code":statusCode,"msg":statusMessage}
     */
    @Override
    public void callJS(String statusCode, String statusMessage, String callbackId) {
        JSONObject status = new JSONObject();
        try {
            status.put("code", statusCode);
            status.put("msg", statusMessage);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        callJS(callbackId, status);
    }

    @Override
    public void callJS(String functionName, Object[] params) {
        send(functionName, params == null ? new Object[0] : params);
    }

    @Override
    public void callJS(String callbackId, JSONObject jsonObject) {
        send(callbackId, new Object[]{jsonObject == null ? new JSONObject() : jsonObject});
    }

    @Override
    public void callJS(int callbackType, String methodName, Object[] params) {
        if (callbackType == JS_TYPE_TRIGGER_EVENT) {
            Object[] args = new Object[(params == null ? 0 : params.length) + 1];
            args[0] = methodName;
            if (params != null) {
                System.arraycopy(params, 0, args, 1, params.length);
            }
            send("HybridKit.domEvent.trigger", args);
        } else {
            callJS(methodName, params);
        }
    }

    private void send(String function, Object[] args) {
        if (function == null || function.length() == 0) {
            return;
        }
        StringBuilder js = new StringBuilder("javascript:").append(function).append('(');
        for (int i = 0; i < args.length; i++) {
            if (i > 0) {
                js.append(',');
            }
            js.append(toJsValue(args[i]));
        }
        js.append(");");
        if (handler != null) {
            Message.obtain(handler, HANDLER_WHAT_CALL_JS, js.toString()).sendToTarget();
        }
    }

    private static String toJsValue(Object value) {
        if (value == null) {
            return "null";
        } else if (value instanceof JSONObject) {
            return NBSJSONObjectInstrumentation.toString((JSONObject) value);
        } else if (value instanceof Number || value instanceof Boolean) {
            return String.valueOf(value);
        }
        return JSONObject.quote(String.valueOf(value));
    }
}
