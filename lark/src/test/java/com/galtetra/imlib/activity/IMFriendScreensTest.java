package com.galtetra.imlib.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.EditText;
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
import com.galtetra.lark.Wait;
import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;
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
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;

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

    private static String rooms(int pagenum, String... names) {
        return rooms(45, pagenum, names);
    }

    private static String rooms(int total, int pagenum, String... names) {
        StringBuilder list = new StringBuilder();
        for (String name : names) {
            list.append(list.length() == 0 ? "" : ",").append("{\"chatRoomId\":\"r-").append(name)
                    .append("\",\"chatRoomName\":\"").append(name).append("\",\"memberCount\":\"12\"}");
        }
        return "{\"ret\":true,\"errcode\":200,\"data\":{\"offset\":20,\"pagenum\":" + pagenum
                + ",\"total\":" + total + ",\"chatRooms\":{\"3\":[" + list + "]}}}";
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
        Wait.until(() -> activity.dateList.size() >= 2);
        shadowOf(Looper.getMainLooper()).idle();
        String sent = backend.getRequests().get(0).body;
        assertTrue(sent, sent.contains("\"cityId\":\"1\"") && sent.contains("\"pagenum\":1") && !sent.contains("labelId"));
        ListView list = activity.vListView;
        HeaderViewListAdapter rows = (HeaderViewListAdapter) list.getAdapter();
        assertEquals("足球之夜", ((TextView) rows.getView(list.getHeaderViewsCount(), null, list)
                .findViewById(R.id.name)).getText().toString());

        // 45 rooms make 3 pages: the load-more footer (or reaching it) fetches page 2 and adds it.
        rows.getView(list.getHeaderViewsCount() + activity.dateList.size(), null, list).performClick();
        Wait.until(() -> activity.dateList.size() == 3);
        assertEquals("夜跑", activity.dateList.get(2).getChatRoomName());
        assertEquals(2, activity.page);

        backend.answerPath("/IM/getChatRoomList.api", rooms(1, "篮球场"));
        ((ViewPager) activity.findViewById(R.id.vp_chat_room_label)).setCurrentItem(2);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertEquals("1", activity.mLabelId);
        Wait.until(() -> activity.dateList.size() == 1);
        assertTrue(backend.lastRequest("/IM/getChatRoomList.api").body.contains("\"labelId\":\"1\""));

        list.performItemClick(null, list.getHeaderViewsCount(), 0);
        Intent chat = shadowOf(activity).getNextStartedActivity();
        assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals("r-篮球场", chat.getStringExtra("userId"));

        // The chat screen joins the room on the chat server, opens its conversation, and a message
        // sent there is stored in it.
        ActivityController<?> rooms = controller;
        controller = Robolectric.buildActivity(ChatActivity.class, chat).setup();
        rooms.pause().stop().destroy();
        Activity room = (Activity) controller.get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("加入聊天室：r-篮球场成功", ShadowToast.getTextOfLatestToast());
        assertEquals(EMConversation.EMConversationType.ChatRoom,
                EMClient.getInstance().chatManager().getConversation("r-篮球场").getType());
        ((EditText) room.findViewById(R.id.et_sendmessage)).setText("今晚几点？");
        room.findViewById(R.id.btn_send).performClick();
        EMMessage stored = EMClient.getInstance().chatManager().getConversation("r-篮球场").getLastMessage();
        assertEquals("今晚几点？", ((EMTextMessageBody) stored.getBody()).getMessage());
        assertEquals(EMMessage.Status.SUCCESS, stored.status());
    }

    /** 25 rooms make 2 pages: the footer fetches the 5 of the second, and then says no more are left. */
    @Test
    public void chatRoomsLoadTheLastPartPage() throws Exception {
        backend.setKey(r -> r.path + (r.body.contains("\"pagenum\":2") ? "?2" : ""));
        backend.answerPath("/IM/getChatRoomList.api", rooms(25, 1, "足球之夜", "周末球局"));
        backend.answerPath("/IM/getChatRoomList.api?2", rooms(25, 2, "夜跑"));
        StartActivityHelp.startChatRoomList(host);
        final IMChatRoomActivity activity = openStarted(IMChatRoomActivity.class);
        Wait.until(() -> activity.dateList.size() >= 2);
        shadowOf(Looper.getMainLooper()).idle();
        ListView list = activity.vListView;
        HeaderViewListAdapter rows = (HeaderViewListAdapter) list.getAdapter();

        rows.getView(list.getHeaderViewsCount() + activity.dateList.size(), null, list).performClick();
        Wait.until(() -> activity.dateList.size() == 3);
        assertEquals("夜跑", activity.dateList.get(2).getChatRoomName());
        TextView foot = (TextView) rows.getView(rows.getCount() - 1, null, list);
        assertEquals("没有更多了", foot.getText().toString());
        assertEquals(View.VISIBLE, foot.getVisibility());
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
        Wait.until(() -> activity.adapter.getCount() == 2);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("添加群成员", activity.titleBar.getTitleView().getText().toString());
        assertTrue(backend.lastRequest("/IM/getGroupInviteList.api").body.contains("g7"));

        ListView list = activity.mListView;
        list.performItemClick(null, list.getHeaderViewsCount(), 0);
        assertEquals(0, activity.pickUser.getPickList().size());
        list.performItemClick(null, list.getHeaderViewsCount() + 1, 1);
        assertEquals(View.VISIBLE, activity.pickUser.getVisibility());
        assertEquals("确定(1)", activity.titleBar.getRightText().getText().toString());

        activity.titleBar.getRightLayout().performClick();
        Wait.until(activity::isFinishing);
        assertTrue(activity.isFinishing());
        String sent = backend.lastRequest("/IM/addMembers.api").body;
        assertTrue(sent, sent.contains("42") && !sent.contains("1009"));
    }

    /** Creating a group: the users passed in arrive picked; 确定 creates the group and opens its chat. */
    @Test
    public void groupPickCreatesAGroupOfThePicked() throws Exception {
        backend.answerPath("/IM/getGroupInviteList.api", "{\"ret\":true,\"errcode\":200,\"data\":{\"total\":2,"
                + "\"resultlist\":[{\"uid\":\"41\",\"nickname\":\"阿飞\"},{\"uid\":\"42\",\"nickname\":\"小林\"}]}}");
        backend.answerPath("/IM/createGroup.api", "{\"ret\":true,\"errcode\":200,\"data\":{\"groupinfo\":[{\"groupid\":\"g100\"}]}}");
        StartActivityHelp.startCreateGroupChat(host, new String[] {"42"});
        final GroupPickContacts1Activity activity = openStarted(GroupPickContacts1Activity.class);
        Wait.until(() -> activity.adapter.getCount() == 2);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("发起群聊", activity.titleBar.getTitleView().getText().toString());
        assertEquals("确定(1)", activity.titleBar.getRightText().getText().toString());

        activity.titleBar.getRightLayout().performClick();
        Wait.until(activity::isFinishing);
        String sent = backend.lastRequest("/IM/createGroup.api").body;
        assertTrue(sent, sent.contains("小林") && sent.contains("42") && !sent.contains("41"));
        Intent chat = shadowOf(activity).getNextStartedActivity();
        assertEquals(1, chat.getIntExtra("chatType", 0));
        assertEquals("g100", chat.getStringExtra("userId"));
    }

    /** Adding friends lists the people the user may know, then the interesting ones; a follow marks the row followed. */
    @Test
    public void addFriendListsRecommendationsAndFollows() throws Exception {
        backend.answerPath("/IM/GetPeopleMayKnow.api", "{\"ret\":true,\"errcode\":200,\"data\":{\"total\":1,"
                + "\"resultlist\":[{\"uid\":\"51\",\"nickname\":\"老同学\",\"relationType\":4}]}}");
        backend.answerPath("/homepage/funnyPlayer.api", "{\"ret\":true,\"errcode\":200,\"data\":{\"total\":1,"
                + "\"items\":[{\"uid\":\"52\",\"nickname\":\"球友\",\"relationType\":2}]}}");
        backend.answerPath("/IM/followUser.api", "{\"ret\":true,\"errcode\":200}");
        StartActivityHelp.startAddFriend(host);
        final IMAddFriendActivity activity = openStarted(IMAddFriendActivity.class);
        Wait.until(() -> activity.mList.size() == 2);
        shadowOf(Looper.getMainLooper()).idle();
        ListView list = (ListView) activity.findViewById(R.id.list);
        HeaderViewListAdapter rows = (HeaderViewListAdapter) list.getAdapter();
        View first = rows.getView(list.getHeaderViewsCount(), null, list);
        View second = rows.getView(list.getHeaderViewsCount() + 1, null, list);
        assertEquals("你可能认识的人", ((TextView) first.findViewById(R.id.header)).getText().toString());
        assertEquals("你可能感兴趣的人", ((TextView) second.findViewById(R.id.header)).getText().toString());
        assertEquals("球友", ((TextView) second.findViewById(R.id.name)).getText().toString());

        second.findViewById(R.id.attention).performClick();
        Wait.until(() -> activity.mList.get(1).getRelationType() == 3);
        assertEquals(3, activity.mList.get(1).getRelationType());
        assertTrue(backend.lastRequest("/IM/followUser.api").body.contains("52"));
    }

    /** A user's chat details: the name from the relation; the remark set comes back and names the user; the blacklist switch. */
    @Test
    public void personalDetailsShowsTheUserAndTakesTheRemark() throws Exception {
        backend.answerPath("/IM/GetUserRelationInfo.api", "{\"ret\":true,\"errcode\":200,\"data\":{\"uid\":\"55\","
                + "\"nickname\":\"阿飞\",\"relationType\":2,\"isBlackList\":0}}");
        backend.answerPath("/IM/addBlackList.api", "{\"ret\":true,\"errcode\":200}");
        StartActivityHelp.startPersonalDetails(host, "55");
        final PersonalDetailsActivity activity = openStarted(PersonalDetailsActivity.class);
        Wait.until(() -> activity.relationInfo != null);
        shadowOf(Looper.getMainLooper()).idle();
        TextView name = (TextView) activity.findViewById(R.id.name);
        assertEquals("阿飞", name.getText().toString());
        assertEquals("关注", ((TextView) activity.findViewById(R.id.btn_personal_attention)).getText().toString());

        activity.findViewById(R.id.lay_personal_remark).performClick();
        Intent remark = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(SettingAttractActivity.class.getName(), remark.getComponent().getClassName());
        assertEquals("55", remark.getStringExtra("extra_user_or_group_id"));
        shadowOf(activity).receiveResult(remark, Activity.RESULT_OK, new Intent().putExtra("extra_user_or_group_name", "老飞"));
        assertEquals("老飞", name.getText().toString());
        assertEquals("昵称：阿飞", ((TextView) activity.findViewById(R.id.tv_personal_nick)).getText().toString());

        activity.findViewById(R.id.cb_personal_black).performClick();
        Wait.until(() -> activity.relationInfo.getIsBlackList() == 1);
        assertTrue(backend.lastRequest("/IM/addBlackList.api").body.contains("55"));
    }

    /** The remark screen starts from the name given and sends and returns the remark typed. */
    @Test
    public void settingAttractSavesTheRemark() throws Exception {
        backend.answerPath("/IM/setFriendNickNameList.api", "{\"ret\":true,\"errcode\":200}");
        StartActivityHelp.startForResultSetRemarkActivity(host, "55", 3, "阿飞");
        final SettingAttractActivity activity = openStarted(SettingAttractActivity.class);
        EditText input = (EditText) activity.findViewById(R.id.et_attract);
        assertEquals("阿飞", input.getText().toString());
        input.setText("老飞");
        ((com.hyphenate.easeui.widget.EaseTitleBar) activity.findViewById(R.id.title_bar)).getRightLayout().performClick();
        Wait.until(activity::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals("老飞", shadowOf(activity).getResultIntent().getStringExtra("extra_user_or_group_name"));
        String sent = backend.lastRequest("/IM/setFriendNickNameList.api").body;
        assertTrue(sent, sent.contains("老飞") && sent.contains("55"));
    }
}
