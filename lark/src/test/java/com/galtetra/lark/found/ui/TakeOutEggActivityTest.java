package com.galtetra.lark.found.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;

import com.galtetra.httplib.KeelApplication;
import com.galtetra.lark.SignedIn;
import com.galtetra.lark.Wait;
import com.galtetra.lark.found.ui.view.FoundLibShareActivity;

import local.larkserver.LarkBackend;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = KeelApplication.class)
public class TakeOutEggActivityTest {
    private static final String PATH = "/app/api/dynamic/leftTimes.api";

    /** No tries left: the no-eggs page shows, and share passes on the count kept from the last draw. */
    @Test
    public void noTriesLeftSharesTheStoredCount() throws Exception {
        KeelApplication.getApplicationConext().getSharedPreferences("BirdEgg", Context.MODE_PRIVATE)
                .edit().putLong("eggCount", 6).commit();
        try (LarkBackend backend = new SignedIn(14)) {
            backend.answerPath(PATH, "{\"ret\":true,\"errcode\":200,\"data\":{\"leftTimes\":0}}");
            ActivityController<TakeOutEggActivity> controller = Robolectric.buildActivity(TakeOutEggActivity.class).setup();
            TakeOutEggActivity activity = controller.get();
            View share = activity.findViewById(R.id.take_out_egg_result_share);
            Wait.until(() -> share.getVisibility() == View.VISIBLE
                    && shadowOf((WebView) activity.findViewById(R.id.take_out_egg_webview)).getLastLoadedUrl() != null);
            JSONObject sent = new JSONObject(backend.lastRequest(PATH).body);
            assertEquals(14, sent.getInt("uid"));
            assertEquals("OWN_RANDOM_GET", sent.getString("key"));
            WebView page = (WebView) activity.findViewById(R.id.take_out_egg_webview);
            assertEquals("file:///android_asset/noEggs.html", shadowOf(page).getLastLoadedUrl());

            share.performClick();
            Intent next = shadowOf(activity).getNextStartedActivity();
            assertEquals(FoundLibShareActivity.class.getName(), next.getComponent().getClassName());
            assertEquals(6, next.getLongExtra("eggNum", 0));
            controller.pause().stop().destroy();
        }
    }
}
