package com.belvabex.network.manager;

import android.content.Context;
import android.content.SharedPreferences;

import com.belvabex.common.base.YHYBaseApplication;

/**
 * 登录账号：用户 token 与会话，存在 SharedPreferences
 */
public class AccountManager {

    public static final AccountManager accountManager = new AccountManager();

    private String userToken = "";
    private long userId;
    private String session = "";

    public static AccountManager getAccountManager() {
        return accountManager;
    }

    private SharedPreferences sp() {
        return YHYBaseApplication.getInstance().getSharedPreferences("yhy_account", Context.MODE_PRIVATE);
    }

    /**
     * 读出保存的账号
     */
    public void init() {
        SharedPreferences sp = sp();
        userToken = sp.getString("userToken", "");
        userId = sp.getLong("userId", 0);
        session = sp.getString("session", "");
    }

    public String getUserToken() {
        return userToken;
    }

    public long getUserId() {
        return userId;
    }

    public String getSession() {
        return session;
    }

    public boolean isLogin() {
        return userToken != null && userToken.length() > 0;
    }

    public void login(long userId, String userToken, String session) {
        this.userId = userId;
        this.userToken = userToken;
        this.session = session;
        sp().edit().putLong("userId", userId).putString("userToken", userToken).putString("session", session).apply();
    }

    public void logout() {
        userId = 0;
        userToken = "";
        session = "";
        sp().edit().clear().apply();
    }
}
