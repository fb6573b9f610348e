package com.galtetra.clublib.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;
import android.widget.TextView;

import com.galtetra.clublib.R;
import com.galtetra.core.http.HttpRequestManager;
import com.galtetra.httplib.KeelApplication;
import com.galtetra.httplib.dao.DBManager;
import com.galtetra.lark.Wait;

import local.larkserver.LarkBackend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = KeelApplication.class)
public class FAQActivityTest {
    private static final String PATH = "/api/club/system/getClubFAQLink";

    /** The FAQ page numbered "type" is fetched and opened under the caller's title. */
    @Test
    public void opensTheFaqPage() throws Exception {
        // As LarkApp does at start.
        HttpRequestManager.getInstance().init(KeelApplication.getApplicationConext());
        DBManager.getInstance().init(KeelApplication.getApplicationConext());
        try (LarkBackend backend = new LarkBackend()) {
            backend.answerPath(PATH, "{\"ret\":true,\"errcode\":200,\"data\":\"http://faq.example/club/3.html\"}");
            FAQActivity activity = Robolectric.buildActivity(FAQActivity.class,
                    new Intent().putExtra("type", 3).putExtra("title", "提现说明")).setup().get();
            WebView web = (WebView) activity.findViewById(R.id.web_view);
            Wait.until(() -> shadowOf(web).getLastLoadedUrl() != null);
            assertTrue(backend.lastRequest(PATH).body.contains("\"hrefNo\":3"));
            assertEquals("http://faq.example/club/3.html", shadowOf(web).getLastLoadedUrl());
            assertEquals("提现说明", ((TextView) activity.findViewById(R.id.tv_title)).getText().toString());
        }
    }
}
