package com.galtetra.imlib.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.app.FragmentActivity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.TextView;

import com.galtetra.core.http.HttpRequestManager;
import com.galtetra.dao.user.User;
import com.galtetra.httplib.KeelApplication;
import com.galtetra.httplib.api.EAPIConstants;
import com.galtetra.httplib.dao.DBManager;
import com.galtetra.imlib.data.bean.ConversationInfo;
import com.galtetra.imlib.data.manager.IMDBManager;
import com.galtetra.imlib.data.manager.IMPreferenceManager;
import com.galtetra.imlib.widget.EaseConversationList;
import com.galtetra.lark.Finger;
import com.galtetra.lark.R;
import com.galtetra.lark.Wait;
import com.galtetra.lark.service.GtPushReceiver;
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

import java.net.URL;
import java.time.Duration;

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

    /**
     * A notice that comes in while the delete menu of a row is open moves that row down; 删除
     * still deletes the conversation that was pressed.
     */
    @Test
    public void deleteTakesThePressedRowEvenWhenANoticeMovesIt() throws Exception {
        EMClient client = EMClient.getInstance();
        client.createAccount("lark_conv_d", "pd");
        client.createAccount("lark_conv_e", "pe");
        client.login("lark_conv_d", "pd", new EMCallBack() {
            public void onSuccess() { }
            public void onError(int code, String error) { throw new AssertionError(error); }
            public void onProgress(int progress, String status) { }
        });
        HttpRequestManager.getInstance().init(RuntimeEnvironment.getApplication());
        DBManager.getInstance().init(RuntimeEnvironment.getApplication());
        DBManager.getInstance().initMsgDatabase(RuntimeEnvironment.getApplication());
        // The notice database outlives a test: notices that earlier ones stored are cleared.
        DBManager.getInstance().getMsgDaoSession().getMsgBoxDao().deleteAll();
        DBManager.getInstance().updateUser(new User(1004));
        IMPreferenceManager.getInstance().init(RuntimeEnvironment.getApplication());
        IMDBManager.getInstance().init(RuntimeEnvironment.getApplication(), "lark_conv_d");
        IMProcessProvider.getIMChatManager().sendMessage(EMMessage.createTxtSendMessage("明早跑步", "lark_conv_e"), "小E");

        try (LarkBackend backend = new LarkBackend()) {
            FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
            ConversationListFragment fragment = new ConversationListFragment();
            activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
            shadowOf(Looper.getMainLooper()).idle();
            EaseConversationList list = (EaseConversationList) fragment.getView().findViewById(R.id.list);
            View row = null;
            for (int i = 0; i < list.getChildCount(); i++) {
                TextView name = (TextView) list.getChildAt(i).findViewById(R.id.name);
                if (name != null && "小E".contentEquals(name.getText())) {
                    row = list.getChildAt(i);
                }
            }
            longPress(row);

            // The push of a new notice: its box comes from the server and goes above the chat.
            String path = new URL(EAPIConstants.getUserUrl() + "push/getMsgBoxList.api").getPath();
            backend.answerPath(path, "{\"ret\":true,\"errcode\":200,\"data\":{\"items\":"
                    + "[{\"boxType\":3,\"timestamp\":4102444800000,\"unread\":1}]}}");
            new GtPushReceiver().onReceive(RuntimeEnvironment.getApplication(), new Intent().putExtra("action", 10001)
                    .putExtra("payload", "{\"boxType\":3,\"title\":\"约运动\",\"body\":\"周六打球\"}".getBytes()));
            Wait.until(() -> list.getAdapter().getCount() - list.getHeaderViewsCount() - list.getFooterViewsCount() == 2);
            assertEquals(2, list.getItem(0).type);

            Finger.tap(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), "删除");
            assertNull(client.chatManager().getAllConversations().get("lark_conv_e"));
            assertEquals(1, list.getAdapter().getCount() - list.getHeaderViewsCount() - list.getFooterViewsCount());
            assertEquals(2, list.getItem(0).type);
        } finally {
            // The notice database outlives the test.
            DBManager.getInstance().getMsgDaoSession().getMsgBoxDao().deleteAll();
        }
    }

    /** Holds a finger on the centre of view as drawn for longer than a long press takes. */
    private static void longPress(View view) {
        shadowOf(Looper.getMainLooper()).idle();
        View window = view.getRootView();
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f;
        float y = at[1] + view.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        window.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ViewConfiguration.getTapTimeout() + ViewConfiguration.getLongPressTimeout() + 100));
        long later = SystemClock.uptimeMillis();
        window.dispatchTouchEvent(MotionEvent.obtain(now, later, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }
}
