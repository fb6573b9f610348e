package com.galtetra.lark.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.galtetra.httplib.KeelApplication;
import com.galtetra.httplib.api.EAPIConstants;
import com.galtetra.httplib.dao.DBManager;
import com.galtetra.lark.R;
import com.galtetra.lark.activity.user.UserHomeActivity;

import java.net.URL;
import java.util.function.BooleanSupplier;

import local.larkserver.LarkBackend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/** The sports and club pages of another user's home (UserHomeActivity, "home_userid"). */
@RunWith(RobolectricTestRunner.class)
@Config(application = KeelApplication.class)
public class UserHomePagesTest {
    private static final String INDEX = "{\"ret\":true,\"errcode\":200,\"data\":{\"uid\":42,\"nickName\":\"小云\","
            + "\"relationType\":0,\"medalNum\":2,\"respUserMedalList\":[{\"name\":\"首胜\",\"icon\":\"a.png\"},"
            + "{\"name\":\"十连胜\",\"icon\":\"b.png\"}],\"respUserCategoryList\":[],\"respUserSelectInterestList\":[],"
            + "\"multimediaList\":[],\"myJoinClubList\":[],\"myManageClubList\":[{\"clubId\":5,\"clubName\":\"飞羽俱乐部\","
            + "\"level\":\"3\",\"integral\":\"120\",\"sportName\":\"羽毛球\",\"presidentName\":\"小云\"}],"
            + "\"respUserInfo\":{\"sign\":\"打球去\"}}}";

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    @Test
    public void sportsPageShowsTheMedalsAndClubPageTheManagedClub() throws Exception {
        DBManager.getInstance().init(RuntimeEnvironment.getApplication());
        try (LarkBackend backend = new LarkBackend()) {
            String index = new URL(EAPIConstants.getUserUrl() + "api/user/information/index").getPath();
            backend.answerPath(index, INDEX);
            ActivityController<UserHomeActivity> controller = Robolectric.buildActivity(UserHomeActivity.class,
                    new Intent().putExtra("home_userid", 42)).setup();
            ViewPager pager = (ViewPager) controller.get().findViewById(R.id.viewpager_userhome);
            waitFor(() -> pager.getAdapter() != null);
            UserHomeSportsFragment sports = (UserHomeSportsFragment) ((FragmentPagerAdapter) pager.getAdapter()).getItem(0);
            UserHomeClubFragment clubs = (UserHomeClubFragment) ((FragmentPagerAdapter) pager.getAdapter()).getItem(2);
            waitFor(() -> sports.getView() != null && clubs.getView() != null);

            assertEquals("TA的勋章", sports.tvBadge.getText().toString());
            assertEquals("2枚", sports.tvBadgeNum.getText().toString());
            assertEquals("十连胜", sports.tvTwo.getText().toString());
            assertEquals(View.GONE, sports.layoutBadgeTHREE.getVisibility());
            assertEquals(View.GONE, sports.layoutSport.getVisibility());

            // The club page asks the index again, for the clubs only.
            waitFor(() -> backend.lastRequest(index).body.contains("\"itemType\":\"club\"")
                    && clubs.recyclerViewUserHomeClubManager.getAdapter() != null);
            assertTrue(backend.lastRequest(index).body.contains("\"currentUid\":42"));
            assertEquals("TA创建的俱乐部", clubs.tvUserhomeClubManager.getText().toString());
            assertEquals(View.GONE, clubs.layoutUserhomeClubJoin.getVisibility());
            RecyclerView list = clubs.recyclerViewUserHomeClubManager;
            RecyclerView.ViewHolder row = list.getAdapter().createViewHolder(list, 0);
            list.getAdapter().bindViewHolder(row, 0);
            assertEquals("飞羽俱乐部", ((TextView) row.itemView.findViewById(R.id.tv_club_name)).getText().toString());
            assertEquals("主席: 小云", ((TextView) row.itemView.findViewById(R.id.tv_user_name)).getText().toString());
            controller.destroy();
        }
    }
}
