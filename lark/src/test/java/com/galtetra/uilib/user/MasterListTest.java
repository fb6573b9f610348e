package com.galtetra.uilib.user;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.galtetra.httplib.KeelApplication;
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
public class MasterListTest {
    private static final String PATH = "/app/api/activity/stationMasterList.api";
    private LarkBackend backend;

    @Before
    public void setUp() throws Exception {
        backend = new LarkBackend();
    }

    @After
    public void tearDown() {
        backend.close();
    }

    /** Opened for an activity (as the game detail screen does), it lists that activity's masters; a row opens the master's home. */
    @Test
    public void listsMastersOfActivity() throws Exception {
        backend.answerPath(PATH, "{\"ret\":true,\"errcode\":200,\"data\":{\"pageNum\":1,\"total\":1,\"items\":["
                + "{\"id\":31,\"nick\":\"老周\",\"activity\":4,\"supports\":2,\"rejects\":0,\"image\":{\"imageUrl\":\"\"}}]}}");

        MasterList activity = Robolectric.buildActivity(MasterList.class, new Intent().putExtra("activityId", 77)).setup().get();
        ListView list = (ListView) activity.findViewById(R.id.master_listviewId);
        Wait.until(() -> list.getAdapter() instanceof HeaderViewListAdapter);
        assertEquals(77, new JSONObject(backend.lastRequest(PATH).body).getInt("activityId"));
        ListAdapter masters = ((HeaderViewListAdapter) list.getAdapter()).getWrappedAdapter();
        assertEquals(1, masters.getCount());
        View row = masters.getView(0, null, list);
        assertEquals("老周", ((TextView) row.findViewById(R.id.master_nameId)).getText().toString());
        assertEquals("已组织4场活动", ((TextView) row.findViewById(R.id.master_acId)).getText().toString());

        list.performItemClick(row, 1, 1);
        Intent home = shadowOf(activity).getNextStartedActivity();
        assertEquals(MasterHomeActivity.class.getName(), home.getComponent().getClassName());
        assertEquals(31, home.getIntExtra("masterId", 0));
    }
}
