package com.galtetra.imlib.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.HeaderViewListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.galtetra.core.http.HttpRequestManager;
import com.galtetra.dao.user.User;
import com.galtetra.httplib.KeelApplication;
import com.galtetra.httplib.dao.DBManager;
import com.galtetra.imlib.data.manager.IMDBManager;
import com.galtetra.imlib.data.manager.IMPreferenceManager;
import com.galtetra.imlib.utils.IMHelper;
import com.galtetra.imlib.utils.StartActivityHelp;
import com.galtetra.lark.R;
import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;
import com.hyphenate.exceptions.HyphenateException;

import local.larkserver.LarkBackend;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.concurrent.Callable;

/** The chat rooms, the group member picker, adding friends, a user's chat details and the remark screen. */
@RunWith(RobolectricTestRunner.class)
@Config(application = KeelApplication.class)
public class IMFriendScreensTest {
    private LarkBackend backend;
    private ActivityController<?> controller;
    private Activity host;

    @Before
    public void setUp() throws Exception {
        backend = new LarkBackend();
        // As LarkApp, IMHelper.init and the IM sign-in do.
        HttpRequestManager.getInstance().init(RuntimeEnvironment.getApplication());
        DBManager.getInstance().init(RuntimeEnvironment.getApplication());
        DBManager.getInstance().initMsgDatabase(RuntimeEnvironment.getApplication());
        IMPreferenceManager.getInstance().init(RuntimeEnvironment.getApplication());
        ReflectionHelpers.setField(IMHelper.getInstance(), "appContext", RuntimeEnvironment.getApplication());
        IMDBManager.getInstance().init(RuntimeEnvironment.getApplication(), "lark_friend_owner");
        DBManager.getInstance().updateUser(new User(1009));
        try {
            EMClient.getInstance().createAccount("lark_friend_owner", "po");
        } catch (HyphenateException alreadyThere) {
            // the chat stand-in outlives a test
        }
        EMClient.getInstance().login("lark_friend_owner", "po", new EMCallBack() {
            public void onSuccess() { }
            public void onError(int code, String error) { throw new AssertionError(error); }
            public void onProgress(int progress, String status) { }
        });
        IMHelper.getInstance().setHxLogin(true);
        host = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @After
    public void tearDown() {
        if (controller != null) {
            controller.pause().stop().destroy();
        }
        backend.close();
        DBManager.getInstance().setUserId(0);
        IMHelper.getInstance().setHxLogin(false);
        EMClient.getInstance().logout(true);
    }

    /** Opens the screen the host started last, as the program's StartActivityHelp call started it. */
    @SuppressWarnings("unchecked")
    private <T extends Activity> T openStarted(Class<T> type) {
        Intent intent = shadowOf(host).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        ActivityController<T> c = Robolectric.buildActivity(type, intent).setup();
        controller = c;
        return c.get();
    }

    private static void await(Callable<Boolean> done) throws Exception {
        for (int i = 0; i < 300 && !done.call(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String rooms(int pagenum, String... names) {
        StringBuilder list = new StringBuilder();
        for (String name : names) {
            list.append(list.length() == 0 ? "" : ",").append("{\"chatRoomId\":\"r-").append(name)
                    .append("\",\"chatRoomName\":\"").append(name).append("\",\"memberCount\":\"12\"}");
        }
        return "{\"ret\":true,\"errcode\":200,\"data\":{\"offset\":20,\"pagenum\":" + pagenum
                + ",\"total\":45,\"chatRooms\":{\"3\":[" + list + "]}}}";
    }

    /**
     * The chat rooms of the user's city load on opening; the next page comes from the footer;
     * a label page reloads the list for its label; a room tapped is joined in the chat screen.
     */
    @Test
    public void chatRoomsPageByLabelAndJoin() throws Exception {
        // Page 2 answers apart from page 1.
        backend.setKey(r -> r.path + (r.body.contains("\"pagenum\":2") ? "?2" : ""));
        backend.answerPath("/IM/getChatRoomList.api", rooms(1, "足球之夜", "周末球局"));
        backend.answerPath("/IM/getChatRoomList.api?2", rooms(2, "夜跑"));
        StartActivityHelp.startChatRoomList(host);
        final IMChatRoomActivity activity = openStarted(IMChatRoomActivity.class);
        await(() -> activity.dateList.size() >= 2);
        String sent = backend.getRequests().get(0).body;
        assertTrue(sent, sent.contains("\"cityId\":\"1\"") && sent.contains("\"pagenum\":1") && !sent.contains("labelId"));
        ListView list = activity.vListView;
        HeaderViewListAdapter rows = (HeaderViewListAdapter) list.getAdapter();
        assertEquals("足球之夜", ((TextView) rows.getView(list.getHeaderViewsCount(), null, list)
                .findViewById(R.id.name)).getText().toString());

        // 45 rooms make 2 pages: the load-more footer (or reaching it) fetches page 2 and adds it.
        rows.getView(list.getHeaderViewsCount() + activity.dateList.size(), null, list).performClick();
        await(() -> activity.dateList.size() == 3);
        assertEquals("夜跑", activity.dateList.get(2).getChatRoomName());
        assertEquals(2, activity.page);

        backend.answerPath("/IM/getChatRoomList.api", rooms(1, "篮球场"));
        ((ViewPager) activity.findViewById(R.id.vp_chat_room_label)).setCurrentItem(2);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertEquals("1", activity.mLabelId);
        await(() -> activity.dateList.size() == 1);
        assertTrue(backend.lastRequest("/IM/getChatRoomList.api").body.contains("\"labelId\":\"1\""));

        list.performItemClick(null, list.getHeaderViewsCount(), 0);
        Intent chat = shadowOf(activity).getNextStartedActivity();
        assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals("r-篮球场", chat.getStringExtra("userId"));
    }

    /**
     * Adding members to a group: its members show checked and fixed; a user tapped joins the strip
     * and the 确定 count, and 确定 sends the picked users to the group.
     */
    @Test
    public void groupPickAddsThePickedToTheGroup() throws Exception {
        backend.answerPath("/IM/getGroupInviteList.api", "{\"ret\":true,\"errcode\":200,\"data\":{\"total\":2,"
                + "\"resultlist\":[{\"uid\":\"1009\",\"nickname\":\"我\"},{\"uid\":\"42\",\"nickname\":\"小林\"}]}}");
        backend.answerPath("/IM/addMembers.api", "{\"ret\":true,\"errcode\":200}");
        StartActivityHelp.startAddGroupChat(host, "g7");
        final GroupPickContacts1Activity activity = openStarted(GroupPickContacts1Activity.class);
        await(() -> activity.adapter.getCount() == 2);
        assertEquals("添加群成员", activity.titleBar.getTitleView().getText().toString());
        assertTrue(backend.lastRequest("/IM/getGroupInviteList.api").body.contains("g7"));

        ListView list = activity.mListView;
        list.performItemClick(null, list.getHeaderViewsCount(), 0);
        assertEquals(0, activity.pickUser.getPickList().size());
        list.performItemClick(null, list.getHeaderViewsCount() + 1, 1);
        assertEquals(View.VISIBLE, activity.pickUser.getVisibility());
        assertEquals("确定(1)", activity.titleBar.getRightText().getText().toString());

        activity.titleBar.getRightLayout().performClick();
        await(activity::isFinishing);
        assertTrue(activity.isFinishing());
        String sent = backend.lastRequest("/IM/addMembers.api").body;
        assertTrue(sent, sent.contains("42") && !sent.contains("1009"));
    }
}
