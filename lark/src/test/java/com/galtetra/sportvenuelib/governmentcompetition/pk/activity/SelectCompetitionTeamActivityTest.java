package com.galtetra.sportvenuelib.governmentcompetition.pk.activity;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.galtetra.httplib.KeelApplication;
import com.galtetra.httplib.api.EAPIConstants;
import com.galtetra.sportvenuelib.R;
import com.galtetra.sportvenuelib.governmentcompetition.Backend;
import com.galtetra.sportvenuelib.governmentcompetition.pk.PKGameEnty;

import local.larkserver.LarkBackend;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/** 选择对战方 as the task centre opens it: the user's PK card; playing alone opens the PK main list of nearby players. */
@RunWith(RobolectricTestRunner.class)
@Config(application = KeelApplication.class)
public class SelectCompetitionTeamActivityTest {

    private static final String USER = Backend.path(EAPIConstants.getUserUrl() + "api/stadium/userCenter/queryUserInfo");
    private static final String NEARBY = Backend.path(EAPIConstants.getUserUrl() + "api/stadium/userCenter/queryNearbyUserInfo");
    private LarkBackend backend;

    @Before
    public void setUp() throws Exception {
        backend = new LarkBackend();
    }

    @After
    public void tearDown() {
        backend.close();
    }

    @Test
    public void playingAloneOpensTheNearbyPlayers() throws Exception {
        backend.answerPath(USER, "{\"ret\":true,\"errcode\":200,\"data\":{\"user\":{\"uid\":5,\"nickName\":\"阿明\"},\"grade\":\"LV3\",\"score\":120}}");
        backend.answerPath(NEARBY, "{\"ret\":true,\"errcode\":200,\"data\":{\"items\":[]}}");
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        PKGameEnty.enterSelectCompetitionTeamActivity(caller);
        ActivityController<SelectCompetitionTeamActivity> select = Robolectric.buildActivity(SelectCompetitionTeamActivity.class,
                Shadows.shadowOf(caller).getNextStartedActivity()).setup();
        Backend.await(backend, 1);

        int categoryId = new JSONObject(backend.lastRequest(USER).body).getInt("categoryId");
        assertEquals("阿明", ((TextView) select.get().findViewById(R.id.listview_header_name)).getText().toString());
        assertEquals("积分120", ((TextView) select.get().findViewById(R.id.listview_header_jifen)).getText().toString());
        assertEquals(View.VISIBLE, select.get().findViewById(R.id.select_competition_no_data_layout).getVisibility());

        select.get().findViewById(R.id.listview_header_person_layout).performClick();
        Intent main = Shadows.shadowOf(select.get()).getNextStartedActivity();
        assertEquals(PkMainActivity.class.getName(), main.getComponent().getClassName());
        assertEquals(0, main.getIntExtra("type", -1));
        select.pause().stop().destroy();

        ActivityController<PkMainActivity> pk = Robolectric.buildActivity(PkMainActivity.class, main).setup();
        Backend.await(backend, 2);
        JSONObject nearby = new JSONObject(backend.lastRequest(NEARBY).body);
        assertEquals(0, nearby.getInt("type"));
        assertEquals(categoryId, nearby.getInt("categoryId"));
        pk.pause().stop().destroy();
    }
}
