/*
 * View client that logs loads and errors, and passes each loaded resource URL to ModulesScaner
 * when EnvManager has MD5 checking on. When a page finishes, it restores automatic image loading
 * and stores the finished URL as the showing URL of the top web page, if that page owns the view.
 */
package com.fenmero.framework.hybrid.webview.client;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.fenmero.framework.basiclibrary.log.JLog;
import com.fenmero.framework.hybrid.manager.ModulesScaner;
import com.fenmero.framework.hybrid.utils.EnvManager;
import com.fenmero.framework.hybrid.webview.BaseWebView;
import com.fenmero.framework.hybrid.webview.IWebPage;
import com.fenmero.framework.hybrid.webview.manager.WebManager;

public class BaseWebViewClient extends WebViewClient {
    /**
     * Local offline page; BaseWebView.loadUrl excludes this URL from jump tracking.
     */
    public static final String NO_WIFI_HTML = "file:///android_asset/nowifi.html";
    protected final String TAG = getClass().getSimpleName();
    protected BaseWebView mWebView;

    public BaseWebViewClient(BaseWebView webView) {
        this.mWebView = webView;
    }

    @Override
    public void onLoadResource(WebView view, String url) {
        JLog.d("BaseWebViewClient", "URL---->" + url);
        super.onLoadResource(view, url);
        if (EnvManager.getInstance().isCheckMD5())
        ModulesScaner.getInstance().onLoadResource(url);
    }
    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        JLog.d("onReceivedError", "errorCode " + errorCode + "description " + description + "failingUrl " + failingUrl);
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        // Pairs with the BaseWebView setup, which disables automatic images before KitKat; they
        // are switched on once the first page finishes.
        if (!view.getSettings().getLoadsImagesAutomatically()) {
            view.getSettings().setLoadsImagesAutomatically(true);
        }
        updateCurShowingUrl(view, url);
    }

    /**
     * 记录顶部页面当前显示的url
     *
     * @param view 当前页面的webView
     * @param url 当前url
     */
    private void updateCurShowingUrl(WebView view, String url) {
        IWebPage topBaseWebActivity = WebManager.getInstance().getTopWebPage();
        // True only when a top page exists and its web view is the one that finished; pages
        // finishing in other views leave the record untouched.
        boolean stateHasChanged = topBaseWebActivity != null && topBaseWebActivity.getWebView() == view;
        if (stateHasChanged) {
            topBaseWebActivity.getWebInfo().setUrlShowing(url);
        }
    }
}
