package com.galtetra.imlib.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMGroup;
import com.hyphenate.chat.EMGroupManager;
import com.hyphenate.chat.EMMessage;

import org.json.JSONArray;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/**
 * A group message that mentions the reader reaches its listener on sign-in, counts as @-me and is
 * announced as such; one that mentions someone else does not.
 */
@RunWith(RobolectricTestRunner.class)
public class IMMessageRulesTest {

    private static final EMCallBack IGNORE = new EMCallBack() {
        public void onSuccess() { }
        public void onError(int code, String error) { throw new AssertionError(error); }
        public void onProgress(int progress, String status) { }
    };

    @After
    public void signOut() {
        EMClient.getInstance().logout(true);
    }

    @Test
    public void aMentionOfTheReaderIsAtMeAndItsNoticeSaysSo() throws Exception {
        EMClient client = EMClient.getInstance();
        client.createAccount("lark_rules_b", "pb");
        client.createAccount("lark_rules_a", "pa");
        client.login("lark_rules_b", "pb", IGNORE);
        EMGroup group = client.groupManager().createGroup("周末球局", "", new String[]{"lark_rules_a"}, "", new EMGroupManager.EMGroupOptions());
        EMMessage toA = EMMessage.createTxtSendMessage("@\0小A\0 来吗", group.getGroupId());
        toA.setChatType(EMMessage.ChatType.GroupChat);
        toA.setAttribute("is_at", true);
        toA.setAttribute("em_at_list", new JSONArray().put("lark_rules_a"));
        toA.setAttribute("message_attr_nick", "小B");
        client.chatManager().sendMessage(toA);
        EMMessage toOther = EMMessage.createTxtSendMessage("@\0小C\0 hi", group.getGroupId());
        toOther.setChatType(EMMessage.ChatType.GroupChat);
        toOther.setAttribute("is_at", true);
        toOther.setAttribute("em_at_list", new JSONArray().put("lark_rules_c"));
        client.chatManager().sendMessage(toOther);
        client.logout(true);

        final List<EMMessage> received = new ArrayList<>();
        IMMessageListener listener = new IMMessageListener() {
            public void onMessageReceived(List<EMMessage> messages) { received.addAll(messages); }
            public void onCmdMessageReceived(List<EMMessage> messages) { }
            public void onMessageReadAckReceived(List<EMMessage> messages) { }
            public void onMessageDeliveryAckReceived(List<EMMessage> messages) { }
            public void onMessageChanged(EMMessage message, Object change) { }
        };
        client.chatManager().addMessageListener(listener);
        try {
            client.login("lark_rules_a", "pa", IGNORE);
        } finally {
            client.chatManager().removeMessageListener(listener);
        }

        assertEquals(2, received.size());
        assertTrue(listener.isAtMe(received.get(0)));
        assertFalse(listener.isAtMe(received.get(1)));
        assertEquals("小B在群聊中@了你", new IMNotificationInfoProvider().getDisplayedText(received.get(0)));
        assertEquals(2, client.chatManager().getConversation(group.getGroupId()).getUnreadMsgCount());
    }
}
