package com.galtetra.imlib.activity;

import static org.junit.Assert.assertEquals;

import android.view.ViewGroup;
import android.widget.TextView;

import com.galtetra.core.http.HttpRequestManager;
import com.galtetra.httplib.KeelApplication;
import com.galtetra.httplib.dao.DBManager;
import com.galtetra.imlib.data.manager.IMDBManager;
import com.galtetra.imlib.data.manager.IMPreferenceManager;
import com.galtetra.imlib.utils.IMHelper;
import com.galtetra.lark.Wait;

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

    @Test
    public void followingNobodyShowsTheEmptyView() throws Exception {
        // As LarkApp and IMHelper.init do at start (the chat client's listeners are left out:
        // they would outlive the test).
        HttpRequestManager.getInstance().init(RuntimeEnvironment.getApplication());
        DBManager.getInstance().init(RuntimeEnvironment.getApplication());
        IMPreferenceManager.getInstance().init(RuntimeEnvironment.getApplication());
        ReflectionHelpers.setField(IMHelper.getInstance(), "appContext", RuntimeEnvironment.getApplication());
        IMDBManager.getInstance().init(RuntimeEnvironment.getApplication(), "lark_focus_owner");

        IMAttentionListActivity activity;
        try (LarkBackend backend = new LarkBackend()) {
            backend.answerPath("/IM/getFriendsList.api",
                    "{\"ret\":true,\"errcode\":200,\"data\":{\"focus\":{\"total\":0,\"resultlist\":[]}}}");
            activity = Robolectric.buildActivity(IMAttentionListActivity.class).setup().get();
            Wait.until(() -> activity.titleBar.getTitleView().getText().toString().contains("("));
        }
        assertEquals("我的关注(0)", activity.titleBar.getTitleView().getText().toString());
        VaryViewHelper varyViewHelper = ReflectionHelpers.getField(activity, "mVaryViewHelper");
        ViewGroup shown = (ViewGroup) varyViewHelper.getCurrentView();
        assertEquals("暂无数据", ((TextView) shown.getChildAt(0)).getText().toString());
    }
}
