/*
 * Extends the hybrid base WebView with a thin horizontal progress bar drawn over the page, and
 * plugs in the Lark view and chrome clients. Reported progress does not drive the bar directly:
 * onProgressChanged maps elapsed time to pixels through getProgress, then re-posts itself every 10
 * ms while the bar is visible. startTime, secondTime and secondProgress are the shared animation
 * state, cleared when the bar reaches full width. Loading overlays requested by the page are
 * handed to the owning web page, if there is one.
 */
package com.jw.hybridkit.common.web;

import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.webkit.URLUtil;
import android.widget.AbsoluteLayout;
import android.widget.ProgressBar;

import com.jw.hybridkit.R;
import com.jw.hybridkit.ui.activity.base.HeaderActivity;
import com.fenmero.framework.basiclibrary.log.JLog;
import com.fenmero.framework.hybrid.webview.BaseWebView;
import com.fenmero.framework.hybrid.webview.IWebPage;
import com.fenmero.framework.hybrid.webview.client.BaseWebChromeClient;
import com.fenmero.framework.hybrid.webview.client.BaseWebViewClient;

import org.json.JSONObject;

/**
 * webview容器
 *
 */
public class LarkWebView extends BaseWebView {

    private int widthPx;
    private ProgressBar progressbar;
    private static final String TAG = LarkWebView.class.getSimpleName();
    private long startTime = 0;
    /**
     * Share of the bar width filled in each time phase, paired index by index with times; the
     * shares add up to 0.9, so without completion the bar stops at 90%.
     */
    private static final float[] zones = new float[] { 0.3f, 0.3f, 0.2f, 0.1f };
    private static final int[] times = new int[] { 2000, 1500, 2000, 4000 };
    /**
     * Duration of the final sweep to full width once the page reports 100.
     */
    private static final int lastZoneMaxTime = 1500;// ms
    /**
     * Time and bar position captured when the 100 report first arrives; zero means the final sweep
     * has not started.
     */
    private long secondTime = 0;
    private int secondProgress = 0;


    public LarkWebView(IWebPage container, AttributeSet attrs) {
        super(container, attrs);
        progressbar = new ProgressBar(getContext(), null, android.R.attr.progressBarStyleHorizontal);
        // Full width, 5 px tall, pinned to the top-left corner; it stays hidden until a network
        // page loads.
        AbsoluteLayout.LayoutParams absoluteParams = new AbsoluteLayout.LayoutParams(AbsoluteLayout.LayoutParams.MATCH_PARENT, 5, 0, 0);
        progressbar.setLayoutParams(absoluteParams);
        Drawable drawable = getResources().getDrawable(R.drawable.progress);
        progressbar.setProgressDrawable(drawable);
        progressbar.setVisibility(View.GONE);
        addView(progressbar);
    }

    public LarkWebView(IWebPage container) {
        this(container, null);
    }

    @Override
    protected BaseWebViewClient initWebViewClient() {
        return new LarkWebViewClient(this);
    }

    @Override
    protected BaseWebChromeClient initWebChromeViewClient() {
        return new LarkWebChromeClient(this);
    }

    @Override
    public void showLoadingByH5(JSONObject jobj) {
        if (mWebPage != null) {
            mWebPage.showLoadingByH5(jobj);
        }
    }

    @Override
    public void closeLoadingByH5(JSONObject jobj) {
        if (mWebPage != null) {
            mWebPage.closeLoadingByH5(jobj);
        }
    }

