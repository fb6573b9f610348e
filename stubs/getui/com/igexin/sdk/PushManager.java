/*
 * Stand-in for the getui (个推) push SDK's PushManager, which can't be had here. No push server
 * is reached: initialize gives this install a client id of its own (kept in the app's
 * preferences, like the SDK keeps its cid), getClientid returns it once initialized, and
 * bindAlias keeps the alias bound to it. No message is ever pushed.
 */
package com.igexin.sdk;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

public class PushManager {

    private static final String PREFERENCES = "getui_stand_in";
    private static final PushManager INSTANCE = new PushManager();

    private String clientId;

    public static PushManager getInstance() {
        return INSTANCE;
    }

    public synchronized void initialize(Context context) {
        SharedPreferences preferences = context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
        clientId = preferences.getString("cid", null);
        if (clientId == null) {
            clientId = UUID.randomUUID().toString().replace("-", "");
            preferences.edit().putString("cid", clientId).apply();
        }
    }

    /** The client id, or null before initialize. */
    public synchronized String getClientid(Context context) {
        return clientId;
    }

    /** Binds alias to this client id; false before initialize. */
    public synchronized boolean bindAlias(Context context, String alias) {
        if (clientId == null) {
            return false;
        }
        context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE).edit().putString("alias", alias).apply();
        return true;
    }
}
