package com.galtetra.lark.fragment;

import static org.junit.Assert.assertEquals;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.widget.TextView;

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
public class SportCardBadmintonFragmentTest {

    /** Another user's badminton card shows the record the server gives, then asks for its radar chart. */
    @Test
    public void theCardShowsTheRecordAndAsksForTheRadarChart() throws Exception {
        try (LarkBackend backend = new LarkBackend()) {
            String card = new URL(EAPIConstants.getUserUrl() + "api/stadium/sportCard/getSportCardData").getPath();
            String radar = new URL(EAPIConstants.getUserUrl() + "api/stadium/radarchart/userRadarChart").getPath();
            backend.answerPath(card, "{\"ret\":true,\"errcode\":200,\"data\":{\"gameCategory\":3,"
                    + "\"integral\":\"88\",\"gameScheduleNum\":\"4\",\"winGameScheduleNum\":\"3\","
                    + "\"winRate\":0.75,\"setted\":false}}");
            backend.answerPath(radar, "{\"ret\":true,\"errcode\":200,\"data\":{\"userItems\":[]}}");
            Bundle args = new Bundle();
            args.putInt("gameCategoryId", 3);
            args.putInt("default", 10001);
            args.putBoolean("isInit", true);
            args.putInt("uid", 7);
            SportCardBadmintonFragment fragment = new SportCardBadmintonFragment();
            fragment.setArguments(args);
            ActivityController<FragmentActivity> controller = Robolectric.buildActivity(FragmentActivity.class).setup();
            controller.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();

            TextView points = (TextView) fragment.getView().findViewById(R.id.grade_point);
            Wait.until(() -> points.getText().length() != 0 && backend.lastRequest(radar) != null);
            assertEquals("88", points.getText().toString());
            assertEquals("3", ((TextView) fragment.getView().findViewById(R.id.tv_point_score)).getText().toString());
            JSONObject sent = new JSONObject(backend.lastRequest(radar).body);
            assertEquals(3, sent.getInt("type"));
            assertEquals(7, sent.getInt("uid"));
            controller.pause().stop().destroy();
        }
    }
}
