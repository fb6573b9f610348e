package com.galtetra.sportvenuelib.governmentcompetition.activity;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.fenmero.framework.hybrid.entity.WebPageInfo;
import com.galtetra.httplib.api.EAPIConstants;
import com.galtetra.lark.Wait;
import com.galtetra.sportvenuelib.R;
import com.galtetra.sportvenuelib.governmentcompetition.Backend;
import com.galtetra.sportvenuelib.governmentcompetition.OfficialGameEntry;

import com.jw.hybridkit.ui.fragment.web.WebFragment;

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

/** 个人赛 as the sport tab opens it (OfficialGameEntry.enterIndividualGameActivity): individual games and their sports. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Backend.RoutedApp.class)
public class IndividualGameActivityTest {

    private static final String CONFIG = Backend.path(EAPIConstants.getUserUrl() + "/api/stadium/gameEvent/gameEventSearchConfig");
    private static final String SEARCH = Backend.path(EAPIConstants.getUserUrl() + "/api/stadium/gameEvent/gameEventSearch");

    @Test
    public void listsIndividualGamesAndOffersOnlyBadmintonAndTennis() throws Exception {
        try (LarkBackend backend = new LarkBackend()) {
            Backend.initStore();
            backend.answerPath(CONFIG, "{\"ret\":true,\"errcode\":200,\"data\":{\"cityInfosList\":[],"
                    + "\"categoryMap\":{\"全部\":0,\"羽毛球\":3,\"网球\":4,\"乒乓球\":5},\"categoryLevel\":{}}}");
            backend.answerPath(SEARCH, "{\"ret\":true,\"errcode\":200,\"data\":{\"items\":[{\"id\":9,\"name\":\"单打挑战\","
                    + "\"curTime\":3000,\"startTime\":2000,\"teamLimitNum\":8,\"currentTeamNum\":2,"
                    + "\"gameCategory\":{\"gameCategoryType\":3},\"payTypeModel\":{\"type\":0}}]}}");
            Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
            OfficialGameEntry.enterIndividualGameActivity(caller);
            ActivityController<IndividualGameActivity> controller = Robolectric.buildActivity(IndividualGameActivity.class,
                    Shadows.shadowOf(caller).getNextStartedActivity()).setup();
            Wait.until(() -> Backend.refreshed(backend, 2, controller.get().findViewById(R.id.store_house_ptr_frame)), Backend.FRAME);

            assertEquals(2, new JSONObject(backend.lastRequest(CONFIG).body).getInt("type"));
            JSONObject search = new JSONObject(backend.lastRequest(SEARCH).body);
            assertEquals(2, search.getInt("type"));
            assertEquals(6, search.getInt("gameSystemType"));
            RecyclerView games = (RecyclerView) controller.get().findViewById(R.id.id_stickynavlayout_viewpager);
            games.measure(0, 0);
            games.layout(0, 0, 1080, 1920);
            View row = games.findViewHolderForAdapterPosition(0).itemView;
            assertEquals("单打挑战", ((TextView) row.findViewById(R.id.tv_club_game_name)).getText().toString());
            // The individual list counts from the start time: a game already begun is under way.
            assertEquals("进行中", ((TextView) row.findViewById(R.id.btn_in_the_competition)).getText().toString());

            row.findViewById(R.id.ll_club_game).performClick();
            WebPageInfo page = Shadows.shadowOf(controller.get()).getNextStartedActivity().getParcelableExtra(WebFragment.ARG_PARAM_PAGE_INFO);
            assertEquals("match/match-details.html?gameEventId=9", page.getInitUrl());

            controller.get().findViewById(R.id.btn_sport).performClick();
            PopupWindow popup = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
            ListView sports = (ListView) popup.getContentView().findViewById(R.id.parent_lv);
            assertEquals(3, sports.getAdapter().getCount());
            controller.pause().stop().destroy();
        }
    }
}
