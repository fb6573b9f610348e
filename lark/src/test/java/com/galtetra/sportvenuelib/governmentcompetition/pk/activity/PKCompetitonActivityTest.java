package com.galtetra.sportvenuelib.governmentcompetition.pk.activity;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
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

/** PK赛 as a PK notice opens it by id: the event is fetched from the server. */
@RunWith(RobolectricTestRunner.class)
@Config(application = KeelApplication.class)
public class PKCompetitonActivityTest {

    private static final String PK = Backend.path(EAPIConstants.getUserUrl() + "api/stadium/pkEvent/getPKInfoById");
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
    public void aNoticeOpensThePkById() throws Exception {
        backend.answerPath(PK, "{\"ret\":false,\"errcode\":500,\"errmsg\":\"PK不存在\"}");
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        PKGameEnty.enterPKCompetitonActivity(caller, 17);
        ActivityController<PKCompetitonActivity> controller = Robolectric.buildActivity(PKCompetitonActivity.class,
                Shadows.shadowOf(caller).getNextStartedActivity()).setup();
        Backend.await(backend, 1);

        assertEquals(17, new JSONObject(backend.lastRequest(PK).body).getInt("id"));
        assertEquals("PK赛", ((TextView) controller.get().findViewById(R.id.tv_title)).getText().toString());
        controller.pause().stop().destroy();
    }
}
