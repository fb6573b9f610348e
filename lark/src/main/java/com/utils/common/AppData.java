package com.utils.common;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.galtetra.httplib.KeelApplication;
import com.google.gson.Gson;

import lark.model.obj.HXUserEntity;
import lark.model.obj.RespUserEntity;
import lark.model.obj.RespUserMsgSeting;
import lark.model.obj.UnreadNotifyMessage;

/**
 * What the older screens keep about the signed-in user, in private preferences: the user, the
 * cookie, the chat account, the unread counts and the message settings. The user is signed in
 * while a user with an id is kept; before that getUserEntity gives an empty user (id 0).
 */
public class AppData {
    private static final String PREFS = "app_data";
    private static final String KEY_USER = "user_entity";
    private static final String KEY_COOKIE = "user_cookie";
    private static final String KEY_HX_USER = "hx_user_entity";
    private static final String KEY_UNREAD = "unread_notify_message";
    private static final String KEY_USER_MSG = "user_msg";

    private static AppData instance;
    private final Gson gson = new Gson();

    public static synchronized AppData getInstance() {
        if (instance == null) {
            instance = new AppData();
        }
        return instance;
    }

    private SharedPreferences prefs() {
        return KeelApplication.getApplicationConext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    private <T> T read(String key, Class<T> type) {
        String json = prefs().getString(key, null);
        return TextUtils.isEmpty(json) ? null : gson.fromJson(json, type);
    }

    private void write(String key, Object value) {
        if (value == null) {
            prefs().edit().remove(key).apply();
        } else {
            prefs().edit().putString(key, gson.toJson(value)).apply();
        }
    }

    public RespUserEntity getUserEntity() {
        RespUserEntity user = read(KEY_USER, RespUserEntity.class);
        return user != null ? user : new RespUserEntity();
    }

    /** Keeps the signed-in user; null signs out. */
    public void saveUserEntity(RespUserEntity userEntity) {
        write(KEY_USER, userEntity);
    }

    public boolean hasLogin() {
        RespUserEntity user = read(KEY_USER, RespUserEntity.class);
        return user != null && user.getId() != 0;
    }

    public void saveUserCookie(String cookie) {
        prefs().edit().putString(KEY_COOKIE, cookie).apply();
    }

    public String getUserCookie() {
        return prefs().getString(KEY_COOKIE, "");
    }

    public HXUserEntity getHxUserEntity() {
        HXUserEntity user = read(KEY_HX_USER, HXUserEntity.class);
        return user != null ? user : new HXUserEntity();
    }

    public void saveHXUserEntity(HXUserEntity hxUserEntity) {
        write(KEY_HX_USER, hxUserEntity);
    }

    public UnreadNotifyMessage getUnreadNotifyMessage() {
        return read(KEY_UNREAD, UnreadNotifyMessage.class);
    }

    public void saveUnreadNotifyMessage(UnreadNotifyMessage unreadNotifyMessage) {
        write(KEY_UNREAD, unreadNotifyMessage);
    }

    public RespUserMsgSeting getUserMsg() {
        return read(KEY_USER_MSG, RespUserMsgSeting.class);
    }

    public void saveUserMsg(RespUserMsgSeting userMsg) {
        write(KEY_USER_MSG, userMsg);
    }
}
