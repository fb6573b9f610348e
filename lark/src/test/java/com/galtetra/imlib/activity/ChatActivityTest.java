package com.galtetra.imlib.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.galtetra.dao.user.User;
import com.galtetra.httplib.dao.DBManager;
import com.galtetra.imlib.data.manager.IMDBManager;
import com.galtetra.imlib.data.manager.IMPreferenceManager;
import com.galtetra.lark.Finger;
import com.galtetra.lark.R;
import com.galtetra.lark.Wait;
import com.hyphenate.EMCallBack;
import com.hyphenate.EMMessageListener;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

import com.galtetra.httplib.KeelApplication;
import com.galtetra.core.http.HttpRequestManager;

import local.larkserver.LarkBackend;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * The single chat: it lists the conversation's messages, offers to follow a user the server says
 * the reader does not follow, and a message typed and sent there reaches the other account's
 * listener when that account signs in.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = KeelApplication.class)
public class ChatActivityTest {

    private static final EMCallBack FAIL_ON_ERROR = new EMCallBack() {
        public void onSuccess() { }
        public void onError(int code, String error) { throw new AssertionError(error); }
        public void onProgress(int progress, String status) { }
    };

    @After
    public void signOut() {
        EMClient.getInstance().logout(true);
    }

    /** Turned (the screen made again from its saved state), the chat shows once, and back still leaves it. */
    @Test
    public void showsTheChatOnceAfterTheScreenTurns() throws Exception {
        EMClient client = EMClient.getInstance();
        client.createAccount("lark_chat_e", "pe");
        client.createAccount("lark_chat_f", "pf");
        client.login("lark_chat_f", "pf", FAIL_ON_ERROR);
        HttpRequestManager.getInstance().init(RuntimeEnvironment.getApplication());
        DBManager.getInstance().init(RuntimeEnvironment.getApplication());
        IMPreferenceManager.getInstance().init(RuntimeEnvironment.getApplication());
        IMDBManager.getInstance().init(RuntimeEnvironment.getApplication(), "lark_chat_f");
        DBManager.getInstance().updateUser(new User(1006));

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChatActivity.class)
                .putExtra("chatType", 7).putExtra("userId", "lark_chat_e").putExtra("user_nickName", "小E");
        ChatActivity activity;
        try (LarkBackend backend = new LarkBackend()) {
            ActivityController<ChatActivity> controller = Robolectric.buildActivity(ChatActivity.class, intent).setup();
            Wait.turns(10);
            controller.recreate();
            activity = controller.get();
            Wait.turns(10);
        }
        assertEquals(1, ((ViewGroup) activity.findViewById(R.id.container)).getChildCount());
        activity.onBackPressed();
        assertEquals(true, activity.isFinishing());
    }

    @Test
    public void showsTheConversationAndSendsToTheOtherAccount() throws Exception {
        EMClient client = EMClient.getInstance();
        client.createAccount("lark_chat_a", "pa");
        client.createAccount("lark_chat_b", "pb");
        client.login("lark_chat_a", "pa", FAIL_ON_ERROR);
        client.chatManager().sendMessage(EMMessage.createTxtSendMessage("周六打球吗", "lark_chat_b"));
        client.logout(true);
        client.login("lark_chat_b", "pb", FAIL_ON_ERROR);

        // The signed-in app user, whose nick and avatar go with each message.
        HttpRequestManager.getInstance().init(RuntimeEnvironment.getApplication());
        DBManager.getInstance().init(RuntimeEnvironment.getApplication());
        // As IMHelper.init does at start.
        IMPreferenceManager.getInstance().init(RuntimeEnvironment.getApplication());
        // As IMOpenImpl.retrylogin does at sign-in.
        IMDBManager.getInstance().init(RuntimeEnvironment.getApplication(), "lark_chat_b");
        User me = new User(1002);
        me.setNickName("小B");
        DBManager.getInstance().updateUser(me);

        // The extras StartActivityHelp puts for a single chat.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChatActivity.class)
                .putExtra("chatType", 7).putExtra("userId", "lark_chat_a").putExtra("user_nickName", "小A");
        ChatActivity activity;
        try (LarkBackend backend = new LarkBackend()) {
            backend.answerPath("/IM/GetUserRelationInfo.api",
                    "{\"ret\":true,\"errcode\":200,\"data\":{\"uid\":\"lark_chat_a\",\"relationType\":2}}");
            activity = Robolectric.buildActivity(ChatActivity.class, intent).setup().get();
            Wait.until(() -> activity.findViewById(R.id.rl_attract).getVisibility() == View.VISIBLE);
        }
        assertEquals(View.VISIBLE, activity.findViewById(R.id.rl_attract).getVisibility());

        ListView list = ((com.galtetra.imlib.widget.EaseChatMessageList) activity.findViewById(R.id.message_list)).getListView();
        assertEquals(1, list.getAdapter().getCount());
        View row = list.getAdapter().getView(0, null, list);
        assertEquals("周六打球吗", ((TextView) row.findViewById(R.id.tv_chatcontent)).getText().toString());
        assertEquals(0, client.chatManager().getConversation("lark_chat_a").getUnreadMsgCount());

        ((EditText) activity.findViewById(R.id.et_sendmessage)).setText("打！");
        activity.findViewById(R.id.btn_send).performClick();
        assertEquals(2, list.getAdapter().getCount());
        assertEquals("小B", client.chatManager().getConversation("lark_chat_a").getLastMessage().getStringAttribute("message_attr_nick", ""));
        client.logout(true);

        final List<EMMessage> received = new ArrayList<>();
        EMMessageListener listener = new EMMessageListener() {
            public void onMessageReceived(List<EMMessage> messages) { received.addAll(messages); }
            public void onCmdMessageReceived(List<EMMessage> messages) { }
            public void onMessageReadAckReceived(List<EMMessage> messages) { }
            public void onMessageDeliveryAckReceived(List<EMMessage> messages) { }
            public void onMessageChanged(EMMessage message, Object change) { }
        };
        client.chatManager().addMessageListener(listener);
        try {
            client.login("lark_chat_a", "pa", FAIL_ON_ERROR);
        } finally {
            client.chatManager().removeMessageListener(listener);
        }
        assertEquals(1, received.size());
        assertEquals("lark_chat_b", received.get(0).getFrom());
        assertEquals("打！", ((EMTextMessageBody) received.get(0).getBody()).getMessage());
    }

    /** A picture picked in the album (相册) goes to the chat as a picture, not as a file. */
    @Test
    public void sendsAPictureFromTheAlbumAsAPicture() throws Exception {
        EMClient client = EMClient.getInstance();
        client.createAccount("lark_chat_c", "pc");
        client.createAccount("lark_chat_d", "pd");
        client.login("lark_chat_d", "pd", FAIL_ON_ERROR);
        HttpRequestManager.getInstance().init(RuntimeEnvironment.getApplication());
        DBManager.getInstance().init(RuntimeEnvironment.getApplication());
        IMPreferenceManager.getInstance().init(RuntimeEnvironment.getApplication());
        IMDBManager.getInstance().init(RuntimeEnvironment.getApplication(), "lark_chat_d");
        DBManager.getInstance().updateUser(new User(1004));

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChatActivity.class)
                .putExtra("chatType", 7).putExtra("userId", "lark_chat_c").putExtra("user_nickName", "小C");
        ChatActivity activity;
        try (LarkBackend backend = new LarkBackend()) {
            activity = Robolectric.buildActivity(ChatActivity.class, intent).setup().get();
            Wait.turns(10);
        }
        Finger.tap(activity.findViewById(R.id.btn_more));
        Finger.tap(activity.getWindow().getDecorView(), "相册");
        ShadowActivity.IntentForResult pick = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());

        File photo = new File(activity.getCacheDir(), "court.jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            out.write(new byte[] {(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xD9});
        }
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        EMMessage sent = client.chatManager().getConversation("lark_chat_c").getLastMessage();
        assertEquals(EMMessage.Type.IMAGE, sent.getType());
    }
}
