package com.galtetra.lark.activity.user;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;

import com.galtetra.httplib.KeelApplication;
import com.galtetra.httplib.api.EAPIConstants;
import com.galtetra.httplib.dao.DBManager;
import com.galtetra.lark.R;
import com.galtetra.lark.Wait;

import java.net.URL;

import local.larkserver.LarkBackend;
import me.maxwin.view.XListView;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = KeelApplication.class)
public class FocusOrFansActivityTest {

    /** The route mhMyFanlist with isFocus lists the users that the server says uid follows. */
    @Test
    public void listsTheUsersThatTheUserFollows() throws Exception {
        DBManager.getInstance().init(RuntimeEnvironment.getApplication());
        try (LarkBackend backend = new LarkBackend()) {
            String path = new URL(EAPIConstants.getUserUrl() + "IM/getFriendsList.api").getPath();
            backend.answerPath(path, "{\"ret\":true,\"errcode\":200,\"data\":{\"focus\":{\"total\":2,\"resultlist\":["
                    + "{\"uid\":11,\"nickname\":\"阿球\",\"relationtype\":1},"
                    + "{\"uid\":12,\"nickname\":\"小羽\",\"remark\":\"羽毛球搭子\",\"relationtype\":2}]}}}");
            Intent intent = new Intent().putExtra("isSelf", false).putExtra("isFocus", true).putExtra("uid", 9);
            ActivityController<FocusOrFansActivity> controller =
                    Robolectric.buildActivity(FocusOrFansActivity.class, intent).setup();
            FocusOrFansActivity activity = controller.get();
            XListView list = (XListView) activity.findViewById(R.id.list_view);
            ListAdapter rows = ((HeaderViewListAdapter) list.getAdapter()).getWrappedAdapter();
            Wait.until(() -> rows.getCount() >= 2);
            assertEquals(2, rows.getCount());
            assertEquals("TA的关注", activity.getTitle().toString());
            View second = rows.getView(1, null, list);
            assertEquals("羽毛球搭子", ((android.widget.TextView) second.findViewById(R.id.tv_name)).getText().toString());
            assertEquals(View.VISIBLE, second.findViewById(R.id.tv_add).getVisibility());
            JSONObject sent = new JSONObject(backend.lastRequest(path).body);
            assertEquals(9, sent.getInt("uid"));
            assertEquals(1, sent.getJSONObject("focusparam").getInt("pagenum"));
            controller.pause().stop().destroy();
        }
    }

    /** "+关注" on a fan's row follows that user and turns the row to followed. */
    @Test
    public void followingAFanTurnsTheRowToFollowed() throws Exception {
        DBManager.getInstance().init(RuntimeEnvironment.getApplication());
        try (LarkBackend backend = new LarkBackend()) {
            String path = new URL(EAPIConstants.getUserUrl() + "IM/getFriendsList.api").getPath();
            String follow = new URL(EAPIConstants.getUserUrl() + "IM/followUser.api").getPath();
            backend.answerPath(path, "{\"ret\":true,\"errcode\":200,\"data\":{\"fans\":{\"total\":1,\"resultlist\":["
                    + "{\"uid\":31,\"nickname\":\"新粉丝\",\"relationtype\":4}]}}}");
            backend.answerPath(follow, "{\"ret\":true,\"errcode\":200}");
            ActivityController<FocusOrFansActivity> controller = Robolectric.buildActivity(FocusOrFansActivity.class,
                    new Intent().putExtra("isSelf", true).putExtra("isFocus", false)).setup();
            FocusOrFansActivity activity = controller.get();
            XListView list = (XListView) activity.findViewById(R.id.list_view);
            ListAdapter rows = ((HeaderViewListAdapter) list.getAdapter()).getWrappedAdapter();
            Wait.until(() -> rows.getCount() >= 1);
            assertEquals("我的粉丝", activity.getTitle().toString());
            rows.getView(0, null, list).findViewById(R.id.tv_add).performClick();
            Wait.until(() -> rows.getView(0, null, list).findViewById(R.id.tv_status).getVisibility() == View.VISIBLE);
            assertEquals(View.VISIBLE, rows.getView(0, null, list).findViewById(R.id.tv_status).getVisibility());
            assertEquals(31, new JSONObject(backend.lastRequest(follow).body).getInt("add"));
            controller.pause().stop().destroy();
        }
    }
}
