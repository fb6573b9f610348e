/*
 * Singleton over PreferencesUtils for IM settings: the notification toggle, per-conversation
 * drafts and mention flags, the IM login name and password, a log string, a per-account new-friend
 * clear time, a contacts hash and a user-name prefix. init supplies the Context that every
 * accessor passes on, so it must run before any read or write; isInit reports whether it has run.
 * Draft and mention entries use the overload that takes "IM" as an extra name argument, and the
 * rest use the shorter overloads.
 */
package com.galtetra.imlib.data.manager;

import android.content.Context;
import android.text.TextUtils;

import com.galtetra.httplib.dao.DBManager;
import com.galtetra.larkutillib.PreferencesUtils;

/**
 * 保存更改配置信息到sp
 *
 */
public class IMPreferenceManager {
    /**
     * Stays null until init; isInit tests exactly this.
     */
    private Context mContext;
    /**
     * Holder class gives lazy, once-only creation of the singleton on the first getInstance call.
     */
    private static class Instance {
        private static IMPreferenceManager mIMPreferencemManager = new IMPreferenceManager();
    }

    private IMPreferenceManager (){
    }

    public static IMPreferenceManager getInstance(){
        return Instance.mIMPreferencemManager;
    }

    public void init(Context context){
        mContext = context;
    }

    public boolean isInit(){
        return mContext != null;
    }

//save sp define**********
    private String SHARED_KEY_SETTING_NOTIFICATION = "shared_key_setting_notification";
    private String SHARED_KEY_SETTING_SOUND = "shared_key_setting_sound";
    private String SHARED_KEY_SETTING_VIBRATE = "shared_key_setting_vibrate";
    private String SHARED_KEY_SETTING_SPEAKER = "shared_key_setting_speaker";
    private static String SHARED_KEY_SETTING_CHATROOM_OWNER_LEAVE = "shared_key_setting_chatroom_owner_leave";
    private static String SHARED_KEY_SETTING_DELETE_MESSAGES_WHEN_EXIT_GROUP = "shared_key_setting_delete_messages_when_exit_group";
    private static String SHARED_KEY_SETTING_AUTO_ACCEPT_GROUP_INVITATION = "shared_key_setting_auto_accept_group_invitation";
    private static String SHARED_KEY_SETTING_GROUPS_SYNCED = "SHARED_KEY_SETTING_GROUPS_SYNCED";
    private static String SHARED_KEY_SETTING_CONTACT_SYNCED = "SHARED_KEY_SETTING_CONTACT_SYNCED";
    private static String SHARED_KEY_SETTING_BALCKLIST_SYNCED = "SHARED_KEY_SETTING_BALCKLIST_SYNCED";
    private static String SHARED_KEY_CURRENTUSER_USERNAME = "SHARED_KEY_CURRENTUSER_USERNAME";
    private static String SHARED_KEY_CURRENTUSER_NICK = "SHARED_KEY_CURRENTUSER_NICK";
    private static String SHARED_KEY_CURRENTUSER_AVATAR = "SHARED_KEY_CURRENTUSER_AVATAR";
    private static String SHARED_KEY_INVITEMSG_COUNT = "SHARED_KEY_INVITEMSG_COUNT";
    /**
     * Prefix keys with the conversation id appended: id "g1" gives "share_key_chat_draft_g1" and
     * "share_key_at_me_g1".
     */
    private static String SHARED_KEY_CHAT_DRAFT = "share_key_chat_draft_";
    private static String SHARED_KEY_AT_ME = "share_key_at_me_";
    private String SHARED_KEY_USER_HXUSERNAME = "shared_key_user_hxusername";
    private String SHARED_KEY_USER_HXPASSWORD = "shared_key_user_hxpassword";
    private String SHARED_KEY_USER_HXUSERNAME_PRE = "shared_key_user_hxusername_pre";

    private String  im_log = "im_log";

    private String SHARED_KEY_CLEAR_NEWFRIEND = "shared_key_clear_newfriend";
    private String SHARED_KEY_PHONECONTACTS_MD5 = "shared_key_phonecontacts_md5";



    public void setSettingMsgNotification(boolean enabled) {
        PreferencesUtils.putBoolean(mContext, SHARED_KEY_SETTING_NOTIFICATION, enabled);
    }

