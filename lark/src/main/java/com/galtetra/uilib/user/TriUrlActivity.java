/*
 * Shows one of several configured web pages in a WebView, picked by the integer "triNum" extra, or
 * dials a service number instead. onCreate sets the title from triNum, configures the WebView,
 * opens the loading dialog and calls readCache. readCache first calls
 * ActivityReqUtil.defaultConfig with its last argument false and uses any config it returns at
 * once. If that is null it calls again with true, and the answer arrives later through onData.
 * Both paths copy the config's URLs into fields and call loadUrl, which branches on triNum a
 * second time.
 */
package com.galtetra.uilib.user;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.galtetra.uilib.R;
import com.utils.api.IApiCallback;
import com.utils.common.EUtil;
import com.utils.ui.base.BaseActivity;

import lark.api.ActivityReqUtil;
import lark.model.DefaultConfig;

/**
 * 不带分享功能的Html展示页面
 */
public class TriUrlActivity extends BaseActivity implements IApiCallback {
    private WebView webView;
    //用户协议
    private String ProtocolUrl;
    //常见问题
    private String ProblemUrl;
    //申请达人
    private String MasterDownloadUrl;
    //鸟蛋规则
    private String NDRuleUrl;
    //联系客服电话
    private String serviceMObile;
    //活动规则说明
    private String InproUrl;
    //功能介绍
    private String FuncUrl;

