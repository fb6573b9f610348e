/*
 * An abstract base for callbacks from native code into JavaScript. Subclasses must implement
 * callJSDirectly. Every callJS overload is an empty default, so a subclass overrides only the
 * forms it supports.
 */
package com.fenmero.framework.hybrid.webview.jscallback;

import android.os.Handler;

import org.json.JSONObject;

/**
 * js回调native方法
 */
public abstract class BaseJsCallBack {

    public static final int HANDLER_WHAT_CALL_JS = 0;

    /**
     * Stored by the constructor without a null check, for subclasses to use.
     */
    protected Handler handler;

    public BaseJsCallBack(Handler handler) {
        this.handler = handler;
    }

    /**
     * 直接调用js方法
     *
     * @param method
     * @param params
     */
    public abstract void callJSDirectly(String method, String... params);

    public void callJS(String args, String result) {
    }

    public void callJS(String args, String result, String error) {
    }

    public void callJS(String args, Object[] params) {
    }

    public void callJS(String args, JSONObject jsonObject) {
    }

    public void callJS(final int callbackType, final String methodName, final Object[] msgReadstatus) {

    }
}
