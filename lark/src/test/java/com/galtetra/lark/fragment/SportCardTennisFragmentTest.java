package com.galtetra.lark.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;
import android.support.v4.app.FragmentActivity;
import android.widget.TextView;

import com.galtetra.httplib.KeelApplication;
import com.galtetra.httplib.api.EAPIConstants;
import com.galtetra.lark.R;
import com.galtetra.lark.Wait;
import com.galtetra.lark.event.GetSportCardEvent;

import java.net.URL;

import local.larkserver.LarkBackend;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = KeelApplication.class)
public class SportCardTennisFragmentTest {

    /** A card that is not the default one loads only when its tab's GetSportCardEvent comes. */
    @Test
    public void aCardOffTheDefaultTabLoadsOnItsEvent() throws Exception {
        try (LarkBackend backend = new LarkBackend()) {
            String card = new URL(EAPIConstants.getUserUrl() + "api/stadium/sportCard/getSportCardData").getPath();
            backend.answerPath(card, "{\"ret\":true,\"errcode\":200,\"data\":{\"gameCategory\":5,"
                    + "\"integral\":\"42\",\"gameScheduleNum\":\"6\",\"winGameScheduleNum\":\"2\","
                    + "\"winRate\":0.33,\"setted\":true}}");
            Bundle args = new Bundle();
            args.putInt("gameCategoryId", 5);
            args.putBoolean("isInit", true);
            args.putInt("uid", 7);
            SportCardTennisFragment fragment = new SportCardTennisFragment();
            fragment.setArguments(args);
            ActivityController<FragmentActivity> controller = Robolectric.buildActivity(FragmentActivity.class).setup();
            controller.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
            shadowOf(Looper.getMainLooper()).idle();
            assertNull(backend.lastRequest(card));

            EventBus.getDefault().post(new GetSportCardEvent(5));
            TextView points = (TextView) fragment.getView().findViewById(R.id.grade_point);
            Wait.until(() -> points.getText().length() != 0);
            assertEquals("42", points.getText().toString());
            assertEquals(5, new JSONObject(backend.lastRequest(card).body).getInt("categoryId"));
            controller.pause().stop().destroy();
        }
    }
}
