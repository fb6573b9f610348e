package com.galtetra.uilib.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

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

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
@Config(application = KeelApplication.class)
public class InviteRecordActivityTest {
    private static final String PATH = "//app/api/accumulate/getRecommendList.api";
    private LarkBackend backend;

    @Before
    public void setUp() throws Exception {
        backend = new SignedIn(12);
    }

    @After
    public void tearDown() {
        backend.close();
    }

    /** The user's invite records are asked for and each shows the friend's nick and the eggs earned. */
    @Test
    public void listsInvitedFriends() throws Exception {
        backend.answerPath(PATH, "{\"ret\":true,\"errcode\":200,\"data\":{\"pageNum\":1,\"pageCount\":1,\"items\":["
                + "{\"nick\":\"小林\",\"accumulate\":50,\"time\":1600000000000,\"icon\":\"\"}]}}");

        InviteRecordActivity activity = Robolectric.buildActivity(InviteRecordActivity.class).setup().get();
        ListView list = (ListView) activity.findViewById(R.id.listviewInviteRecord);
        ListAdapter records = ((HeaderViewListAdapter) list.getAdapter()).getWrappedAdapter();
        Wait.until(() -> records.getCount() != 0);
        assertEquals(12, new JSONObject(backend.lastRequest(PATH).body).getInt("uid"));
        assertEquals(1, records.getCount());
        View row = records.getView(0, null, list);
        assertEquals("小林", ((TextView) row.findViewById(R.id.tvInviteRecordName)).getText().toString());
        assertEquals("50", ((TextView) row.findViewById(R.id.tvInviteRecordND)).getText().toString());
    }

    /** A user who has invited nobody yet: the empty answer ends the refresh, and the list's header stops saying 正在刷新. */
    @Test
    public void noRecordsEndsTheRefresh() throws Exception {
        backend.answerPath(PATH, "{\"ret\":true,\"errcode\":200,\"data\":{\"pageNum\":1,\"pageCount\":0,\"items\":[]}}");

        InviteRecordActivity activity = Robolectric.buildActivity(InviteRecordActivity.class).setup().get();
        ListView list = (ListView) activity.findViewById(R.id.listviewInviteRecord);
        assertTrue(Wait.until(() -> {
            ArrayList<View> refreshing = new ArrayList<>();
            list.findViewsWithText(refreshing, "正在刷新...", View.FIND_VIEWS_WITH_TEXT);
            refreshing.removeIf(view -> !view.isShown() || view.getHeight() == 0);
            return refreshing.isEmpty() && !backend.getRequests().isEmpty();
        }));
    }
}
