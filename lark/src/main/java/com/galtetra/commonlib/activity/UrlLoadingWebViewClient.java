/*
 * WebViewClient that keeps navigation inside the same WebView by loading each requested URL there
 * and returning true.
 */
package com.galtetra.commonlib.activity;

import android.webkit.WebView;
import android.webkit.WebViewClient;

class UrlLoadingWebViewClient extends WebViewClient {
    final BaseWebViewActivity activity;

    UrlLoadingWebViewClient(BaseWebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        view.loadUrl(url);
        return true;
    }
}
