package com.jw.hybridkit.common.web;

import android.graphics.Bitmap;
import android.net.http.SslError;
import android.text.TextUtils;
import android.webkit.SslErrorHandler;
import android.webkit.URLUtil;
import android.webkit.WebView;

import com.jw.hybridkit.services.LarkIntentService;
import com.fenmero.framework.basiclibrary.log.JLog;
import com.fenmero.framework.hybrid.utils.EnvManager;
import com.fenmero.framework.hybrid.webview.BaseWebView;
import com.fenmero.framework.hybrid.webview.client.BaseWebViewClient;

import org.json.JSONException;
import org.json.JSONObject;

public class LarkWebViewClient extends BaseWebViewClient {

    private static final String TAG = LarkWebViewClient.class.getSimpleName();
    /**
     * Substrings of URLs that show a "Normal" loading overlay when their load starts; matching is
     * by contains, so a prefix or query string still matches.
     */
    private final String[] UrlArray = { "club/choice-club.html", "tarento/auction-rank.html",
            "tarento/mybid-conment.html", "venue/venue-all-comment.html",
             "venue/venue-order.html", "venue/memberCard-recordList.html",
            "venue/memberCard-recordList.html", "venue/disabled-coupon.html",
            "venue/member-buy.html", "venue/venue-all-comment.html",
            "match/my-matches.html", "venue/member.html", };
    private String failUrl;
    public LarkWebViewClient(BaseWebView webview) {
        super(webview);
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
        mWebView.setLoad(false);
        JLog.d(TAG, "onPageStarted:" + url);

        // The no-network page is excluded so failUrl keeps pointing at the page the user wanted.
        if (!"file:///android_asset/nowifi.html".equals(url)) {
            failUrl = url;
            if (isShowLoading(url)) {
                JSONObject jobj = new JSONObject();
                try {
                    jobj.put("type", "Normal");
                    mWebView.showLoadingByH5(jobj);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }

    }

    @Override
    public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
        // Any certificate error cancels the load instead of proceeding.
        handler.cancel();
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        JLog.d(TAG, "onPageFinished:" + url);
        super.onPageFinished(view, url);
        mWebView.setLoad(true);
    }

    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        JLog.d(TAG, "onReceivedError:" + failingUrl);
        mWebView.setLoad(false);
        // The loading overlay is closed before any fallback page is shown.
        mWebView.closeLoadingByH5(new JSONObject());
        failUrl = failingUrl;
        LarkIntentService.stopTimingWebContent(mWebView.getContext(), failingUrl, "");
        if (view != null) {
            view.stopLoading();
            if (view instanceof LarkWebView && URLUtil.isNetworkUrl(view.getOriginalUrl())) {
                ((LarkWebView) view).onProgressChanged(100);
            }
            // When offline, the page body is blanked and the bundled no-network page is loaded;
            // returning here skips the base error handling. The startsWith check stops the
            // no-network page from reloading itself if it fails.
            if (!EnvManager.getInstance().isOnlineForH5() && !failUrl.startsWith("file:///android_asset/nowifi.html")) {
                view.loadUrl("javascript:document.body.innerHTML=\"\"");
                view.loadUrl("file:///android_asset/nowifi.html");
                return;
            }
        }
        super.onReceivedError(view, errorCode, description, failingUrl);
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        boolean isOvered = false;
        // The retry link carries no target URL; it reloads failUrl if one is known and reports the
        // URL as handled either way.
        if (url.equals("local://redo")) {
            isOvered = true;
            if (!TextUtils.isEmpty(failUrl)) {
                view.loadUrl(failUrl);
            }
        } else {
            isOvered = super.shouldOverrideUrlLoading(view, url);
        }
        return isOvered;
    }

    private boolean isShowLoading(String url) {
        boolean result = false;
        if(!TextUtils.isEmpty(url)) {
            for (String uri : UrlArray) {
                if (url.contains(uri)) {
                    result = true;
                    break;
                }
            }
        }
       return  result;
    }
}
