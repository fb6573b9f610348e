package com.galtetra.lark.activity.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.GridView;

import com.galtetra.httplib.KeelApplication;
import com.galtetra.httplib.api.EAPIConstants;
import com.galtetra.httplib.dao.DBManager;
import com.galtetra.lark.R;
import com.galtetra.lark.Wait;

import java.net.URL;

import local.larkserver.LarkBackend;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = KeelApplication.class)
public class InterestActivityTest {

    /** The mine tab's interest screen lists the server's sports; the button saves the chosen ones and closes. */
    @Test
    public void savesTheChosenSports() throws Exception {
        DBManager.getInstance().init(RuntimeEnvironment.getApplication());
        try (LarkBackend backend = new LarkBackend()) {
            String my = new URL(EAPIConstants.getUserUrl() + "api/user/interest/my").getPath();
            String update = new URL(EAPIConstants.getUserUrl() + "api/user/interest/update").getPath();
            backend.answerPath(my, "{\"ret\":true,\"errcode\":200,\"data\":["
                    + "{\"interestId\":1,\"interestName\":\"篮球\",\"isObtain\":0},"
                    + "{\"interestId\":3,\"interestName\":\"羽毛球\",\"isObtain\":1}]}");
            backend.answerPath(update, "{\"ret\":true,\"errcode\":200}");
            ActivityController<InterestActivity> controller = Robolectric.buildActivity(InterestActivity.class,
                    new Intent().putExtra("isFirst", 0)).setup();
            InterestActivity activity = controller.get();
            GridView grid = (GridView) activity.findViewById(R.id.gv_interest);
            Wait.until(() -> grid.getAdapter().getCount() >= 2);
            assertEquals(2, grid.getAdapter().getCount());

            activity.findViewById(R.id.tv_button).performClick();
            Wait.until(() -> activity.isFinishing());
            assertTrue(activity.isFinishing());
            JSONObject sent = new JSONObject(backend.lastRequest(update).body);
            assertEquals("[3]", sent.getJSONArray("interestIds").toString());
            controller.pause().stop().destroy();
        }
    }
}
