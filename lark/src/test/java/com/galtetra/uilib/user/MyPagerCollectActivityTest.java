package com.galtetra.uilib.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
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
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@Config(application = KeelApplication.class)
public class MyPagerCollectActivityTest {
    private static final String PATH = "/app/api/user/userFavoriteActivityList.api";
    private static final String REMOVE = "/app/api/activity/activityFavoriteAdd.api";
    private LarkBackend backend;

    @Before
    public void setUp() throws Exception {
        backend = new SignedIn(12);
    }

    @After
    public void tearDown() {
        backend.close();
    }

    /** The user's favourite activities are asked for and each shows its title, sign-ups and distance. */
    @Test
    public void listsFavouriteActivities() throws Exception {
        backend.answerPath(PATH, "{\"ret\":true,\"errcode\":200,\"data\":{\"pageNum\":1,\"pageCount\":1,\"items\":["
                + "{\"id\":4,\"title\":\"夜跑团\",\"memberNum\":12,\"addressNum\":2,\"distance\":1500}]}}");

        MyPagerCollectActivity activity = Robolectric.buildActivity(MyPagerCollectActivity.class).setup().get();
        ListView list = (ListView) activity.findViewById(R.id.listviewMyPagerCollect);
        ListAdapter favourites = ((HeaderViewListAdapter) list.getAdapter()).getWrappedAdapter();
        Wait.until(() -> favourites.getCount() != 0);
        assertEquals(12, new JSONObject(backend.lastRequest(PATH).body).getInt("uid"));
        assertEquals(1, favourites.getCount());
        View row = favourites.getView(0, null, list);
        assertEquals("夜跑团", ((TextView) row.findViewById(R.id.tvListViewCollectName)).getText().toString());
        assertEquals("累计12人报名 · 2个场次可报", ((TextView) row.findViewById(R.id.tvListViewCollectAddressNum)).getText().toString());
        assertEquals("距离最近场馆  1.50km", ((TextView) row.findViewById(R.id.tvListViewCollectDistance)).getText().toString());
    }

    /** An activity taken off the shelf asks, when tapped, whether to remove it; confirming asks the server to remove the favourite. */
    @Test
    public void removesAnOffShelfFavourite() throws Exception {
        backend.answerPath(PATH, "{\"ret\":true,\"errcode\":200,\"data\":{\"pageNum\":1,\"pageCount\":1,\"items\":["
                + "{\"id\":4,\"title\":\"夜跑团\",\"distance\":0,\"activityIsShelf\":1},{\"id\":5,\"title\":\"羽毛球\",\"distance\":0}]}}");
        backend.answerPath(REMOVE, "{\"ret\":true,\"errcode\":200}");

        MyPagerCollectActivity activity = Robolectric.buildActivity(MyPagerCollectActivity.class).setup().get();
        ListView list = (ListView) activity.findViewById(R.id.listviewMyPagerCollect);
        ListAdapter favourites = ((HeaderViewListAdapter) list.getAdapter()).getWrappedAdapter();
        Wait.until(() -> favourites.getCount() != 0);
        Object firstAsk = backend.lastRequest(PATH);
        favourites.getView(0, null, list).findViewById(R.id.layoutCollectMyState).performClick();
        Dialog ask = ShadowDialog.getLatestDialog();
        assertEquals("是否删除下线活动？", ((TextView) ask.findViewById(R.id.tvDialogActivity)).getText().toString());
        ask.findViewById(R.id.setting_exit_ensure).performClick();
        Wait.until(() -> backend.lastRequest(REMOVE) != null);
        JSONObject sent = new JSONObject(backend.lastRequest(REMOVE).body);
        assertEquals(4, sent.getInt("activityId"));
        assertEquals(MyPagerCollectActivity.REMOVE_FAVERITE, sent.getInt("type"));
        // Once removed, the list is asked again; its answer lands before the screen goes.
        assertTrue(Wait.until(() -> "删除成功".equals(ShadowToast.getTextOfLatestToast())));
        assertTrue(Wait.until(() -> backend.lastRequest(PATH) != firstAsk));
        Wait.turns(50);
    }
}
