package com.galtetra.lark.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.FragmentActivity;

import com.galtetra.httplib.KeelApplication;
import com.galtetra.httplib.api.EAPIConstants;
import com.galtetra.lark.R;
import com.galtetra.lark.Wait;

import java.net.URL;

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
public class SportVenueFragmentTest {

    /** The venue/competition panel asks for the clubs the user created; its entries open their screens. */
    @Test
    public void asksForTheCreatedClubsAndOpensTheVenueAndCompetitionScreens() throws Exception {
        try (LarkBackend backend = new LarkBackend()) {
            String path = new URL(EAPIConstants.getUserUrl() + "api/club/system/mycreate/list").getPath();
            backend.answerPath(path, "{\"ret\":true,\"errcode\":200,\"data\":{\"items\":[]}}");
            ActivityController<FragmentActivity> controller = Robolectric.buildActivity(FragmentActivity.class).setup();
            FragmentActivity host = controller.get();
            SportVenueFragment fragment = new SportVenueFragment();
            host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
            Wait.until(() -> backend.lastRequest(path) != null);
            JSONObject sent = new JSONObject(backend.lastRequest(path).body);
            assertEquals(1, sent.getJSONObject("paramMap").getInt("type"));
            assertEquals(1, sent.getInt("pageNum"));

            fragment.getView().findViewById(R.id.ll_official_game).performClick();
            Intent opened = shadowOf(host).getNextStartedActivity();
            assertEquals("com.galtetra.sportvenuelib.governmentcompetition.activity.OfficailGameMainActivity",
                    opened.getComponent().getClassName());
            shadowOf(Looper.getMainLooper()).idle(); // ButterKnife lets the next click through on the next frame
            fragment.getView().findViewById(R.id.layout_venue_main).performClick();
            assertEquals("com.galtetra.venuelib.activity.MainVenueActivity",
                    shadowOf(host).getNextStartedActivity().getComponent().getClassName());
            controller.pause().stop().destroy();
        }
    }
}
