package com.fenmero.framework.hybrid.webview.client;

import android.text.TextUtils;
import android.webkit.JsPromptResult;
import android.webkit.WebChromeClient;
import android.webkit.WebStorage;
import android.webkit.WebView;

import com.fenmero.framework.basiclibrary.log.JLog;
import com.fenmero.framework.hybrid.bridge.JwBridge;
import com.fenmero.framework.hybrid.webview.BaseWebView;

public class BaseWebChromeClient extends WebChromeClient {
    private BaseWebView baseWebView;
    private final String TAG = BaseWebChromeClient.class.getName();

    public BaseWebChromeClient(BaseWebView baseWebView) {
        this.baseWebView = baseWebView;
    }

    /**
     * 浏览器的最大缓存空间
     */
    @Override
    public void onReachedMaxAppCacheSize(long requiredStorage, long quota,
            WebStorage.QuotaUpdater quotaUpdater) {
        // Grants twice the requested size regardless of the current quota; a 4000-byte request
        // yields a quota of 8000.
        quotaUpdater.updateQuota(requiredStorage * 2);
    }

    @Override
    public boolean onJsPrompt(WebView view, String url,
            String message, String defaultValue, JsPromptResult result) {
        JLog.d(TAG, "h5调用native的onJsPrompt方法， 传入的url是:" + url + " 传入的message是:" + message);
        boolean isReturnTrue = false;

        //调用协议
        if (isCallProtocol(message)) {
            // Confirming consumes the prompt so no dialog appears, and the page's prompt() call
            // returns the empty string that callNative produces.
            result.confirm(callNative(view, message));
            isReturnTrue = true;
        } else {
            isReturnTrue = super.onJsPrompt(view, url, message, defaultValue, result);
        }

        return isReturnTrue;
    }


    /**
     * h5调用native
     *
     * @param view bridge
     * @param message schema protocol
     * @return String
     */
    private String callNative(WebView view, String message) {
        JwBridge.jsCallNative(view, message);
        return "";
    }

    private boolean isCallProtocol(String message) {
        return !TextUtils.isEmpty(message) && message.startsWith("call://");
    }
}
