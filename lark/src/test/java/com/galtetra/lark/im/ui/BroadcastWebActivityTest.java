package com.galtetra.lark.im.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import com.galtetra.lark.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A broadcast row's link (types 2 and 5) opens in the broadcast web screen. */
@RunWith(RobolectricTestRunner.class)
public class BroadcastWebActivityTest {

    @Test
    public void loadsTheLinkOfTheBroadcast() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BroadcastWebActivity.class)
                .putExtra("linkURL", "http://127.0.0.1/broadcast/7.html");
        BroadcastWebActivity activity = Robolectric.buildActivity(BroadcastWebActivity.class, intent).setup().get();

        WebView webView = (WebView) activity.findViewById(R.id.broadcast_webview);
        assertEquals("http://127.0.0.1/broadcast/7.html", shadowOf(webView).getLastLoadedUrl());
    }
}
