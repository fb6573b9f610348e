package com.galtetra.imlib.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import com.galtetra.core.http.HttpRequestManager;
import com.galtetra.httplib.KeelApplication;
import com.galtetra.httplib.dao.DBManager;
import com.galtetra.imlib.utils.IMHelper;
import com.hyphenate.EMMessageListener;
import com.hyphenate.chat.EMClient;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;

import local.larkserver.LarkBackend;
import me.corer.varyview.VaryViewHelper;

/** 我的关注: a user who follows nobody gets the empty view and a total of 0 in the title. */
@RunWith(RobolectricTestRunner.class)
@Config(application = KeelApplication.class)
public class IMAttentionListActivityTest {

    @After
    public void tearDown() {
        // The chat client outlives the test: later tests must not reach IMHelper's listener.
        EMMessageListener listener = ReflectionHelpers.getField(IMHelper.getInstance(), "messageListener");
        EMClient.getInstance().chatManager().removeMessageListener(listener);
    }

    @Test
    public void followingNobodyShowsTheEmptyView() throws Exception {
        // As LarkApp and IMHelper.init do at start.
        HttpRequestManager.getInstance().init(RuntimeEnvironment.getApplication());
        DBManager.getInstance().init(RuntimeEnvironment.getApplication());
        IMHelper.getInstance().init(RuntimeEnvironment.getApplication());

        IMAttentionListActivity activity;
        try (LarkBackend backend = new LarkBackend()) {
            backend.answerPath("/IM/getFriendsList.api",
                    "{\"ret\":true,\"errcode\":200,\"data\":{\"focus\":{\"total\":0,\"resultlist\":[]}}}");
            activity = Robolectric.buildActivity(IMAttentionListActivity.class).setup().get();
            for (int i = 0; i < 300 && !activity.titleBar.getTitleView().getText().toString().contains("("); i++) {
                Thread.sleep(10);
                shadowOf(Looper.getMainLooper()).idle();
            }
        }
        assertEquals("我的关注(0)", activity.titleBar.getTitleView().getText().toString());
        VaryViewHelper varyViewHelper = ReflectionHelpers.getField(activity, "mVaryViewHelper");
        ViewGroup shown = (ViewGroup) varyViewHelper.getCurrentView();
        assertEquals("暂无数据", ((TextView) shown.getChildAt(0)).getText().toString());
    }
}
