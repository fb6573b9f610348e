package com.galtetra.imlib.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.galtetra.core.http.HttpRequestManager;
import com.galtetra.httplib.KeelApplication;
import com.galtetra.httplib.dao.DBManager;
import com.galtetra.httplib.models.obj.RespUserIndex;
import com.galtetra.imlib.data.manager.IMDBManager;
import com.galtetra.imlib.data.manager.IMPreferenceManager;
import com.galtetra.imlib.utils.IMHelper;
import com.galtetra.lark.Wait;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.util.ReflectionHelpers;

import local.larkserver.LarkBackend;

/** 单选联系人: lists the invitable team mates and returns the one tapped. */
@RunWith(RobolectricTestRunner.class)
@Config(application = KeelApplication.class)
public class SinglePickContactsActivityTest {

    @Test
    public void returnsTheTappedTeamMate() throws Exception {
        HttpRequestManager.getInstance().init(RuntimeEnvironment.getApplication());
        DBManager.getInstance().init(RuntimeEnvironment.getApplication());
        IMPreferenceManager.getInstance().init(RuntimeEnvironment.getApplication());
        ReflectionHelpers.setField(IMHelper.getInstance(), "appContext", RuntimeEnvironment.getApplication());
        IMDBManager.getInstance().init(RuntimeEnvironment.getApplication(), "lark_pick_owner");

        ActivityController<SinglePickContactsActivity> controller;
        SinglePickContactsActivity activity;
        String request;
        try (LarkBackend backend = new LarkBackend()) {
            backend.answerPath("/IM/getGroupInviteList.api", "{\"ret\":true,\"errcode\":200,\"data\":{\"total\":2,"
                    + "\"resultlist\":[{\"uid\":\"41\",\"nickname\":\"阿飞\"},{\"uid\":\"42\",\"nickname\":\"小林\"}]}}");
            controller = Robolectric.buildActivity(SinglePickContactsActivity.class).setup();
            activity = controller.get();
            Wait.until(() -> activity.adapter.getCount() >= 2);
            request = backend.lastRequest("/IM/getGroupInviteList.api").body;
        }
        assertTrue(request, request.contains("\"pagenum\":0"));
        assertEquals(2, activity.adapter.getCount());
        // The list has a header row, so the second team mate sits at position 2.
        activity.mListView.performItemClick(null, 2, 2);
        activity.titleBar.getRightLayout().performClick();

        ShadowActivity shadow = shadowOf(activity);
        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
        RespUserIndex chosen = (RespUserIndex) shadow.getResultIntent().getSerializableExtra("respUserIndex");
        assertEquals(42, chosen.getUid());
        assertEquals("小林", chosen.getNickName());
        controller.pause().stop().destroy();
    }
}
