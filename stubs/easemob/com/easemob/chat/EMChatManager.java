/*
 * Stand-in for the Easemob 2 chat SDK (com.easemob.*): the chat server can't be had here, so
 * conversations, messages and groups are kept locally in memory (EMChatManager, EMGroupManager),
 * and each message that arrives for the signed-in user is delivered to the registered
 * EMEventListeners. Only the members the lark code calls.
 */
package com.easemob.chat;

import android.text.TextUtils;

import com.easemob.EMCallBack;
import com.easemob.EMEventListener;
import com.easemob.EMNotifierEvent;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Keeps the signed-in user's conversations. A sent message is stored in the conversation with
 * its receiver and marked SUCCESS; one addressed to the signed-in user itself (or imported with
 * importMessage) arrives as a received message and goes to every registered listener as
 * EventNewMessage.
 */
public class EMChatManager {
    private static final EMChatManager INSTANCE = new EMChatManager();

    private String currentUser;
    private final Map<String, EMConversation> conversations = new LinkedHashMap<String, EMConversation>();
    private final List<EMEventListener> listeners = new ArrayList<EMEventListener>();

    public static EMChatManager getInstance() {
        return INSTANCE;
    }

    public synchronized String getCurrentUser() {
        return currentUser;
    }

    public void login(String userName, String password, EMCallBack callback) {
        if (TextUtils.isEmpty(userName) || TextUtils.isEmpty(password)) {
            if (callback != null) {
                callback.onError(-1, "invalid user name or password");
            }
            return;
        }
        signIn(userName);
        EMChat.getInstance().saveLastUser(userName);
        if (callback != null) {
            callback.onSuccess();
        }
    }

    /** Makes userName the signed-in user; another user's conversations are dropped. */
    synchronized void signIn(String userName) {
        if (!userName.equals(currentUser)) {
            conversations.clear();
        }
        currentUser = userName;
    }

    public void logout() {
        synchronized (this) {
            currentUser = null;
            conversations.clear();
        }
        EMChat.getInstance().saveLastUser(null);
    }

    public void logout(EMCallBack callback) {
        logout();
        if (callback != null) {
            callback.onSuccess();
        }
    }

    public synchronized EMConversation getConversation(String userName, boolean isGroup) {
        return getConversation(userName);
    }

    public synchronized EMConversation getConversation(String userName) {
        EMConversation conversation = conversations.get(userName);
        if (conversation == null) {
            conversation = new EMConversation(userName);
            conversations.put(userName, conversation);
        }
        return conversation;
    }

    public synchronized Hashtable<String, EMConversation> getAllConversations() {
        return new Hashtable<String, EMConversation>(conversations);
    }

    public synchronized boolean deleteConversation(String userName, boolean isGroup, boolean deleteMessages) {
        EMConversation conversation = conversations.remove(userName);
        if (conversation != null && deleteMessages) {
            conversation.clear();
        }
        return conversation != null;
    }

    public void sendMessage(EMMessage message, EMCallBack callback) {
        String to = message.getTo();
        if (TextUtils.isEmpty(to) || getCurrentUser() == null) {
            message.status = EMMessage.Status.FAIL;
            if (callback != null) {
                callback.onError(-1, getCurrentUser() == null ? "not logged in" : "no receiver");
            }
            return;
        }
        message.setFrom(getCurrentUser());
        message.direct = EMMessage.Direct.SEND;
        message.status = EMMessage.Status.SUCCESS;
        boolean group = message.getChatType() != EMMessage.ChatType.Chat;
        getConversation(to, group).addMessage(message);
        if (callback != null) {
            callback.onProgress(100, null);
            callback.onSuccess();
        }
        if (!group && to.equals(getCurrentUser())) {
            EMMessage received = EMMessage.createReceiveMessage(message.getType());
            received.addBody(message.getBody());
            received.setFrom(message.getFrom());
            received.setTo(to);
            importMessage(received, true);
        }
    }

    /** Stores a message in its conversation; when notify, hands it to the listeners as new. */
    public void importMessage(EMMessage message, boolean notify) {
        if (message.direct == EMMessage.Direct.RECEIVE) {
            message.status = EMMessage.Status.SUCCESS;
        }
        getConversation(message.getPeer(), message.getChatType() != EMMessage.ChatType.Chat).addMessage(message);
        if (notify) {
            EMNotifierEvent event = new EMNotifierEvent(EMNotifierEvent.Event.EventNewMessage, message);
            List<EMEventListener> copy;
            synchronized (this) {
                copy = new ArrayList<EMEventListener>(listeners);
            }
            for (EMEventListener listener : copy) {
                listener.onEvent(event);
            }
        }
    }

    public synchronized void registerEventListener(EMEventListener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }
}
