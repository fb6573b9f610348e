package com.galtetra.imlib.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.galtetra.httplib.KeelApplication;
import com.galtetra.httplib.dao.DBManager;
import com.galtetra.core.http.HttpRequestManager;
import com.galtetra.imlib.data.manager.IMDBManager;
import com.galtetra.imlib.data.manager.IMPreferenceManager;
import com.galtetra.imlib.utils.IMHelper;
import com.galtetra.lark.Wait;
import com.hyphenate.easeui.ImUser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;

import local.larkserver.LarkBackend;

/** 我的粉丝: the followers the server lists, with their total in the title. */
@RunWith(RobolectricTestRunner.class)
@Config(application = KeelApplication.class)
public class IMFansListActivityTest {

    @Test
    public void listsTheFollowersAndTheirTotal() throws Exception {
        // As LarkApp and IMHelper.init do at start (the chat client's listeners are left out:
        // they would outlive the test).
        HttpRequestManager.getInstance().init(RuntimeEnvironment.getApplication());
        DBManager.getInstance().init(RuntimeEnvironment.getApplication());
        IMPreferenceManager.getInstance().init(RuntimeEnvironment.getApplication());
        ReflectionHelpers.setField(IMHelper.getInstance(), "appContext", RuntimeEnvironment.getApplication());
        IMDBManager.getInstance().init(RuntimeEnvironment.getApplication(), "lark_fans_owner");

        IMFansListActivity activity;
        String request;
        try (LarkBackend backend = new LarkBackend()) {
            backend.answerPath("/IM/getFriendsList.api", "{\"ret\":true,\"errcode\":200,\"data\":{\"fans\":{\"total\":2,"
                    + "\"resultlist\":[{\"uid\":\"31\",\"nickname\":\"阿飞\",\"sex\":1},{\"uid\":\"32\",\"nickname\":\"小林\",\"sex\":2}]}}}");
            activity = Robolectric.buildActivity(IMFansListActivity.class).setup().get();
            Wait.until(() -> activity.adapter.getCount() >= 2);
            request = backend.lastRequest("/IM/getFriendsList.api").body;
        }
        // Only the followers' page is asked for, from page 0.
        assertTrue(request, request.contains("fansparam") && !request.contains("focusparam"));
        assertEquals(2, activity.adapter.getCount());
        assertEquals("阿飞", ((ImUser) activity.adapter.getItem(0)).getNickname());
        assertEquals("我的粉丝(2)", activity.titleBar.getTitleView().getText().toString());
    }
}
