package com.galtetra.lark.im.ui;

import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.utils.ui.base.BaseActivity;

/**
 * 广播链接: the page a broadcast row links to ("linkURL"), opened in a web view that keeps the
 * links it follows inside the screen.
 */
public class BroadcastWebActivity extends BaseActivity {

    private WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.im_activity_broadcast_web);
        showActionBar(true);
        setActionBarName("百灵鸟广播");

        webView = (WebView) findViewById(R.id.broadcast_webview);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient());
        String linkURL = getIntent().getStringExtra("linkURL");
        if (linkURL != null) {
            webView.loadUrl(linkURL);
        }
    }

    @Override
    public void onBackPressed() {
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }
}