    public boolean getSettingMsgNotification() {
        // Unset means enabled, because the default passed is true.
        return PreferencesUtils.getBoolean(mContext, SHARED_KEY_SETTING_NOTIFICATION, true);
    }


    public void setChatDraft(String id, String draft) {
        PreferencesUtils.putString(mContext, "IM", SHARED_KEY_CHAT_DRAFT + id, draft);
    }


    public String getChatDraft(String id) {
        // An id with no saved draft returns the empty string.
        return PreferencesUtils.getString(mContext, "IM",SHARED_KEY_CHAT_DRAFT + id, "");
    }

    public void clearChatDraft(String id) {
        PreferencesUtils.remove(mContext, "IM", SHARED_KEY_CHAT_DRAFT + id);
    }


    /**
     * Only true is ever stored. clearAtMe removes the key, after which getAtMe falls back to
     * false.
     */
    public void setAtMe(String id) {
        PreferencesUtils.putBoolean(mContext, "IM", SHARED_KEY_AT_ME + id, true);
    }

    public boolean getAtMe(String id) {
        return PreferencesUtils.getBoolean(mContext, "IM", SHARED_KEY_AT_ME + id, false);
    }

    public void clearAtMe(String id) {
        PreferencesUtils.remove(mContext, "IM", SHARED_KEY_AT_ME + id);
    }

    public String getHxUserName() {
       // Unlike getHxUserNamePre, this passes no default.
       return PreferencesUtils.getString(mContext, SHARED_KEY_USER_HXUSERNAME);

    }
    public void setHxUserName(String userName) {
        PreferencesUtils.putString(mContext, SHARED_KEY_USER_HXUSERNAME, userName);

    }

    public String getIm_log() {
        // When unset, this returns the fixed fallback string given here.
        return PreferencesUtils.getString(mContext, im_log, "nukwon");
    }


    public void setIm_log(String log) {
        PreferencesUtils.putString(mContext, im_log, log);
    }

    public void clearHxUserName() {
        PreferencesUtils.remove(mContext, SHARED_KEY_USER_HXUSERNAME);
    }

    public String getHxPassWord() {
        // Written with the same two-argument overload as the user name; clearHxPassWord removes
        // only this key.
        return PreferencesUtils.getString(mContext, SHARED_KEY_USER_HXPASSWORD);

    }
    public void setHxPassWord(String password) {
        PreferencesUtils.putString(mContext, SHARED_KEY_USER_HXPASSWORD, password);
    }

    public void clearHxPassWord() {
        PreferencesUtils.remove(mContext, SHARED_KEY_USER_HXPASSWORD);
    }


    /**
     * 保存清除添加好友的时间
     * @param time
     */
    public void saveClearNewFriend(long time) {
        // The key is the current user id followed by a fixed suffix, so user 42 gives
        // "42shared_key_clear_newfriend" and each account keeps its own time. The empty-id check
        // skips the write.
        String id = DBManager.getInstance().getUserId()+"";
        if(TextUtils.isEmpty(id))return;
        PreferencesUtils.putLong(mContext, id +  SHARED_KEY_CLEAR_NEWFRIEND, time);
    }

    public long getClearNewFriend() {
        String id = DBManager.getInstance().getUserId()+"";
        // Returns 0 for an empty id, and the default 0 when no time is saved for it.
        if(TextUtils.isEmpty(id))return 0;
        return  PreferencesUtils.getLong(mContext, id +  SHARED_KEY_CLEAR_NEWFRIEND, 0);
    }


    public String getPhoneContactsMD5() {
        // No default is passed, and the key is global rather than prefixed with a user id.
        return  PreferencesUtils.getString(mContext,  SHARED_KEY_PHONECONTACTS_MD5);
    }
    public void setPhoneContactsMD5(String md5) {
         PreferencesUtils.putString(mContext,  SHARED_KEY_PHONECONTACTS_MD5, md5);
    }

    public String getHxUserNamePre( ) {
        // Returns the empty string when no prefix was saved.
        return PreferencesUtils.getString(mContext,  SHARED_KEY_USER_HXUSERNAME_PRE, "");
    }
    public void setHxUserNamePre(String pre) {
        PreferencesUtils.putString(mContext,  SHARED_KEY_USER_HXUSERNAME_PRE,pre);
    }

}
