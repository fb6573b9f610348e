/*
 * Operations that BaseWebView exposes: setup, native-to-script calls, destroy state, navigation
 * that keeps history records, and the user-agent suffix. loadUrl, destroy, goBackOrForward,
 * canGoBackOrForward and copyBackForwardList share their signatures with WebView, so a WebView
 * subclass satisfies them through inherited or overriding methods.
 */
package com.fenmero.framework.hybrid.webview;

import android.webkit.WebBackForwardList;

import com.fenmero.framework.hybrid.utils.IDialog;

import org.json.JSONObject;

public interface IWebView extends IDialog {

    void initWebView( );
    void onBack(String referer, String data, String functionName);

    void callJsTrigger();
    void callJS(String statusCode, String statusMessage, String callbackId);
    void callJS(String callbackId, String result);
    void callJS(String callbackId, JSONObject jsonObject);
    void callJS(String functionName, Object[] objecs);

    void callJS(int jsType, String functionName, Object[] objecs);
    void destroy();
    boolean isDestroy();

    void goBack();
    String getUserAgentStringNeedAdd();
    boolean isLoad();
    void setLoad(boolean load);
    void loadUrl(String url);
    void goBackOrForward(int steps);
    boolean canGoBackOrForward(int steps);
    WebBackForwardList copyBackForwardList();
}
