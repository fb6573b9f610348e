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
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = KeelApplication.class)
public class SportCardFootFragmentTest {

    /** The default card loads at once and shows the points, games and wins the server gives. */
    @Test
    public void theDefaultCardShowsTheUsersFootballRecord() throws Exception {
        try (LarkBackend backend = new LarkBackend()) {
            String path = new URL(EAPIConstants.getUserUrl() + "api/stadium/sportCard/getSportCardData").getPath();
            backend.answerPath(path, "{\"ret\":true,\"errcode\":200,\"data\":{\"gameCategory\":2,"
                    + "\"integral\":\"120\",\"gameScheduleNum\":\"8\",\"winGameScheduleNum\":\"5\","
                    + "\"winRate\":0.625,\"setted\":true}}");
            Bundle args = new Bundle();
            args.putInt("gameCategoryId", 2);
            args.putInt("default", 10001);
            args.putBoolean("isInit", true);
            args.putInt("uid", 7);
            SportCardFootFragment fragment = new SportCardFootFragment();
            fragment.setArguments(args);
            FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
            activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();

            TextView points = (TextView) fragment.getView().findViewById(R.id.grade_point);
            Wait.until(() -> points.getText().length() != 0);
            assertEquals("120", points.getText().toString());
            assertEquals("8", ((TextView) fragment.getView().findViewById(R.id.tv_personal_rank)).getText().toString());
            assertEquals("5", ((TextView) fragment.getView().findViewById(R.id.tv_point_score)).getText().toString());
            JSONObject sent = new JSONObject(backend.lastRequest(path).body);
            assertEquals(2, sent.getInt("categoryId"));
            assertEquals(7, sent.getInt("uid"));
        }
    }
}
