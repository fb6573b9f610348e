package com.galtetra.lark.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.galtetra.commonlib.view.popButton.PopupButton;
import com.galtetra.httplib.api.EAPIConstants;
import com.galtetra.lark.R;
import com.galtetra.lark.Wait;
import com.galtetra.lark.activity.MainActivity;
import com.galtetra.larkutillib.PreferencesUtils;
import com.galtetra.sportvenuelib.governmentcompetition.Backend;
import com.galtetra.sportvenuelib.governmentcompetition.activity.IndividualGameActivity;
import com.galtetra.sportvenuelib.governmentcompetition.activity.MatchMainActivity;

import local.larkserver.LarkBackend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * The sport tab of the main screen: a location fix loads the city filter (the stored city's name shows
 * on its button, the other filters their words) and the activities around; the match and PK entries
 * open their screens.
 */
@RunWith(RobolectricTestRunner.class)
public class SportFragmentTest {

    private static final String CONFIG = Backend.path(EAPIConstants.getUserUrl() + "/api/stadium/gameEvent/gameEventSearchConfig");
    private static final String ACTIVITIES = Backend.path(EAPIConstants.getUserUrl() + "api/club/activity/myDetailActivityList");

    @Test
    public void aFixShowsTheStoredCityAndListsTheActivitiesAround() throws Exception {
        try (LarkBackend backend = new LarkBackend()) {
            backend.answerPath(CONFIG, "{\"ret\":true,\"errcode\":200,\"data\":{\"cityInfosList\":["
                    + "{\"respCity\":{\"id\":2,\"name\":\"上海\"},\"respDistrict\":[]},"
                    + "{\"respCity\":{\"id\":5,\"name\":\"杭州\"},\"respDistrict\":[]}]}}");
            backend.answerPath(ACTIVITIES, "{\"ret\":true,\"errcode\":200,\"data\":{\"myAllActivitys\":[],\"pageObj\":{\"total\":2,\"items\":["
                    + "{\"activityId\":1,\"activityName\":\"西湖夜跑\",\"activityClubName\":\"杭州跑团\",\"activitySite\":\"西湖\",\"activityDist\":800,\"limitNum\":20,\"alreadySignTotalNum\":3},"
                    + "{\"activityId\":2,\"activityName\":\"周末篮球\",\"activityClubName\":\"篮球会\",\"activitySite\":\"体育馆\",\"activityPrice\":30,\"limitNum\":10}]}}}");
            PreferencesUtils.putInt(RuntimeEnvironment.getApplication(), "cityId", 5);
            ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
            MainActivity main = controller.get();
            main.selectTab(MainActivity.TAB_SPORT);
            Backend.await(backend, 0);

            main.sendBroadcast(new Intent(SportFragment.LOCATION_BCR).putExtra("latitude", "30.27")
                    .putExtra("longitude", "120.15").putExtra("city", "杭州市"));
            Wait.until(() -> backend.lastRequest(CONFIG) != null && backend.lastRequest(ACTIVITIES) != null);
            Backend.await(backend, 0);
            assertEquals("杭州", ((TextView) main.findViewById(R.id.btn_location)).getText().toString());
            assertEquals("运动", ((PopupButton) main.findViewById(R.id.btn_sport)).getText().toString());
            assertEquals("排序", ((PopupButton) main.findViewById(R.id.btn_sort)).getText().toString());
            assertEquals("时间", ((PopupButton) main.findViewById(R.id.btn_time)).getText().toString());
            RecyclerView list = (RecyclerView) main.findViewById(R.id.id_stickynavlayout_viewpager);
            assertEquals(2, list.getChildCount());
            assertEquals("西湖夜跑", ((TextView) list.getChildAt(0).findViewById(R.id.tv_activity_name)).getText().toString());
            assertEquals("800m", ((TextView) list.getChildAt(0).findViewById(R.id.tv_distance)).getText().toString());
            assertEquals("周末篮球", ((TextView) list.getChildAt(1).findViewById(R.id.tv_activity_name)).getText().toString());

            View matches = main.findViewById(R.id.tv_club_game);
            View pk = main.findViewById(R.id.tv_pk_game);
            assertTrue(matches.getHeight() > 0 && pk.getHeight() > 0);
            matches.performClick();
            assertEquals(MatchMainActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
            Backend.await(backend, 0);
            pk.performClick();
            assertEquals(IndividualGameActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
            controller.pause().stop().destroy();
        }
    }
}
