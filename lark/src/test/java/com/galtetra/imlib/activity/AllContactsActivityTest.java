package com.galtetra.imlib.activity;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import com.galtetra.core.http.HttpRequestManager;
import com.galtetra.httplib.KeelApplication;
import com.galtetra.httplib.dao.DBManager;
import com.galtetra.imlib.data.manager.IMDBManager;
import com.galtetra.imlib.data.manager.IMPreferenceManager;
import com.galtetra.imlib.utils.IMHelper;
import com.galtetra.lark.Wait;
import com.hyphenate.easeui.widget.EaseTitleBar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;

import local.larkserver.LarkBackend;

/** 联系人: the friends the server lists, their total in the title, and the follow/fan counts. */
@RunWith(RobolectricTestRunner.class)
@Config(application = KeelApplication.class)
public class AllContactsActivityTest {

    @Test
    public void showsFriendsAndRelationCounts() throws Exception {
        HttpRequestManager.getInstance().init(RuntimeEnvironment.getApplication());
        DBManager.getInstance().init(RuntimeEnvironment.getApplication());
        IMPreferenceManager.getInstance().init(RuntimeEnvironment.getApplication());
        ReflectionHelpers.setField(IMHelper.getInstance(), "appContext", RuntimeEnvironment.getApplication());
        IMDBManager.getInstance().init(RuntimeEnvironment.getApplication(), "lark_all_contacts_owner");

        ActivityController<AllContactsActivity> controller;
        AllContactsActivity activity;
        TextView fans;
        try (LarkBackend backend = new LarkBackend()) {
            backend.answerPath("/IM/getFriendsList.api", "{\"ret\":true,\"errcode\":200,\"data\":{\"friends\":{\"total\":1,"
                    + "\"resultlist\":[{\"uid\":\"51\",\"nickname\":\"阿飞\",\"remark\":\"老飞\"}]}}}");
            backend.answerPath("/IM/RelationCount.api",
                    "{\"ret\":true,\"errcode\":200,\"data\":{\"followCount\":5,\"fansCount\":7}}");
            controller = Robolectric.buildActivity(AllContactsActivity.class).setup();
            activity = controller.get();
            fans = ReflectionHelpers.getField(activity, "tvFansNumber");
            Wait.until(() -> activity.adapter.getCount() >= 1 && "7".contentEquals(fans.getText()));
        }
        EaseTitleBar titleBar = ReflectionHelpers.getField(activity, "titleBar");
        assertEquals("联系人(1)", titleBar.getTitleView().getText().toString());
        assertEquals(1, activity.adapter.getCount());
        assertEquals("7", fans.getText().toString());
        assertEquals("5", ((TextView) ReflectionHelpers.getField(activity, "tvAttentionNumber")).getText().toString());
        controller.pause().stop().destroy();
    }
}
