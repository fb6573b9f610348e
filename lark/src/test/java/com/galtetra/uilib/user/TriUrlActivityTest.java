package com.galtetra.uilib.user;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import com.galtetra.httplib.KeelApplication;
import com.galtetra.lark.Wait;
import com.galtetra.uilib.R;

import local.larkserver.LarkBackend;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = KeelApplication.class)
public class TriUrlActivityTest {
    private LarkBackend backend;

    @Before
    public void setUp() throws Exception {
        backend = new LarkBackend();
    }

    @After
    public void tearDown() {
        backend.close();
    }

    /** Opened for the egg rules (triNum 3, as the bird egg screen does), it loads the rules page named by the server's config. */
    @Test
    public void loadsEggRulesPage() throws Exception {
        backend.answerPath("/app/api/base/defaultConfig.api", "{\"ret\":true,\"errcode\":200,\"data\":{"
                + "\"respAndroidDefaultConfig\":{\"userEggProtocolUrl\":\"http://lark.test/egg.html\",\"userProtocolUrl\":\"http://lark.test/p.html\"}}}");

        TriUrlActivity activity = Robolectric.buildActivity(TriUrlActivity.class, new Intent().putExtra("triNum", 3)).setup().get();
        WebView web = (WebView) activity.findViewById(R.id.webViewTriUrl);
        Wait.until(() -> shadowOf(web).getLastLoadedUrl() != null);
        assertEquals("http://lark.test/egg.html", shadowOf(web).getLastLoadedUrl());
    }
}
