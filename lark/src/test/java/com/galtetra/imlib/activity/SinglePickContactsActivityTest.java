package com.galtetra.imlib.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.galtetra.core.http.HttpRequestManager;
import com.galtetra.httplib.KeelApplication;
import com.galtetra.httplib.dao.DBManager;
import com.galtetra.imlib.data.manager.IMDBManager;
import com.galtetra.imlib.utils.IMHelper;
import com.galtetra.imlib.utils.StartActivityHelp;
import com.hyphenate.EMMessageListener;
import com.hyphenate.chat.EMClient;

import com.galtetra.httplib.models.obj.RespUserIndex;
import local.larkserver.LarkBackend;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;

/** 单选联系人: the invitable friends the server lists; the one picked is returned on confirm. */
@RunWith(RobolectricTestRunner.class)
@Config(application = KeelApplication.class)
public class SinglePickContactsActivityTest {

    @After
    public void tearDown() {
        EMMessageListener listener = ReflectionHelpers.getField(IMHelper.getInstance(), "messageListener");
        EMClient.getInstance().chatManager().removeMessageListener(listener);
    }

    @Test
    public void picksOneFriend() throws Exception {
        // As LarkApp and IMHelper.init do at start.
        HttpRequestManager.getInstance().init(RuntimeEnvironment.getApplication());
        DBManager.getInstance().init(RuntimeEnvironment.getApplication());
        IMHelper.getInstance().init(RuntimeEnvironment.getApplication());
        IMDBManager.getInstance().init(RuntimeEnvironment.getApplication(), "lark_pick_owner");

        SinglePickContactsActivity activity;
        try (LarkBackend backend = new LarkBackend()) {
            backend.answerPath("/IM/getGroupInviteList.api", "{\"ret\":true,\"errcode\":200,\"data\":{\"total\":1,"
                    + "\"resultlist\":[{\"uid\":\"31\",\"nickname\":\"阿飞\",\"sex\":1}]}}");
            Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
            StartActivityHelp.startSinglePickContactsActivity(caller, 9);
            activity = Robolectric.buildActivity(SinglePickContactsActivity.class, shadowOf(caller).getNextStartedActivity()).setup().get();
            for (int i = 0; i < 300 && activity.adapter.getCount() < 1; i++) {
                Thread.sleep(10);
                shadowOf(Looper.getMainLooper()).idle();
            }
        }
        assertEquals(1, activity.adapter.getCount());
        activity.mListView.performItemClick(null, 1, 0);
        activity.titleBar.getRightLayout().performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        RespUserIndex picked = (RespUserIndex) shadowOf(activity).getResultIntent().getSerializableExtra("respUserIndex");
        assertEquals(31, picked.getUid());
        assertEquals("阿飞", picked.getNickName());
    }
}
