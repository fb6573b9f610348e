package com.galtetra.imlib.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.BaseAdapter;
import android.widget.EditText;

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
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;

import local.larkserver.LarkBackend;

/** 手机用户搜索: a number nobody has shows the no-data view instead of the list. */
@RunWith(RobolectricTestRunner.class)
@Config(application = KeelApplication.class)
public class IMPhoneSreachActivityTest {

    @Test
    public void unknownNumberShowsNoData() throws Exception {
        HttpRequestManager.getInstance().init(RuntimeEnvironment.getApplication());
        DBManager.getInstance().init(RuntimeEnvironment.getApplication());
        IMPreferenceManager.getInstance().init(RuntimeEnvironment.getApplication());
        ReflectionHelpers.setField(IMHelper.getInstance(), "appContext", RuntimeEnvironment.getApplication());
        IMDBManager.getInstance().init(RuntimeEnvironment.getApplication(), "lark_phone_search_owner");

        ActivityController<IMPhoneSreachActivity> controller;
        IMPhoneSreachActivity activity;
        String request;
        View noData;
        BaseAdapter adapter;
        try (LarkBackend backend = new LarkBackend()) {
            backend.answerPath("/search/SearchUser.api", "{\"ret\":true,\"errcode\":200,\"data\":{\"total\":0,\"resultlist\":[]}}");
            controller = Robolectric.buildActivity(IMPhoneSreachActivity.class).setup();
            activity = controller.get();
            EditText query = ReflectionHelpers.getField(activity, "etQuery");
            adapter = ReflectionHelpers.getField(activity, "mAdapter");
            query.setText("13800000000");
            query.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
            noData = ReflectionHelpers.getField(activity, "noDataLayout");
            Wait.until(() -> noData.getVisibility() == View.VISIBLE);
            request = backend.lastRequest("/search/SearchUser.api").body;
        }
        assertTrue(request, request.contains("13800000000") && request.contains("\"type\":1"));
        assertEquals(0, adapter.getCount());
        assertEquals(View.GONE, ((View) ReflectionHelpers.getField(activity, "lvResult")).getVisibility());
        controller.pause().stop().destroy();
    }
}
