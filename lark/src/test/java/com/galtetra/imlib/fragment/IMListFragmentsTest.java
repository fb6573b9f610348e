package com.galtetra.imlib.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.galtetra.core.http.HttpRequestManager;
import com.galtetra.dao.user.User;
import com.galtetra.httplib.KeelApplication;
import com.galtetra.httplib.dao.DBManager;
import com.galtetra.imlib.activity.ChatActivity;
import com.galtetra.imlib.activity.IMFansListActivity;
import com.galtetra.imlib.data.manager.IMDBManager;
import com.galtetra.imlib.data.manager.IMPreferenceManager;
import com.galtetra.imlib.process.IMProcessProvider;
import com.galtetra.imlib.utils.IMHelper;
import com.galtetra.lark.R;
import com.galtetra.lark.Wait;
import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.widget.EaseTitleBar;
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

/**
 * The contact tabs (friends, fans, follow counts, clubs, recent chats), each hosted as its tab
 * host does: with the host's title bar and the chattype_event_type argument.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = KeelApplication.class)
public class IMListFragmentsTest {
    private LarkBackend backend;
    private ActivityController<FragmentActivity> controller;
    private FragmentActivity host;
    private EaseTitleBar titleBar;

    @Before
    public void setUp() throws Exception {
        backend = new LarkBackend();
        // As LarkApp, IMHelper.init and the IM sign-in do.
        HttpRequestManager.getInstance().init(RuntimeEnvironment.getApplication());
        DBManager.getInstance().init(RuntimeEnvironment.getApplication());
        IMPreferenceManager.getInstance().init(RuntimeEnvironment.getApplication());
        ReflectionHelpers.setField(IMHelper.getInstance(), "appContext", RuntimeEnvironment.getApplication());
        IMDBManager.getInstance().init(RuntimeEnvironment.getApplication(), "lark_tabs_owner");
        // Signed in to the app and to chat, as a chat opens only then.
        DBManager.getInstance().updateUser(new User(1007));
        try {
            EMClient.getInstance().createAccount("lark_tabs_owner", "po");
        } catch (HyphenateException alreadyThere) {
            // the chat stand-in outlives a test
        }
        EMClient.getInstance().login("lark_tabs_owner", "po", new EMCallBack() {
            public void onSuccess() { }
            public void onError(int code, String error) { throw new AssertionError(error); }
            public void onProgress(int progress, String status) { }
        });
        IMHelper.getInstance().setHxLogin(true);
        controller = Robolectric.buildActivity(FragmentActivity.class).setup();
        host = controller.get();
        titleBar = new EaseTitleBar(host);
    }

    @After
    public void tearDown() {
        controller.pause().stop().destroy();
        backend.close();
        IMHelper.getInstance().setHxLogin(false);
        DBManager.getInstance().setUserId(0);
        EMClient.getInstance().logout(true);
    }

    private <T extends Fragment> T show(T fragment, int eventType) {
        Bundle args = new Bundle();
        args.putInt("chattype_event_type", eventType);
        fragment.setArguments(args);
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return fragment;
    }

    private static final String FRIENDS = "/IM/getFriendsList.api";
    private static final String TWO_USERS = "{\"total\":2,\"resultlist\":[{\"uid\":\"31\",\"nickname\":\"阿飞\",\"sex\":1},"
            + "{\"uid\":\"32\",\"nickname\":\"小林\",\"remark\":\"林教练\",\"sex\":2}]}";

    /** Friends: the server's friends, a remark before the nickname, the total in the host's title. */
    @Test
    public void friendListShowsTheFriends() throws Exception {
        backend.answerPath(FRIENDS, "{\"ret\":true,\"errcode\":200,\"data\":{\"friends\":" + TWO_USERS + "}}");
        final FriendListFragment fragment = show(new FriendListFragment(titleBar), 0);
        final ListView list = (ListView) fragment.getView().findViewById(R.id.list);
        Wait.until(() -> "好友(2)".equals(titleBar.getTitleView().getText().toString()));
        assertEquals("好友(2)", titleBar.getTitleView().getText().toString());
        // The new-friends header and the phone-contacts footer frame the two rows.
        View row = list.getAdapter().getView(list.getHeaderViewsCount() + 1, null, list);
        assertEquals("林教练", ((TextView) row.findViewById(R.id.name)).getText().toString());
    }

    /** Fans: the followers page; picking one opens the single chat with them. */
    @Test
    public void fansFragmentOpensAChatWithAFan() throws Exception {
        backend.answerPath(FRIENDS, "{\"ret\":true,\"errcode\":200,\"data\":{\"fans\":" + TWO_USERS + "}}");
        final IMFansFragment fragment = show(new IMFansFragment(titleBar), 1);
        Wait.until(() -> fragment.adapter.getCount() == 2);
        assertEquals(2, fragment.adapter.getCount());
        ListView list = (ListView) fragment.getView().findViewById(R.id.list);
        list.performItemClick(null, list.getHeaderViewsCount(), 0);
        Intent chat = shadowOf(host).getNextStartedActivity();
        assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals(7, chat.getIntExtra("chatType", 0));
    }

    /** Follow and fans: the two counts; the fans row opens the fans list. */
    @Test
    public void followAndFansShowsTheCounts() throws Exception {
        backend.answerPath("/IM/RelationCount.api", "{\"ret\":true,\"errcode\":200,\"data\":{\"followCount\":5,\"fansCount\":8}}");
        final FollowAndFansFragment fragment = show(new FollowAndFansFragment(titleBar), 0);
        final TextView fans = (TextView) fragment.getView().findViewById(R.id.fans_number);
        Wait.until(() -> "8".equals(fans.getText().toString()));
        assertEquals("5", ((TextView) fragment.getView().findViewById(R.id.attention_number)).getText().toString());
        assertEquals("8", fans.getText().toString());
        fragment.getView().findViewById(R.id.layout_fans).performClick();
        assertEquals(IMFansListActivity.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * Clubs: loaded once when the tab opens; created clubs first, then joined ones, each group under
     * its heading; the count in the title.
     */
    @Test
    public void clubListGroupsTheClubs() throws Exception {
        backend.answerPath("/api/club/system/myclubs", "{\"ret\":true,\"errcode\":200,\"data\":{"
                + "\"myCreateClubs\":[{\"clubId\":1,\"clubName\":\"夜跑团\",\"chatgroupid\":\"g1\"}],"
                + "\"myJoinedClubs\":[{\"clubId\":2,\"clubName\":\"羽球社\",\"chatgroupid\":\"g2\"}]}}");
        final IMClubListFragment fragment = show(new IMClubListFragment(titleBar, 0), 0);
        Wait.until(() -> "俱乐部(2)".equals(titleBar.getTitleView().getText().toString()));
        ListView list = (ListView) fragment.getView().findViewById(R.id.list);
        assertEquals(2, list.getAdapter().getCount());
        View joined = list.getAdapter().getView(1, null, list);
        assertEquals("羽球社", ((TextView) joined.findViewById(R.id.name)).getText().toString());
        assertEquals("我加入的俱乐部", ((TextView) joined.findViewById(R.id.header)).getText().toString());
        assertEquals(1, backend.getRequests().stream().filter(r -> r.path.equals("/api/club/system/myclubs")).count());
    }

    /** Recent contacts: the conversations the chat client keeps; picking one reopens that chat. */
    @Test
    public void recentContactsListsTheConversations() throws Exception {
        IMProcessProvider.getIMChatManager().sendMessage(EMMessage.createTxtSendMessage("在吗", "lark_recent_b"), "小B");
        IMRecentContactsFragment fragment = show(new IMRecentContactsFragment(), 1);
        ListView list = (ListView) fragment.getView().findViewById(R.id.recent_contact_list);
        assertEquals(1, list.getAdapter().getCount());
        list.performItemClick(null, 0, 0);
        Intent chat = shadowOf(host).getNextStartedActivity();
        assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals(7, chat.getIntExtra("chatType", 0));
    }
}
