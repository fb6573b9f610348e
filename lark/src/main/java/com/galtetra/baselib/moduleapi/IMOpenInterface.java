/*
 * Declares the operations another module implements for chat-related features. These cover
 * following and blacklisting users, opening chat, contact and share screens from a caller's
 * Activity, retrying login, counting unread messages and logging out. Methods that take a callback
 * report through either IMModuleCallBack, typed per call, or the HTTP library's IApiCallback. The
 * unread count and the group block flag return directly instead. Several operations come as
 * overloaded pairs that differ only in callback type, so a caller can use whichever result channel
 * it already handles.
 */
package com.galtetra.baselib.moduleapi;

import android.app.Activity;

import com.galtetra.httplib.api.IApiCallback;
import com.galtetra.httplib.models.BaseModel;

import java.util.List;

public interface IMOpenInterface {

    //--------------------------------------------------------------联系人接口------------------------------------------------------------------------------

    void addChatGroup(String groupid, IMModuleCallBack<BaseModel> moduleCallBack);

    /**
     * The answer arrives as a Boolean through the callback rather than as a return value.
     */
    void isAttentionUser(String uid, IMModuleCallBack<Boolean> moduleCallBack);

    void attentionUser(String uid, IMModuleCallBack<BaseModel> moduleCallBack);

    /**
     * The same operation as the overload above, but it reports through IApiCallback instead of the
     * typed module callback.
     */
    void attentionUser(String uid, IApiCallback callback);

    void cancleAttentionUser(String uid, IMModuleCallBack<BaseModel> moduleCallBack);

    /**
     * Mirrors the paired attentionUser overloads: one takes the typed module callback and this one
     * takes IApiCallback.
     */
    void cancleAttentionUser(String uid, IApiCallback callback);

    /**
     * The batch form takes a list of user ids and uses a single callback for the whole list rather
     * than one per id.
     */
    void followUserList(List<String> uids, IMModuleCallBack<BaseModel> moduleCallBack);

    /**
     * 返回是否有好友
     * Boolean
     *
     * @param moduleCallBack
     */
    void isHasFriend(IMModuleCallBack<Boolean> moduleCallBack);

    //--------------------------------------------------------------IM界面接口------------------------------------------------------------------------------
    /**
     * 跳转到通讯录
     */
    void startContacts(Activity activity);

    /**
     * The shortest share overload, carrying only a content string. The longer overloads add a
     * title, an image URL, a link and finally a JSON attachment string.
     */
    void startShare(Activity activity, String content);

    void startShare(Activity activity, String title, String content, String shareImageUrl, String shareUrl);

    /**
     * 分享
     *
     * @param activity
     * @param title           分享标题
     * @param content         分享内容
     * @param shareImageUrl   分享图标
     * @param shareUrl        分享的网址
     * @param jsonAttachement 附加的json字符串
     */
    void startShare(Activity activity, String title, String content, String shareImageUrl, String shareUrl, String jsonAttachement);

    /**
     * 跳转到添加好友界面
     */
    void startAddFriend(Activity activity);

    /**
     * Takes only the Activity, like startContacts and startAddFriend, so any further input has to
     * be gathered on the opened screen.
     */
    void startCreateGroupChat(Activity activity);

    //--------------------------------------------------------------IM连接状态接口接口------------------------------------------------------------------------------

    /**
     * 重新登录
     */
    void retrylogin(Activity activity, IMModuleCallBack callback);

    /**
     * 重新登录
     */
    void retrylogin(Activity activity, String username, String password, IMModuleCallBack
            callback);

    /**
     * Takes the same user and password pair as the credential-bearing retrylogin overload, but
     * takes no callback.
     */
    void saveHxUser(Activity activity, String user, String pass);

    //--------------------------------------------------------------邀请加入俱乐部接口------------------------------------------------------------------------------

    /**
     * 启动选择好友邀请俱乐部界面
     */
    void startInviteJoinClub(Activity activity, String uid, int type, String rect);

    //--------------------------------------------------------------个人信息界面------------------------------------------------------------------------------

    /**
     * 启动个人信息界面
     *
     * @param activity
     * @param uid
     */
    void startPersonalDetails(Activity activity, String uid);

    //--------------------------------------------------------------聊天界面启动接口------------------------------------------------------------------------------

    /**
     * 启动siglePickContactsActivity，内含选择好友界面
     */
    void startSinglePickContactsActivity(Activity activity, int requestCode);

    /**
     * Like startSinglePickContactsActivity, it takes a requestCode, which the caller uses to match
     * the result it gets back on its Activity.
     */
    void startVideoSelect(Activity activity, int requestCode);

    void startChatRoomList(Activity activity);

    /**
     * Single chat needs only a uid and a display name. The arena, date, activity and club variants
     * below also take an avatar.
     */
    void startSingleChat(Activity activity, String uid, String name);

    void startArenaChat(Activity activity, String uid, String name, String avatar);

    void startDateChat(Activity activity, String uid, String name, String avatar);

    void startActivityChat(Activity activity, String uid, String name, String avatar);

    void startClubChat(Activity activity, String uid, String name, String avatar);

    /**
     * The group screens are keyed by an hxId instead of the uid used by the one-to-one and typed
     * chats.
     */
    void startGroupDetails(Activity activity, String hxId);

    void startGroupChat(Activity activity, String hxId, String chatName);

    //--------------------------------------------------------------未读消息个数------------------------------------------------------------------------------

    int getUnMessageNum();

    //--------------------------------------------------------------退出登录------------------------------------------------------------------------------

    /**
     * 退出登录(IM)
     */
    public void logout();

    /**
     * Blacklist changes are offered only with IApiCallback, unlike the follow calls, which also
     * have a typed-callback overload.
     */
    void addBlackList(String uid, IApiCallback callback);

    void removeBlackList(String uid, IApiCallback callback);

    /**
     * Looked up synchronously by chat username, so the answer is the boolean return value rather
     * than a callback.
     */
    boolean getGroupIsMsgBlocked(String toChatUsername);
}
