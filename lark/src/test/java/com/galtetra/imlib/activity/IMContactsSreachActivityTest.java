package com.galtetra.imlib.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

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
import com.hyphenate.easeui.ImUser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;

import local.larkserver.LarkBackend;

/** 联系人搜索: pressing search asks the server for the typed text and lists the users found. */
@RunWith(RobolectricTestRunner.class)
@Config(application = KeelApplication.class)
public class IMContactsSreachActivityTest {

    @Test
    public void searchListsTheUsersFound() throws Exception {
        HttpRequestManager.getInstance().init(RuntimeEnvironment.getApplication());
        DBManager.getInstance().init(RuntimeEnvironment.getApplication());
        IMPreferenceManager.getInstance().init(RuntimeEnvironment.getApplication());
        ReflectionHelpers.setField(IMHelper.getInstance(), "appContext", RuntimeEnvironment.getApplication());
        IMDBManager.getInstance().init(RuntimeEnvironment.getApplication(), "lark_contact_search_owner");

        ActivityController<IMContactsSreachActivity> controller;
        IMContactsSreachActivity activity;
        String request;
        BaseAdapter adapter;
        try (LarkBackend backend = new LarkBackend()) {
            backend.answerPath("/search/SearchUser.api", "{\"ret\":true,\"errcode\":200,\"data\":{\"total\":1,"
                    + "\"resultlist\":[{\"uid\":\"61\",\"nickname\":\"阿飞\"}]}}");
            controller = Robolectric.buildActivity(IMContactsSreachActivity.class).setup();
            activity = controller.get();
            EditText query = ReflectionHelpers.getField(activity, "etQuery");
            adapter = ReflectionHelpers.getField(activity, "mAdapter");
            query.setText("阿飞");
            query.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
            Wait.until(() -> adapter.getCount() >= 1);
            request = backend.lastRequest("/search/SearchUser.api").body;
        }
        assertTrue(request, request.contains("阿飞") && request.contains("\"type\":2"));
        assertEquals(1, adapter.getCount());
        assertEquals("61", ((ImUser) adapter.getItem(0)).getUid());
        controller.pause().stop().destroy();
    }
}
