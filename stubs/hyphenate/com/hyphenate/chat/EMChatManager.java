/*
 * Stand-in for the Hyphenate 3 chat SDK (com.hyphenate), which can not be had here: users,
 * groups, chat rooms, conversations and messages are kept locally in this process.
 */
package com.hyphenate.chat;

import com.hyphenate.EMMessageListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Conversations and messages of the signed-in user. A sent message is stored in its
 * conversation and handed to its recipients: at once to the listeners registered here when the
 * recipient is the signed-in user, else when the recipient signs in.
 */
public class EMChatManager {

    private final List<EMMessageListener> messageListeners = new CopyOnWriteArrayList<EMMessageListener>();

    EMChatManager() {
    }

    public void addMessageListener(EMMessageListener listener) {
        if (listener != null && !messageListeners.contains(listener)) {
            messageListeners.add(listener);
        }
    }

    public void removeMessageListener(EMMessageListener listener) {
        messageListeners.remove(listener);
    }

    private Map<String, EMConversation> mine() {
        return EMLocalServer.conversationsOf(EMClient.getInstance().getCurrentUser());
    }

    static EMConversation.EMConversationType typeOf(EMMessage.ChatType chatType) {
        if (chatType == EMMessage.ChatType.GroupChat) {
            return EMConversation.EMConversationType.GroupChat;
        }
        if (chatType == EMMessage.ChatType.ChatRoom) {
            return EMConversation.EMConversationType.ChatRoom;
        }
        return EMConversation.EMConversationType.Chat;
    }

    public EMConversation getConversation(String username) {
        synchronized (EMLocalServer.class) {
            return mine().get(username);
        }
    }

    public EMConversation getConversation(String id, EMConversation.EMConversationType type) {
        return getConversation(id, type, false);
    }

    public EMConversation getConversation(String id, EMConversation.EMConversationType type, boolean createIfNotExists) {
        synchronized (EMLocalServer.class) {
            Map<String, EMConversation> map = mine();
            EMConversation conversation = map.get(id);
            if (conversation == null && createIfNotExists && id != null) {
                conversation = new EMConversation(id, type);
                map.put(id, conversation);
            }
            return conversation;
        }
    }

    public Map<String, EMConversation> getAllConversations() {
        synchronized (EMLocalServer.class) {
            return new LinkedHashMap<String, EMConversation>(mine());
        }
    }

    /** The conversations are kept in memory: there is nothing more to load. */
    public void loadAllConversations() {
    }

    public boolean deleteConversation(String username, boolean deleteMessages) {
        synchronized (EMLocalServer.class) {
            return mine().remove(username) != null;
        }
    }

    /** Stores the message in its conversation on this device only; nothing is sent. */
    public void saveMessage(EMMessage message) {
        EMConversation conversation = getConversation(message.conversationId(), typeOf(message.getChatType()), true);
        if (conversation != null) {
            conversation.insertMessage(message);
        }
    }

    public void sendMessage(EMMessage message) {
        EMClient client = EMClient.getInstance();
        String me = client.getCurrentUser();
        message.setFrom(me);
        saveMessage(message);
        boolean failed = false;
        List<String> recipients = new ArrayList<String>();
        if (me == null || message.getTo() == null || message.getBody() == null) {
            failed = true;
        } else if (message.getChatType() == EMMessage.ChatType.GroupChat) {
            EMGroup group = EMLocalServer.groups.get(message.getTo());
            if (group == null || !group.getMembers().contains(me)) {
                failed = true;
            } else {
                recipients.addAll(group.getMembers());
                recipients.remove(me);
            }
        } else if (message.getChatType() == EMMessage.ChatType.ChatRoom) {
            EMChatRoom room = EMLocalServer.chatRooms.get(message.getTo());
            if (room == null || !room.getMembers().contains(me)) {
                failed = true;
            } else {
                recipients.addAll(room.getMembers());
                recipients.remove(me);
            }
        } else {
            recipients.add(message.getTo());
        }
        if (failed) {
            message.setStatus(EMMessage.Status.FAIL);
            return;
        }
        message.setStatus(EMMessage.Status.SUCCESS);
        for (String recipient : recipients) {
            EMMessage copy = message.copyForReceiver(recipient);
            if (recipient.equals(me)) {
                receive(Collections.singletonList(copy));
            } else {
                EMLocalServer.post(recipient, copy);
            }
        }
    }

    /** Hands messages that reached the signed-in user to its conversations and listeners. */
    void receive(List<EMMessage> messages) {
        if (messages.isEmpty()) {
            return;
        }
        List<EMMessage> normal = new ArrayList<EMMessage>();
        List<EMMessage> cmd = new ArrayList<EMMessage>();
        for (EMMessage message : messages) {
            if (message.getType() == EMMessage.Type.CMD) {
                cmd.add(message);
            } else {
                saveMessage(message);
                normal.add(message);
            }
        }
        for (EMMessageListener listener : messageListeners) {
            if (!normal.isEmpty()) {
                listener.onMessageReceived(normal);
            }
            if (!cmd.isEmpty()) {
                listener.onCmdMessageReceived(cmd);
            }
        }
    }
}
