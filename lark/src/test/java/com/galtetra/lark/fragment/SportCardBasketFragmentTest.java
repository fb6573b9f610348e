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

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = KeelApplication.class)
public class SportCardBasketFragmentTest {

    /** The basketball card shows the player's court position from the radar chart the server gives. */
    @Test
    public void theCardShowsThePositionFromTheRadarChart() throws Exception {
        try (LarkBackend backend = new LarkBackend()) {
            String card = new URL(EAPIConstants.getUserUrl() + "api/stadium/sportCard/getSportCardData").getPath();
            String radar = new URL(EAPIConstants.getUserUrl() + "api/stadium/radarchart/userRadarChart").getPath();
            backend.answerPath(card, "{\"ret\":true,\"errcode\":200,\"data\":{\"gameCategory\":1,"
                    + "\"integral\":\"60\",\"gameScheduleNum\":\"2\",\"winGameScheduleNum\":\"1\","
                    + "\"winRate\":0.5,\"setted\":true}}");
            backend.answerPath(radar, "{\"ret\":true,\"errcode\":200,\"data\":{\"location\":1,"
                    + "\"locationName\":\"控球后卫\",\"userItems\":[{\"categoryName\":\"投篮\",\"initValue\":10,\"pointValue\":6}]}}");
            Bundle args = new Bundle();
            args.putInt("gameCategoryId", 1);
            args.putInt("default", 10001);
            args.putBoolean("isInit", true);
            args.putInt("uid", 7);
            SportCardBasketFragment fragment = new SportCardBasketFragment();
            fragment.setArguments(args);
            ActivityController<FragmentActivity> controller = Robolectric.buildActivity(FragmentActivity.class).setup();
            controller.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();

            TextView profile = (TextView) fragment.getView().findViewById(R.id.tv_profile);
            Wait.until(() -> profile.getText().length() != 0);
            assertEquals("控球后卫", profile.getText().toString());
            assertEquals("60", ((TextView) fragment.getView().findViewById(R.id.grade_point)).getText().toString());
            controller.pause().stop().destroy();
        }
    }
}
