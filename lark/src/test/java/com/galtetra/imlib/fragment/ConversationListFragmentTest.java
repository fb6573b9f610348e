package com.galtetra.imlib.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v4.app.FragmentActivity;

import com.galtetra.core.http.HttpRequestManager;
import com.galtetra.dao.user.User;
import com.galtetra.httplib.KeelApplication;
import com.galtetra.httplib.dao.DBManager;
import com.galtetra.imlib.data.bean.ConversationInfo;
import com.galtetra.imlib.data.manager.IMDBManager;
import com.galtetra.imlib.data.manager.IMPreferenceManager;
import com.galtetra.imlib.widget.EaseConversationList;
import com.galtetra.lark.R;
import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;
import com.galtetra.imlib.process.IMProcessProvider;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import local.larkserver.LarkBackend;

/** The messages tab lists the conversations the chat client keeps for the signed-in user, with their last message. */
@RunWith(RobolectricTestRunner.class)
@Config(application = KeelApplication.class)
public class ConversationListFragmentTest {

    @After
    public void signOut() {
        EMClient.getInstance().logout(true);
    }

    @Test
    public void listsTheConversationsOfTheSignedInUser() throws Exception {
        EMCallBack failOnError = new EMCallBack() {
            public void onSuccess() { }
            public void onError(int code, String error) { throw new AssertionError(error); }
            public void onProgress(int progress, String status) { }
        };
        EMClient client = EMClient.getInstance();
        client.createAccount("lark_conv_a", "pa");
        client.createAccount("lark_conv_b", "pb");
        client.login("lark_conv_b", "pb", failOnError);

        // As LarkApp, IMHelper.init and the IM sign-in do.
        HttpRequestManager.getInstance().init(RuntimeEnvironment.getApplication());
        DBManager.getInstance().init(RuntimeEnvironment.getApplication());
        DBManager.getInstance().initMsgDatabase(RuntimeEnvironment.getApplication());
        DBManager.getInstance().updateUser(new User(1003));
        IMPreferenceManager.getInstance().init(RuntimeEnvironment.getApplication());
        IMDBManager.getInstance().init(RuntimeEnvironment.getApplication(), "lark_conv_b");
        // Sent the way the chat screen sends, which names the conversation.
        IMProcessProvider.getIMChatManager().sendMessage(EMMessage.createTxtSendMessage("今晚球场见", "lark_conv_a"), "小A");

        try (LarkBackend backend = new LarkBackend()) {
            FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
            ConversationListFragment fragment = new ConversationListFragment();
            activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
            shadowOf(Looper.getMainLooper()).idle();

            EaseConversationList list = (EaseConversationList) fragment.getView().findViewById(R.id.list);
            ConversationInfo first = list.getItem(0);
            assertEquals(1, first.type);
            assertEquals("lark_conv_a", ((EMConversation) first.object).conversationId());
            assertEquals("今晚球场见", ((EMTextMessageBody) ((EMConversation) first.object).getLastMessage().getBody()).getMessage());
        }
    }
}
