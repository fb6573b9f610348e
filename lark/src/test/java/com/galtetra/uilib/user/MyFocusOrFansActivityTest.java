package com.galtetra.uilib.user;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.galtetra.httplib.KeelApplication;
import com.galtetra.lark.SignedIn;
import com.galtetra.lark.Wait;
import com.galtetra.uilib.R;

import local.larkserver.LarkBackend;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = KeelApplication.class)
public class MyFocusOrFansActivityTest {
    private static final String PATH = "/app/api/user/userFansList.api";
    private LarkBackend backend;

    @Before
    public void setUp() throws Exception {
        backend = new SignedIn(8);
    }

    @After
    public void tearDown() {
        backend.close();
    }

    /** Opened from "my page" with index 1, it asks for the user's fans and lists them. */
    @Test
    public void listsTheUsersFans() throws Exception {
        backend.answerPath(PATH, "{\"ret\":true,\"errcode\":200,\"data\":{\"total\":1,\"items\":[{\"id\":31,\"nick\":\"小明\",\"gender\":1,\"image\":{\"imageUrl\":\"\"}}]}}");

        Intent intent = new Intent().putExtra("index", 1);
        MyFocusOrFansActivity activity = Robolectric.buildActivity(MyFocusOrFansActivity.class, intent).setup().get();
        ListView list = (ListView) activity.findViewById(R.id.focus_fans_list);
        ListAdapter fans = ((HeaderViewListAdapter) list.getAdapter()).getWrappedAdapter();
        Wait.until(() -> fans.getCount() != 0);
        JSONObject sent = new JSONObject(backend.lastRequest(PATH).body);
        assertEquals(8, sent.getInt("uid"));
        assertEquals(1, sent.getInt("pageNum"));
        assertEquals(1, fans.getCount());
        View row = fans.getView(0, null, list);
        assertEquals("小明", ((TextView) row.findViewById(R.id.focus_fans_user_nick)).getText().toString());
    }
}
