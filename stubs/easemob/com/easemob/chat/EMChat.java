/*
 * Stand-in for the Easemob 2 chat SDK (com.easemob.*): the chat server can't be had here, so
 * conversations, messages and groups are kept locally in memory (EMChatManager, EMGroupManager),
 * and each message that arrives for the signed-in user is delivered to the registered
 * EMEventListeners. Only the members the lark code calls.
 */
package com.easemob.chat;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Starts the SDK. As the SDK does, a successful login is kept in the app's preferences until
 * logout, and with auto-login on (the SDK's default) init signs that user in again.
 */
public class EMChat {
    private static final EMChat INSTANCE = new EMChat();
    private static final String LAST_USER = "last_user";

    private Context appContext;
    private boolean autoLogin = true;

    public static EMChat getInstance() {
        return INSTANCE;
    }

    public void init(Context context) {
        appContext = context.getApplicationContext();
        com.easemob.util.PathUtil.getInstance().initDirs(appContext);
        String lastUser = preferences().getString(LAST_USER, null);
        if (autoLogin && lastUser != null) {
            EMChatManager.getInstance().signIn(lastUser);
        }
    }

    public void setAutoLogin(boolean autoLogin) {
        this.autoLogin = autoLogin;
    }

    /** Keeps the user who signed in (null on logout) for the next init. */
    void saveLastUser(String userName) {
        if (appContext != null) {
            preferences().edit().putString(LAST_USER, userName).apply();
        }
    }

    private SharedPreferences preferences() {
        return appContext.getSharedPreferences("easemob_chat", Context.MODE_PRIVATE);
    }
}
