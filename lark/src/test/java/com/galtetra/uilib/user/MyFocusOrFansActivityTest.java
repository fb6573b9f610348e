package com.galtetra.uilib.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.HeaderViewListAdapter;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.galtetra.httplib.KeelApplication;
import com.galtetra.lark.Finger;
import com.galtetra.lark.SignedIn;
import com.galtetra.lark.Wait;
import com.galtetra.uilib.R;

import local.larkserver.LarkBackend;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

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
    private static final String FRIEND = "/app/api/user/addOrDelFriend.api";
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

    /** Relation buttons tapped on two rows before either answer comes: each answer turns its own row's button. */
    @Test
    public void eachAnswerTurnsTheRowTapped() throws Exception {
        backend.answerPath(PATH, "{\"ret\":true,\"errcode\":200,\"data\":{\"total\":2,\"items\":["
                + "{\"id\":31,\"nick\":\"小明\",\"type\":0,\"image\":{\"imageUrl\":\"\"}},"
                + "{\"id\":32,\"nick\":\"小红\",\"type\":1,\"image\":{\"imageUrl\":\"\"}}]}}");
        backend.answerPath(FRIEND, "{\"ret\":true,\"errcode\":200}");
        // The relation answers wait until the test lets them go, as on a slow network.
        CountDownLatch late = new CountDownLatch(1);
        backend.setKey(request -> {
            if (request.path.equals(FRIEND)) {
                try {
                    late.await(20, TimeUnit.SECONDS);
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                }
            }
            return request.path;
        });
        MyFocusOrFansActivity activity = Robolectric.buildActivity(MyFocusOrFansActivity.class, new Intent().putExtra("index", 1)).setup().get();
        ListView list = (ListView) activity.findViewById(R.id.focus_fans_list);
        Wait.until(() -> addButton(list, "小红") != null);
        Finger.tap(addButton(list, "小明"));
        Finger.tap(addButton(list, "小红"));
        late.countDown();
        Wait.until(() -> backend.getRequests().stream().filter(r -> r.path.equals(FRIEND)).count() == 2);
        Wait.turns(20);
        assertEquals(R.drawable.button_huxiang, shadowOf(addButton(list, "小明").getDrawable()).getCreatedFromResId());
        assertEquals(R.drawable.button_tianjiahaoyou, shadowOf(addButton(list, "小红").getDrawable()).getCreatedFromResId());
        assertNull(addButton(list, "小明").getAnimation());
    }

    /** The relation button of the row drawn for nick, or null. */
    private static ImageView addButton(ListView list, String nick) {
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            TextView name = (TextView) row.findViewById(R.id.focus_fans_user_nick);
            if (name != null && nick.contentEquals(name.getText())) {
                return (ImageView) row.findViewById(R.id.focus_fans_user_add);
            }
        }
        return null;
    }
}
