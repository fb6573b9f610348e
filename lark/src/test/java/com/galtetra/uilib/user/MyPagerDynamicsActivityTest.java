package com.galtetra.uilib.user;

import static org.junit.Assert.assertEquals;

import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;
import android.widget.ListView;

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
public class MyPagerDynamicsActivityTest {
    private static final String PATH = "/app/api/dynamic/dynamicList.api";
    private LarkBackend backend;

    @Before
    public void setUp() throws Exception {
        backend = new SignedIn(12);
    }

    @After
    public void tearDown() {
        backend.close();
    }

    /** The user's own posts are asked for (type 1) and listed. */
    @Test
    public void listsOwnPosts() throws Exception {
        backend.answerPath(PATH, "{\"ret\":true,\"errcode\":200,\"data\":{\"pageNum\":1,\"pageCount\":1,\"items\":["
                + "{\"id\":3,\"uid\":12,\"nickName\":\"我\",\"createTime\":1600000000000}]}}");

        MyPagerDynamicsActivity activity = Robolectric.buildActivity(MyPagerDynamicsActivity.class).setup().get();
        ListView list = (ListView) activity.findViewById(R.id.listviewMyPagerDynamics);
        ListAdapter posts = ((HeaderViewListAdapter) list.getAdapter()).getWrappedAdapter();
        Wait.until(() -> posts.getCount() != 0);
        assertEquals(12, new JSONObject(backend.lastRequest(PATH).body).getInt("uid"));
        assertEquals(1, posts.getCount());
        assertEquals(1, new JSONObject(backend.lastRequest(PATH).body).getInt("type"));
        assertEquals(3, ((lark.model.obj.RespDynamicDetail) posts.getItem(0)).getId());
    }
}
