/*
 * Stand-in for the Hyphenate 3 chat SDK (com.hyphenate), which can not be had here: users,
 * groups, conversations and messages are kept locally in this process.
 */
package com.hyphenate.chat;

import android.content.Context;

import com.hyphenate.EMCallBack;
import com.hyphenate.EMConnectionListener;
import com.hyphenate.EMError;
import com.hyphenate.exceptions.HyphenateException;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The client: accounts are those made with createAccount in the local store, and sign-in
 * succeeds only for such an account with its password. On sign-in, what waits for the user
 * (messages, group notices) reaches the registered listeners.
 */
public class EMClient {

    private static final EMClient INSTANCE = new EMClient();

    private final EMChatManager chatManager = new EMChatManager();
    private final EMGroupManager groupManager = new EMGroupManager();
    private final EMChatRoomManager chatroomManager = new EMChatRoomManager();
    private final List<EMConnectionListener> connectionListeners = new CopyOnWriteArrayList<EMConnectionListener>();
    private volatile String currentUser;

    private EMClient() {
    }

    public static EMClient getInstance() {
        return INSTANCE;
    }

    public void init(Context context, EMOptions options) {
    }

    public void setDebugMode(boolean debugMode) {
    }

    public EMChatManager chatManager() {
        return chatManager;
    }

    public EMGroupManager groupManager() {
        return groupManager;
    }

    public EMChatRoomManager chatroomManager() {
        return chatroomManager;
    }

    public void addConnectionListener(EMConnectionListener listener) {
        if (listener != null && !connectionListeners.contains(listener)) {
            connectionListeners.add(listener);
        }
    }

    public void createAccount(String username, String password) throws HyphenateException {
        if (username == null || username.length() == 0) {
            throw new HyphenateException(EMError.INVALID_USER_NAME, "empty user name");
        }
        synchronized (EMLocalServer.class) {
            if (EMLocalServer.accounts.containsKey(username)) {
                throw new HyphenateException(EMError.USER_ALREADY_EXIST, "user already exists");
            }
            EMLocalServer.accounts.put(username, password);
        }
    }

    public void login(String username, String password, EMCallBack callback) {
        String stored;
        synchronized (EMLocalServer.class) {
            stored = EMLocalServer.accounts.get(username);
        }
        if (username == null || username.length() == 0) {
            callback.onError(EMError.INVALID_USER_NAME, "empty user name");
            return;
        }
        if (stored == null) {
            callback.onError(EMError.USER_NOT_FOUND, "user not found");
            return;
        }
        if (!stored.equals(password)) {
            callback.onError(EMError.USER_AUTHENTICATION_FAILED, "wrong password");
            return;
        }
        if (currentUser != null && !currentUser.equals(username)) {
            callback.onError(EMError.USER_ALREADY_LOGIN, "another user is signed in");
            return;
        }
        currentUser = username;
        callback.onSuccess();
        for (EMConnectionListener listener : connectionListeners) {
            listener.onConnected();
        }
        // Handed over in the order they happened; messages in a row arrive as one batch.
        List<EMMessage> batch = new ArrayList<EMMessage>();
        for (Object item : EMLocalServer.takePending(username)) {
            if (item instanceof EMMessage) {
                batch.add((EMMessage) item);
            } else {
                chatManager.receive(batch);
                batch = new ArrayList<EMMessage>();
                groupManager.deliver((EMLocalServer.GroupNotice) item);
            }
        }
        chatManager.receive(batch);
    }

    public int logout(boolean unbindToken) {
        currentUser = null;
        return 0;
    }

    public void logout(boolean unbindToken, EMCallBack callback) {
        logout(unbindToken);
        if (callback != null) {
            callback.onSuccess();
        }
    }

    public boolean isLoggedInBefore() {
        return currentUser != null;
    }

    public String getCurrentUser() {
        return currentUser;
    }

    /** Keeps the nick that the cloud would show in pushes; false when no one is signed in. */
    public boolean updateCurrentUserNick(String nickname) {
        if (currentUser == null) {
            return false;
        }
        synchronized (EMLocalServer.class) {
            EMLocalServer.nicks.put(currentUser, nickname);
        }
        return true;
    }
}