    /**
     * Holds the "triNum" extra as text, and every branch parses it back to an int, so a value that
     * isn't an integer throws NumberFormatException on first use.
     */
    private String triNum;
    private DefaultConfig defaultConfig;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_triurl);
        showActionBar(true);
        // String concatenation turns any extra type into text, so an Integer 3 becomes "3", while
        // a missing key becomes "null" and then fails to parse.
        triNum = getIntent().getExtras().get("triNum") + "";
        // Value 4 gets no title because loadUrl starts a call and finishes the activity; values
        // outside 0–6 keep the default title and load nothing.
        if (Integer.parseInt(triNum) == 0) {
            setActionBarName("用户协议");
        } else if (Integer.parseInt(triNum) == 1) {
            setActionBarName("常见问答");
        } else if (Integer.parseInt(triNum) == 2) {
            setActionBarName("申请达人");
        } else if (Integer.parseInt(triNum) == 3) {
            setActionBarName("鸟蛋规则");
        } else if (Integer.parseInt(triNum)==5){
            setActionBarName("奖励规则");
        }else if (Integer.parseInt(triNum) == 6) {
            setActionBarName("功能介绍");
        }
        webView = (WebView) findViewById(R.id.webViewTriUrl);
        if (Build.VERSION.SDK_INT >= 19) {
            webView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }
        webView.getSettings().setJavaScriptEnabled(true);
        // GBK is the fallback encoding only for pages that declare no charset of their own.
        webView.getSettings().setDefaultTextEncodingName("GBK");
        webView.getSettings().setBuiltInZoomControls(true);
        webView.setWebViewClient(new webViewClient());
        // This later false setting overrides the true set two lines above, so zoom controls stay
        // off while the page is shown.
        webView.getSettings().setBuiltInZoomControls(false);
        webView.getSettings().setSupportZoom(false);
        webView.getSettings().setDisplayZoomControls(false);
        // The dialog must be shown before readCache, because readCache can find a config and
        // dismiss it in the same call.
        showLoadingDialog();
        readCache();
    }

    private void readCache() {
        // With the last argument false, a non-null return is used directly; the same call shape
        // with true is the one whose result comes back through onData.
        defaultConfig = (DefaultConfig) ActivityReqUtil.defaultConfig(this,
                this, null,
                new DefaultConfig(), "default", false);
        // On a null result the request is sent again with this activity as the callback, and the
        // loading dialog stays up until onData runs.
        if (defaultConfig == null) {
            ActivityReqUtil.defaultConfig(this, this, null,
                    new DefaultConfig(), "default",
                    true);
        } else {
            dismissLoadingDialog();
            // The chain getData().getRespAndroidDefaultConfig() assumes both nested objects are
            // present; a config missing either throws NullPointerException here.
            ProtocolUrl = defaultConfig.getData()
                    .getRespAndroidDefaultConfig().getUserProtocolUrl();
            ProblemUrl = defaultConfig.getData()
                    .getRespAndroidDefaultConfig().getUserProblemUrl();
            MasterDownloadUrl = defaultConfig.getData().getRespAndroidDefaultConfig().getMasterDownloadUrl();
            NDRuleUrl = defaultConfig.getData()
                    .getRespAndroidDefaultConfig().getUserEggProtocolUrl();
            serviceMObile = defaultConfig.getData().getRespAndroidDefaultConfig().getServiceMobile();
            InproUrl=defaultConfig.getData().getRespAndroidDefaultConfig().getActivityIntroduceUrl();
            FuncUrl=defaultConfig.getData().getRespAndroidDefaultConfig().getFunctionIntroduce();
            loadUrl();
        }
    }

    /**
     * Dismisses the dialog before anything else, so even an unrelated output type leaves the
     * screen without a spinner. A null output only shows a toast and keeps the page open but
     * blank, while a config with isRet() false closes the activity.
     */
    @Override
    public void onData(Object output, Object input) {
        dismissLoadingDialog();
        if (output == null) {
            EUtil.showToast("网络异常");
            return;
        }
        if (output instanceof DefaultConfig) {
            DefaultConfig config = (DefaultConfig) output;
            if (config.isRet()) {
                ProtocolUrl = config.getData()
                        .getRespAndroidDefaultConfig().getUserProtocolUrl();
                ProblemUrl = config.getData()
                        .getRespAndroidDefaultConfig().getUserProblemUrl();
                MasterDownloadUrl = config.getData().getRespAndroidDefaultConfig().getMasterDownloadUrl();
                NDRuleUrl = config.getData().getRespAndroidDefaultConfig().getUserEggProtocolUrl();
                serviceMObile = config.getData().getRespAndroidDefaultConfig().getServiceMobile();
                InproUrl=config.getData().getRespAndroidDefaultConfig().getActivityIntroduceUrl();
                FuncUrl = config.getData().getRespAndroidDefaultConfig().getFunctionIntroduce();
                loadUrl();
            } else {
                EUtil.showToast("加载失败");
                finish();
            }
        }
    }

    /**
     * Chooses the URL by the same triNum values used for the title, with 4 leaving the screen to
     * call the service number instead of loading a page.
     */
    private void loadUrl() {
        if (Integer.parseInt(triNum) == 0) {
            webView.loadUrl(ProtocolUrl);
        } else if (Integer.parseInt(triNum) == 1) {
            webView.loadUrl(ProblemUrl);
        } else if (Integer.parseInt(triNum) == 2) {
            webView.loadUrl(MasterDownloadUrl);
            // For 2 this replaces the link-following client set in onCreate. Every navigation
            // returns true, so the WebView never follows a link, and only tel: links act by
            // opening the dialer and closing this screen.
            webView.setWebViewClient(new WebViewClient() {
                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    if (url.startsWith("tel:")) {
                        Intent intent = new Intent(Intent.ACTION_VIEW,
                                Uri.parse(url));
                        startActivity(intent);
                        finish();
                    }
                    return true;
                }
            });
        } else if (Integer.parseInt(triNum) == 3) {
            webView.loadUrl(NDRuleUrl);
        }else if (Integer.parseInt(triNum)==5){
            webView.loadUrl(InproUrl);
        }else if (Integer.parseInt(triNum)==6){
            webView.loadUrl(FuncUrl);
        }else if (Integer.parseInt(triNum)==4){
            // ACTION_CALL places the call directly rather than opening the dialer, which needs the
            // CALL_PHONE permission. The activity finishes right after.
            startActivity(new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + serviceMObile)));
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Any exception from the settings call is printed and swallowed, so destruction still
        // completes.
        try {
            webView.getSettings().setBuiltInZoomControls(true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Loads every clicked link in this same WebView instead of handing it to another app. It
     * dismisses the loading dialog each time a page finishes.
     */
    private class webViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            view.loadUrl(url);
            return true;
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            dismissLoadingDialog();
        }

    }
}
