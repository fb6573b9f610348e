package com.galtetra.imlib.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.inputmethod.EditorInfo;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ListView;

import com.galtetra.core.http.HttpRequestManager;
import com.galtetra.dao.user.User;
import com.galtetra.httplib.KeelApplication;
import com.galtetra.httplib.dao.DBManager;
import com.galtetra.imlib.data.manager.IMDBManager;
import com.galtetra.imlib.data.manager.IMPreferenceManager;
import com.galtetra.imlib.fragment.ChatFragment;
import com.galtetra.imlib.utils.IMHelper;
import com.galtetra.lark.R;
import com.galtetra.lark.Wait;
import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;
import com.hyphenate.easeui.ImUser;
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

/** The group chat (ChatFragment), its member picker, the user searches and the phone-contacts screen. */
@RunWith(RobolectricTestRunner.class)
@Config(application = KeelApplication.class)
public class IMMoreScreensTest {
    private LarkBackend backend;
    private ActivityController<?> controller;

    @Before
    public void setUp() throws Exception {
        backend = new LarkBackend();
        // As LarkApp, IMHelper.init and the IM sign-in do.
        HttpRequestManager.getInstance().init(RuntimeEnvironment.getApplication());
        DBManager.getInstance().init(RuntimeEnvironment.getApplication());
        DBManager.getInstance().initMsgDatabase(RuntimeEnvironment.getApplication());
        IMPreferenceManager.getInstance().init(RuntimeEnvironment.getApplication());
        ReflectionHelpers.setField(IMHelper.getInstance(), "appContext", RuntimeEnvironment.getApplication());
        IMDBManager.getInstance().init(RuntimeEnvironment.getApplication(), "lark_more_owner");
        DBManager.getInstance().updateUser(new User(1008));
        try {
            EMClient.getInstance().createAccount("lark_more_owner", "po");
        } catch (HyphenateException alreadyThere) {
            // the chat stand-in outlives a test
        }
        EMClient.getInstance().login("lark_more_owner", "po", new EMCallBack() {
            public void onSuccess() { }
            public void onError(int code, String error) { throw new AssertionError(error); }
            public void onProgress(int progress, String status) { }
        });
    }

    @After
    public void tearDown() {
        if (controller != null) {
            controller.pause().stop().destroy();
        }
        backend.close();
        DBManager.getInstance().setUserId(0);
        EMClient.getInstance().logout(true);
    }

    private <T extends Activity> T open(Class<T> type, Intent intent) {
        ActivityController<T> c = Robolectric.buildActivity(type, intent).setup();
        controller = c;
        return c.get();
    }

    /** Types the text in the search box and presses the keyboard's search key; the screen's result adapter. */
    private static BaseAdapter search(Activity activity, String text) {
        EditText query = ReflectionHelpers.getField(activity, "etQuery");
        query.setText(text);
        query.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        return ReflectionHelpers.getField(activity, "mAdapter");
    }

    private static final String GROUP_INFO = "/IM/getGroupInfo.api";
    private static final String GROUP = "{\"ret\":true,\"errcode\":200,\"data\":{\"groupid\":\"g9\",\"groupname\":\"夜跑团\","
            + "\"membersCount\":12,\"members\":{\"total\":2,\"resultlist\":[{\"uid\":\"41\",\"nickname\":\"阿飞\"},"
            + "{\"uid\":\"42\",\"nickname\":\"小林\"}]}}}";

    /** A club group chat titles itself with the group's name and size; typing @ asks for a member to remind. */
    @Test
    public void groupChatShowsTheGroupAndPicksAMember() throws Exception {
        backend.answerPath(GROUP_INFO, GROUP);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChatActivity.class)
                .putExtra("chatType", 2).putExtra("userId", "g9").putExtra("user_nickName", "夜跑团");
        final ChatActivity activity = open(ChatActivity.class, intent);
        final EaseTitleBar titleBar = (EaseTitleBar) activity.findViewById(R.id.title_bar);
        Wait.until(() -> "夜跑团(12)".equals(titleBar.getTitleView().getText().toString()));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("夜跑团(12)", titleBar.getTitleView().getText().toString());

