package com.lorvevik.yhy.ui.common;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.belvabex.common.beans.net.model.param.WebParams;
import com.belvabex.router.YhyRouter;
import com.lorvevik.base.BaseActivity;
import com.lorvevik.base.view.BaseNavView;
import com.lorvevik.yhy.R;

/**
 * A web page (route /web/webview): loads the url of the WebParams its opener passes
 * (YhyRouter.EXTRA_WEB_PARAMS), under the title bar with the params' title, or the page's own
 * title when none is given; showTitle false leaves the bar out. Links open in the same view and
 * back steps back through them before closing. Opened by NavUtils.openBrowser (the home
 * information list, a showcase whose content is an http address), the cards, the mall's cart,
 * the "my" cards and the activity pop-up.
 */
public class WebViewActivity extends BaseActivity {

    private BaseNavView mNavView;
    private WebView mWebView;
    private WebParams mParams;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        mParams = (WebParams) getIntent().getSerializableExtra(YhyRouter.EXTRA_WEB_PARAMS);
        if (mParams == null) {
            mParams = new WebParams();
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onLoadContentView() {
        return View.inflate(this, R.layout.ac_webview, null);
    }

    @Override
    public View onLoadNavView() {
        if (!mParams.isShowTitle()) {
            return null;
        }
        mNavView = new BaseNavView(this);
        mNavView.setTitleText(mParams.getTitle());
        return mNavView;
    }

    @Override
    public boolean isTopCover() {
        return false;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        mWebView = (WebView) findViewById(R.id.ac_webview_web);
        mWebView.getSettings().setJavaScriptEnabled(true);
        mWebView.getSettings().setDomStorageEnabled(true);
        mWebView.setWebViewClient(new WebViewClient());
        mWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                if (mNavView != null && TextUtils.isEmpty(mParams.getTitle())) {
                    mNavView.setTitleText(title);
                }
            }
        });
        if (!TextUtils.isEmpty(mParams.getUrl())) {
            mWebView.loadUrl(mParams.getUrl());
        }
    }

    @Override
    public void onBackPressed() {
        if (mWebView != null && mWebView.canGoBack()) {
            mWebView.goBack();
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        if (mWebView != null) {
            mWebView.destroy();
        }
        super.onDestroy();
    }
}
