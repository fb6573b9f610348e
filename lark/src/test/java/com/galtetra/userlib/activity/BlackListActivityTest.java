package com.galtetra.userlib.activity;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.ListAdapter;
import android.widget.HeaderViewListAdapter;

import com.galtetra.httplib.KeelApplication;
import com.galtetra.httplib.api.EAPIConstants;
import com.galtetra.httplib.dao.DBManager;
import com.galtetra.lark.Finger;
import com.galtetra.sportvenuelib.governmentcompetition.Backend;
import com.galtetra.userlib.R;

import local.larkserver.LarkBackend;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.json.JSONObject;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** 黑名单: the list the server keeps for the user; an empty one says so. */
@RunWith(RobolectricTestRunner.class)
@Config(application = KeelApplication.class)
public class BlackListActivityTest {

    private static final String PATH = Backend.path(EAPIConstants.getUserUrl() + "IM/GetBlackList.api");
    private LarkBackend backend;

    @Before
    public void setUp() throws Exception {
        backend = new LarkBackend();
        DBManager.getInstance().init(KeelApplication.getApplicationConext());
    }

    @After
    public void tearDown() {
        backend.close();
    }

    private static int rows(BlackListActivity activity) {
        ListAdapter adapter = activity.mListView.getAdapter();
        if (adapter instanceof HeaderViewListAdapter) {
            adapter = ((HeaderViewListAdapter) adapter).getWrappedAdapter();
        }
        return adapter.getCount();
    }

    @Test
    public void theBlockedUsersAreListed() throws Exception {
        backend.answerPath(PATH, "{\"ret\":true,\"errcode\":200,\"data\":{\"items\":["
                + "{\"uid\":7,\"nickname\":\"张三\"},{\"uid\":8,\"nickname\":\"李四\"}]}}");
        BlackListActivity activity = Robolectric.buildActivity(BlackListActivity.class).setup().get();
        Backend.await(backend, 1);

        assertEquals(2, rows(activity));
        assertEquals(View.GONE, activity.findViewById(R.id.tv_black_list_empty).getVisibility());
    }

    @Test
    public void anEmptyListShowsTheEmptyText() throws Exception {
        backend.answerPath(PATH, "{\"ret\":true,\"errcode\":200,\"data\":{\"items\":[]}}");
        BlackListActivity activity = Robolectric.buildActivity(BlackListActivity.class).setup().get();
        Backend.await(backend, 1);

        assertEquals(0, rows(activity));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.tv_black_list_empty).getVisibility());
    }

    /** A long press on a row offers 移除黑名单; taking it asks the server to unblock that user and lists the rest. */
    @Test
    public void aLongPressedUserIsTakenOffTheList() throws Exception {
        backend.answerPath(PATH, "{\"ret\":true,\"errcode\":200,\"data\":{\"items\":["
                + "{\"uid\":7,\"nickname\":\"张三\"},{\"uid\":8,\"nickname\":\"李四\"}]}}");
        String remove = Backend.path(EAPIConstants.getUserUrl() + "IM/removeBlackList.api");
        backend.answerPath(remove, "{\"ret\":true,\"errcode\":200}");
        // The dialog takes its width from the screen's, which MainActivity keeps at the start.
        DBManager.getInstance().setScreenWidth(KeelApplication.getApplicationConext().getResources().getDisplayMetrics().widthPixels);
        BlackListActivity activity = Robolectric.buildActivity(BlackListActivity.class).setup().get();
        Backend.await(backend, 1);
        backend.answerPath(PATH, "{\"ret\":true,\"errcode\":200,\"data\":{\"items\":[{\"uid\":8,\"nickname\":\"李四\"}]}}");

        View row = activity.mListView.getChildAt(activity.mListView.getHeaderViewsCount());
        row.findViewById(R.id.layout_turn).performLongClick();
        Finger.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "移除黑名单");
        Backend.await(backend, 3);

        assertEquals("7", new JSONObject(backend.lastRequest(remove).body).getString("cancel"));
        assertEquals(1, rows(activity));
    }
}