        EditText input = (EditText) activity.findViewById(R.id.et_sendmessage);
        input.setText("hi ");
        input.setSelection(3);
        input.getText().insert(3, "@");
        Intent picker = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(AllMembersActivity.class.getName(), picker.getComponent().getClassName());
        assertEquals("g9", picker.getStringExtra("intent_value_groupid"));
        assertEquals(2, picker.getIntExtra("intent_value_type", 0));
    }

    /** The member picker (type 2) lists the group's members; the one picked goes back to the chat. */
    @Test
    public void allMembersReturnsThePickedMember() throws Exception {
        backend.answerPath(GROUP_INFO, GROUP);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AllMembersActivity.class)
                .putExtra("intent_value_groupid", "g9").putExtra("intent_value_type", 2);
        final AllMembersActivity activity = open(AllMembersActivity.class, intent);
        Wait.until(() -> activity.adapter.getCount() == 2);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("选择提醒的人", activity.titleBar.getTitleView().getText().toString());
        ListView list = activity.mListView;
        list.performItemClick(null, list.getHeaderViewsCount() + 1, 0);
        assertTrue(activity.isFinishing());
        ImUser picked = (ImUser) shadowOf(activity).getResultIntent().getSerializableExtra("selectmembers");
        assertEquals("42", picked.getUid());
    }

    /** Searching all users asks SearchUser for type 3 and lists what it finds. */
    @Test
    public void allUserSearchListsTheUsersFound() throws Exception {
        backend.answerPath("/search/SearchUser.api", "{\"ret\":true,\"errcode\":200,\"data\":{\"total\":1,"
                + "\"resultlist\":[{\"uid\":\"61\",\"nickname\":\"阿飞\"}]}}");
        final IMALLUserSreachActivity activity = open(IMALLUserSreachActivity.class, new Intent());
        final BaseAdapter adapter = search(activity, "阿飞");
        Wait.until(() -> adapter.getCount() == 1);
        assertEquals("61", ((ImUser) adapter.getItem(0)).getUid());
        String sent = backend.lastRequest("/search/SearchUser.api").body;
        assertTrue(sent, sent.contains("阿飞") && sent.contains("\"type\":3"));
    }

    /** The followed-users search lists the followed users' page. */
    @Test
    public void attentionSearchListsTheFollowed() throws Exception {
        backend.answerPath("/IM/getFriendsList.api", "{\"ret\":true,\"errcode\":200,\"data\":{\"focus\":{\"total\":1,"
                + "\"resultlist\":[{\"uid\":\"71\",\"nickname\":\"教练\"}]}}}");
        final IMAttentionSreachActivity activity = open(IMAttentionSreachActivity.class, new Intent());
        final BaseAdapter adapter = search(activity, "教");
        Wait.until(() -> adapter.getCount() == 1);
        assertEquals("71", ((ImUser) adapter.getItem(0)).getUid());
        assertTrue(backend.lastRequest("/IM/getFriendsList.api").body.contains("focusparam"));
    }

    /** The phone book goes up first; then the server's relations to its numbers are listed. */
    @Test
    public void phoneContactsListsTheRelations() throws Exception {
        backend.answerPath("/IM/uploadAddressList.api", "{\"ret\":true,\"errcode\":200}");
        backend.answerPath("/IM/getAddressListRelation.api", "{\"ret\":true,\"errcode\":200,\"data\":{\"total\":2,"
                + "\"resultlist\":[{\"uid\":\"81\",\"nickname\":\"老王\",\"phone\":\"13800000001\",\"isRegister\":1,\"relationType\":2},"
                + "{\"phone\":\"13800000002\",\"addressBookName\":\"小李\",\"isRegister\":0}]}}");
        final IMAddPhoneContactsFriendActivity activity = open(IMAddPhoneContactsFriendActivity.class, new Intent());
        Wait.until(() -> activity.mAdapter.getCount() == 2);
        assertEquals(2, activity.mAdapter.getCount());
        assertTrue(backend.lastRequest("/IM/uploadAddressList.api") != null);
    }
}
