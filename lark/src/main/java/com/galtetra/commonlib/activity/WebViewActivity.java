package com.galtetra.commonlib.activity;

import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.galtetra.baselib.base.BaseActivity;
import com.galtetra.commonlib.R;

/**
 * A web page under the title bar: the title comes in "show_title_key", the address in
 * "show_url_key"; links open in the same page.
 */
public class WebViewActivity extends BaseActivity {
    public static final String SHOW_TITLE_KEY = "show_title_key";
    public static final String SHOW_URL_KEY = "show_url_key";

    protected WebView mWebView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.common_webview_activity, true);
        mWebView = (WebView) findViewById(R.id.common_web_view);
        WebSettings settings = mWebView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }
        });
        setTitle(getIntent().getStringExtra(SHOW_TITLE_KEY));
        String url = getIntent().getStringExtra(SHOW_URL_KEY);
        if (url != null) {
            mWebView.loadUrl(url);
        }
    }

    @Override
    public void onBackPressed() {
        if (mWebView.canGoBack()) {
            mWebView.goBack();
        } else {
            super.onBackPressed();
        }
    }
}
