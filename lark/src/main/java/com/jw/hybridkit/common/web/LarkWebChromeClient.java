/*
 * Routes WebView chrome callbacks into the hybrid container. Load progress is forwarded to a
 * LarkWebView so it can animate its own bar, and received page titles are pushed into the header
 * of a hosting WebActivity.
 */
package com.jw.hybridkit.common.web;

import android.app.Activity;
import android.text.TextUtils;
import android.webkit.URLUtil;
import android.webkit.WebView;

import com.jw.hybridkit.ui.activity.WebActivity;
import com.fenmero.framework.hybrid.webview.BaseWebView;
import com.fenmero.framework.hybrid.webview.client.BaseWebChromeClient;

import org.json.JSONObject;

public class LarkWebChromeClient extends BaseWebChromeClient {


    public LarkWebChromeClient(BaseWebView mWebView) {
        super(mWebView);

    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        // Only LarkWebView owns the simulated progress bar; other views just get the base
        // behaviour.
        if (view instanceof LarkWebView) {
            LarkWebView larkWebView = (LarkWebView) view;
            larkWebView.onProgressChanged(newProgress);
        }
        super.onProgressChanged(view, newProgress);
    }

    @Override
    public void onReceivedTitle(WebView view, String title) {
        super.onReceivedTitle(view, title);
        // Empty titles and titles that are themselves http(s) URLs are ignored, so the header
        // keeps its current text.
        if (TextUtils.isEmpty(title) || URLUtil.isNetworkUrl(title)) {
            return;
        }
        try {
            if(URLUtil.isNetworkUrl(view.getUrl()) && view instanceof BaseWebView) {
                Activity activity = ((BaseWebView)view).getWebPage().getContainerActivity();
                if(activity instanceof WebActivity) {
                    // The header takes its centre content as JSON, e.g. {"title":"Venues"}; any
                    // failure along this chain is only printed.
                    JSONObject jobj = new JSONObject();
                    jobj.put("title", title);
                    ((WebActivity) activity).getHeaderView().setCenter(jobj);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