    /**
     * Updates the simulated progress bar and re-schedules itself every 10 ms while the bar is visible.
     *
     * @param newProgress
     */
    public void onProgressChanged(int newProgress) {
        final int curProgress;
        if (needShowProgressbar()) {
            JLog.d(TAG, "newProgress is " + newProgress);
            // Width is read lazily because it is zero before layout; while it is still zero,
            // getProgress returns 0, which equals widthPx, so the bar is hidden again.
            if (widthPx <= 0) {
                this.widthPx = getWidth();
                JLog.d(TAG, "widthPx " + widthPx);
                progressbar.setMax(widthPx);
            }
            if (progressbar.getVisibility() == View.GONE) {
                startTime = System.currentTimeMillis();
            }
            curProgress = getProgress(newProgress);
            // Reaching full width ends the animation and clears the final-sweep state so the next
            // load starts fresh.
            if (curProgress == widthPx) {
                progressbar.setVisibility(View.GONE);
                secondTime = 0;
                secondProgress = 0;
            } else {
                if (progressbar.getVisibility() == View.GONE) {
                    progressbar.setVisibility(View.VISIBLE);
                    progressbar.setAlpha(1f);
                    startTime = System.currentTimeMillis();
                }
                // Over the last tenth the bar fades out: alpha = 1 - (cur - 0.9w)*10/w, so at 950
                // of 1000 px alpha is 0.5.
                if (curProgress > (widthPx * 9 / 10)) {
                    float alpha = 1 - (curProgress - 0.9f * widthPx) * 10f / widthPx;
                    JLog.d(TAG, "alpha " + alpha);
                    progressbar.setAlpha(alpha);
                }
                progressbar.setProgress(curProgress);
                progressbar.postDelayed(new Runnable() {

                    @Override
                    public void run() {
                        if (progressbar.getVisibility() == View.VISIBLE) {
                            // The no-argument getProgress is WebView's own 0-100 load progress, so
                            // the loop switches to the final sweep once it reports 100.
                            onProgressChanged(getProgress());
                        }
                    }
                }, 10);
            }
        } else {
            if (progressbar.getVisibility() == View.VISIBLE) {
                progressbar.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Before completion it walks the phases: with widthPx 1000 and 2500 ms elapsed, phase 0 is
     * full (300 px) and 500 of 1500 ms into phase 1 adds 100, giving 400. After completion it
     * moves linearly from the captured position to widthPx over lastZoneMaxTime, e.g. from 600 px,
     * 750 ms later gives 800, clamped at widthPx.
     */
    private int getProgress(int newProgress) {
        long timeDiff = System.currentTimeMillis() - startTime;
        int curProgress = 0;
        if (newProgress != 100) {
            for (int i = 0; i < zones.length; i++) {
                if (timeDiff <= times[i]) {
                    curProgress += (int) (widthPx * zones[i] * timeDiff / times[i]);
                    break;
                }
                timeDiff -= times[i];
                curProgress += zones[i] * widthPx;
            }

        } else {
            if (secondTime == 0) {
                secondTime = System.currentTimeMillis();
                secondProgress = progressbar.getProgress();
            }
            timeDiff = System.currentTimeMillis() - secondTime;
            double perc = timeDiff * 1.0 / lastZoneMaxTime;
            curProgress = secondProgress + (int) ((widthPx - secondProgress) * perc);
            curProgress = curProgress >= widthPx ? widthPx : curProgress;
        }
        JLog.d(TAG, "totalPx " + curProgress + ", timeDiff " + timeDiff + "secondTime " + secondTime);
        return curProgress;
    }

    /**
     * 是否需要展示进度条
     */
    private boolean needShowProgressbar() {
        // Only network pages inside a HeaderActivity whose header is visible get the bar.
        return URLUtil.isNetworkUrl(getOriginalUrl()) && mWebPage.getContainerActivity() instanceof HeaderActivity
                && ((HeaderActivity) mWebPage.getContainerActivity()).isHeaderShowing();
    }

    @Override
    public void goBackOrForward(int steps) {
        // True when stepping one back while history allows exactly one step back.
        if (URLUtil.isNetworkUrl(mWebPage.getWebInfo().getUrlFirstOpen()) && steps == -1
                && canGoBackOrForward(-1) && !canGoBackOrForward(-2) && mWebPage.getContainerActivity() instanceof HeaderActivity) {
            // Returning to the first page: hide the close-module button
            ((HeaderActivity) mWebPage.getContainerActivity()).getHeaderView().setCloseModuleBtnVisibility(View.GONE);
        }
        super.goBackOrForward(steps);

    }

}
