/*
 * Keeps link navigation inside the FAQ WebView by loading each requested URL into the same view.
 * Returning true tells the WebView that the load has already been handled.
 */
package com.galtetra.clublib.activity;

import android.webkit.WebView;
import android.webkit.WebViewClient;

class FAQActivityUrlClient extends WebViewClient {
    private final FAQActivity activity;

    FAQActivityUrlClient(FAQActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        view.loadUrl(url);
        return true;
    }
}
