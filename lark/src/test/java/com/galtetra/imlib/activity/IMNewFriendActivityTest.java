package com.galtetra.imlib.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.galtetra.core.http.HttpRequestManager;
import com.galtetra.httplib.KeelApplication;
import com.galtetra.httplib.dao.DBManager;
import com.galtetra.imlib.data.manager.IMDBManager;
import com.galtetra.imlib.data.manager.IMPreferenceManager;
import com.galtetra.imlib.utils.IMHelper;
import com.galtetra.lark.Wait;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;

import local.backend.BackendServer;
import local.larkserver.LarkBackend;

/** 新朋友: 清空 stores the moment of clearing, and the list is asked again for what came after it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = KeelApplication.class)
public class IMNewFriendActivityTest {

    @Test
    public void clearingAsksOnlyForNewerRelations() throws Exception {
        // As LarkApp and IMHelper.init do at start (the chat client's listeners are left out:
        // they would outlive the test).
        HttpRequestManager.getInstance().init(RuntimeEnvironment.getApplication());
        DBManager.getInstance().init(RuntimeEnvironment.getApplication());
        IMPreferenceManager.getInstance().init(RuntimeEnvironment.getApplication());
        ReflectionHelpers.setField(IMHelper.getInstance(), "appContext", RuntimeEnvironment.getApplication());
        IMDBManager.getInstance().init(RuntimeEnvironment.getApplication(), "lark_new_friend_owner");

        String first;
        String second;
        try (LarkBackend backend = new LarkBackend()) {
            backend.answerPath("/IM/GetNewRelationInfoList.api",
                    "{\"ret\":true,\"errcode\":200,\"data\":{\"total\":0,\"resultlist\":[]}}");
            IMNewFriendActivity activity = Robolectric.buildActivity(IMNewFriendActivity.class).setup().get();
            int opened = waitForRequests(backend, 1);
            first = backend.lastRequest("/IM/GetNewRelationInfoList.api").body;
            // A refresh still running ignores a new start: the clear is tapped once the opening one has ended.
            Object pull = ReflectionHelpers.getField(ReflectionHelpers.getField(activity, "mListView"), "mPull");
            Wait.until(() -> !((Boolean) ReflectionHelpers.getField(pull, "refreshing")));

            View clear = ReflectionHelpers.getField(activity.titleBar, "rightLayout");
            clear.performClick();
            waitForRequests(backend, opened + 1);
            // The opening refresh may ask again; the clear's request is the one sent after the mark.
            Wait.until(() -> new JSONObject(backend.lastRequest("/IM/GetNewRelationInfoList.api").body).getLong("begintime") != 0);
            second = backend.lastRequest("/IM/GetNewRelationInfoList.api").body;
        }
        long cleared = IMPreferenceManager.getInstance().getClearNewFriend();
        assertTrue(cleared > 0);
        assertEquals(0, new JSONObject(first).getLong("begintime"));
        assertEquals(cleared, new JSONObject(second).getLong("begintime"));
    }

    /** Waits until the screen has asked at least count times; returns how often it has asked. */
    private static int waitForRequests(LarkBackend backend, int count) throws Exception {
        int[] seen = {0};
        Wait.until(() -> {
            seen[0] = 0;
            for (BackendServer.Request request : backend.getRequests()) {
                if ("/IM/GetNewRelationInfoList.api".equals(request.path)) {
                    seen[0]++;
                }
            }
            return seen[0] >= count;
        });
        return seen[0];
    }
}
