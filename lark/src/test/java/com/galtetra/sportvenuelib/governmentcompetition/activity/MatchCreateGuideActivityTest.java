package com.galtetra.sportvenuelib.governmentcompetition.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.galtetra.httplib.KeelApplication;
import com.galtetra.httplib.api.EAPIConstants;
import com.galtetra.lark.Finger;
import com.galtetra.sportvenuelib.governmentcompetition.Backend;
import com.galtetra.sportvenuelib.R;
import com.galtetra.sportvenuelib.governmentcompetition.model.ActivityFinishEvent;

import local.larkserver.LarkBackend;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** The first match-create step as MatchMainActivity opens it; an ActivityFinishEvent closes it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = KeelApplication.class)
public class MatchCreateGuideActivityTest {

    private LarkBackend backend;
    private ActivityController<MatchCreateGuideActivity> controller;

    @Before
    public void setUp() throws Exception {
        Backend.initStore();
        backend = new LarkBackend();
    }

    @After
    public void tearDown() {
        if (controller != null) {
            controller.pause().stop().destroy();
        }
        backend.close();
    }

    @Test
    public void showsStepOneAndClosesOnTheFinishEvent() {
        Intent intent = new Intent(KeelApplication.getApplicationConext(), MatchCreateGuideActivity.class)
                .putExtra("isAdmin", true);
        controller = Robolectric.buildActivity(MatchCreateGuideActivity.class, intent).setup();
        MatchCreateGuideActivity activity = controller.get();
        assertEquals("创建赛事（1/2）", ((TextView) activity.findViewById(R.id.tv_title)).getText().toString());

        EventBus.getDefault().post(new ActivityFinishEvent());
        assertTrue(activity.isFinishing());
    }

    /** The sport row offers the sports the server configures; 确定 puts the one the wheel is turned to in the row. */
    @Test
    public void theSportPickedShowsInItsRow() throws Exception {
        backend.answerPath(Backend.path(EAPIConstants.getUserUrl() + "api/stadium/clubGameEvent/userClubMsgAndGameType"),
                "{\"ret\":true,\"errcode\":200,\"data\":{\"paramClub\":{},\"paramGameType\":{\"2\":[{\"id\":1,\"name\":\"团体赛\"}],"
                        + "\"4\":[{\"id\":2,\"name\":\"个人赛\"}]}}}");
        Intent intent = new Intent(KeelApplication.getApplicationConext(), MatchCreateGuideActivity.class)
                .putExtra("isAdmin", true);
        controller = Robolectric.buildActivity(MatchCreateGuideActivity.class, intent).setup();
        MatchCreateGuideActivity activity = controller.get();
        Backend.await(backend, 1);

        Finger.tap(activity.findViewById(R.id.match_create_guide_layout_category));
        View wheel = ShadowDialog.getLatestDialog().findViewById(R.id.wheel_view);
        // One row of the wheel is 36dp: the finger pushes the wheel up by one, from 羽毛球 to 网球.
        Finger.drag(wheel, -36 * wheel.getResources().getDisplayMetrics().density);
        Finger.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        assertEquals("网球", ((TextView) activity.findViewById(R.id.match_create_guide_tv_category)).getText().toString());
    }
}
