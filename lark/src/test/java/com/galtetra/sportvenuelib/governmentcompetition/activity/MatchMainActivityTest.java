package com.galtetra.sportvenuelib.governmentcompetition.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.galtetra.commonlib.view.popButton.PopupButton;
import com.galtetra.httplib.api.EAPIConstants;
import com.galtetra.lark.Wait;
import com.galtetra.larkutillib.PreferencesUtils;
import com.galtetra.sportvenuelib.R;
import com.galtetra.sportvenuelib.governmentcompetition.Backend;
import com.github.mzule.activityrouter.router.Routers;

import local.larkserver.LarkBackend;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** 赛事 through its route matchMainPage: the query config first, then the games of the first sport. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Backend.RoutedApp.class)
public class MatchMainActivityTest {

    private static final String CONFIG = Backend.path(EAPIConstants.getUserUrl() + "api/stadium/clubGameEvent/cludGameQueryConfig");
    private static final String LIST = Backend.path(EAPIConstants.getUserUrl() + "api/stadium/clubGameEvent/queryClubGameEventList");

    @Test
    public void searchesTheFirstSportInTheStoredCity() throws Exception {
        try (LarkBackend backend = new LarkBackend()) {
            Backend.initStore();
            PreferencesUtils.putInt(RuntimeEnvironment.getApplication(), "cityId", 5);
            backend.answerPath(CONFIG, "{\"ret\":true,\"errcode\":200,\"data\":{\"clubAdmin\":0,"
                    + "\"cityInfosList\":[{\"respCity\":{\"id\":2,\"name\":\"上海\"},\"respDistrict\":[]},"
                    + "{\"respCity\":{\"id\":5,\"name\":\"杭州\"},\"respDistrict\":[{\"id\":51,\"name\":\"西湖区\"}]}],"
                    + "\"categoryList\":[{\"id\":3,\"name\":\"羽毛球\",\"gameTypeConfigList\":[{\"id\":4,\"name\":\"内部赛\"}]}],"
                    + "\"timeList\":[{\"id\":7,\"name\":\"本周\"}]}}");
            backend.answerPath(LIST, "{\"ret\":true,\"errcode\":200,\"data\":{\"items\":[{\"id\":7,\"name\":\"西湖杯\","
                    + "\"startTime\":2000,\"curTime\":1000,\"teamLimitNum\":16,\"currentTeamNum\":16,"
                    + "\"gameType\":{\"id\":4},\"gameCategory\":{\"gameCategoryType\":3},\"payTypeModel\":{\"type\":0}}]}}");
            Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
            assertTrue(Routers.open(caller, "bigfan://matchMainPage"));
            ActivityController<MatchMainActivity> controller = Robolectric.buildActivity(MatchMainActivity.class,
                    Shadows.shadowOf(caller).getNextStartedActivity()).setup();
            Wait.until(() -> Backend.refreshed(backend, 2, controller.get().findViewById(R.id.sptr_frame_match_main)), Backend.FRAME);
            MatchMainActivity activity = controller.get();

            JSONObject body = new JSONObject(backend.lastRequest(LIST).body);
            assertEquals(5, body.getInt("cityId"));
            assertEquals(3, body.getInt("categoryId"));
            assertEquals(4, body.getInt("gameType"));
            assertEquals(7, body.getInt("time"));
            assertEquals("杭州", ((PopupButton) activity.findViewById(R.id.btn_type_match_main)).getText().toString());
            TextView create = (TextView) activity.findViewById(R.id.tv_action);
            assertTrue(create.isEnabled());
            // 创建 reads dark on the white title bar.
            assertEquals(activity.getResources().getColor(R.color.txt_2d2d37), create.getCurrentTextColor());
            RecyclerView games = (RecyclerView) activity.findViewById(R.id.id_stickynavlayout_viewpager);
            games.measure(0, 0);
            games.layout(0, 0, 1080, 1920);
            View row = games.findViewHolderForAdapterPosition(0).itemView;
            assertEquals("西湖杯", ((TextView) row.findViewById(R.id.title)).getText().toString());
            assertEquals("已满 16/16人", ((TextView) row.findViewById(R.id.status)).getText().toString());
            controller.pause().stop().destroy();
        }
    }

    @Test
    public void aRefusedConfigShowsTheEmptyHintAndTheServersWord() throws Exception {
        try (LarkBackend backend = new LarkBackend()) {
            Backend.initStore();
            backend.answerPath(CONFIG, "{\"ret\":false,\"errcode\":500,\"errmsg\":\"维护中\"}");
            Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
            assertTrue(Routers.open(caller, "bigfan://matchMainPage"));
            ActivityController<MatchMainActivity> controller = Robolectric.buildActivity(MatchMainActivity.class,
                    Shadows.shadowOf(caller).getNextStartedActivity()).setup();
            Wait.until(() -> "维护中".equals(ShadowToast.getTextOfLatestToast()), Backend.FRAME);

            assertNull(backend.lastRequest(LIST));
            assertEquals(View.VISIBLE, controller.get().findViewById(R.id.empty_view_content).getVisibility());
            assertEquals("维护中", ShadowToast.getTextOfLatestToast());
            assertFalse(controller.get().findViewById(R.id.tv_action).isEnabled());
            controller.pause().stop().destroy();
        }
    }
}
