package com.galtetra.commonlib.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;

import com.galtetra.commonlib.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WebViewActivityTest {

    /** Started with the extras CommonModuleApi.startWebView puts, the page shows with its title. */
    @Test
    public void showsTitleAndLoadsPage() {
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        Intent started = new Intent(caller, WebViewActivity.class).putExtra("show_title_key", "奖励规则")
                .putExtra("show_url_key", "http://web.example/rule.html");
        WebViewActivity page = Robolectric.buildActivity(WebViewActivity.class, started).setup().get();
        assertEquals("奖励规则", page.getTitle().toString());
        WebView webView = (WebView) page.findViewById(R.id.common_web_view);
        assertEquals("http://web.example/rule.html", shadowOf(webView).getLastLoadedUrl());
    }
}
