/*
 * Implements the IM module's open interface, which other modules use to log in and out of the
 * Hyphenate (EMClient) chat service, open IM screens, change follow and block state, and query IM
 * data. The four-argument retrylogin stores the login name and password in IMPreferenceManager and
 * logout clears them. The two-argument retrylogin reads them back, so a stored pair must exist
 * before it can log in. Server calls go through the contact and group managers from
 * IMProcessProvider or through IMHttpClient, and their IMNetCallBack results are passed on to the
 * caller's IMModuleCallBack. UserFollowEvent is posted on EventBus when follow state changes, and
 * screen openers delegate to StartActivityHelp.
 */
package com.galtetra.imlib.openmethod;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;

import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;
import com.hyphenate.easeui.IMGroup;
import com.hyphenate.easeui.event.IMMessageEvent;
import com.lorvevik.statistics.StatisticsUtils;
import com.galtetra.baselib.event.NotifyEvent;
import com.galtetra.baselib.event.UserFollowEvent;
import com.galtetra.baselib.moduleapi.IMModuleApi;
import com.galtetra.baselib.moduleapi.IMModuleCallBack;
import com.galtetra.baselib.moduleapi.IMOpenInterface;
import com.galtetra.httplib.api.IApiCallback;
import com.galtetra.httplib.dao.DBManager;
import com.galtetra.httplib.models.BaseModel;
import com.galtetra.imlib.data.bean.IMAllRelationListResponse;
import com.galtetra.imlib.data.bean.IMUserRelationInfoResponse;
import com.galtetra.imlib.data.callback.IMNetCallBack;
import com.galtetra.imlib.data.manager.IMDBManager;
import com.galtetra.imlib.data.manager.IMPreferenceManager;
import com.galtetra.imlib.data.net.IMHttpClient;
import com.galtetra.imlib.process.IMProcessProvider;
import com.galtetra.imlib.process.manager.IMUserManager;
import com.galtetra.imlib.utils.IMHelper;
import com.galtetra.imlib.utils.IMUtils;
import com.galtetra.imlib.utils.StartActivityHelp;
import com.umeng.analytics.MobclickAgent;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class IMOpenImpl implements IMOpenInterface {

    //登录环信
    @Override
    public void saveHxUser(Activity activity, String hxUserName, String hxPassWord) {
        // Only empty credentials are reported. The password field sends the empty value as it is,
        // and any non-empty password is replaced by a mask, so a real password never goes into the
        // statistics event.
        if (TextUtils.isEmpty(hxUserName) || TextUtils.isEmpty(hxPassWord)) {
            StatisticsUtils.onEvent("IM_CHAT_EVENTPOINT_EASE_ACCOUNT_NULL", "userName", hxUserName, "passWord",
                    TextUtils.isEmpty(hxPassWord) ? hxPassWord : "******");
        }
        // Login starts with no callback, and the remark time is cleared and the remark list
        // fetched again straight away; these calls do not wait for the asynchronous login to
        // finish.
        retrylogin(activity, hxUserName, hxPassWord, null);
        IMUserManager.getInstance().clearRemarkTime();
        IMUserManager.getInstance().getUserRemarkList(null);
    }

    @Override
    public void retrylogin(final Activity activity, final String hxUserName, final String hxPassWord, final IMModuleCallBack callback) {
        // The prefix is everything up to and including the last underscore. For "app_dev_42" the
        // split gives three parts, the loop joins the first two, and the result is "app_dev_". A
        // name with no underscore, or an empty name, gives "". String.split drops trailing empty
        // parts, so "a_b_" gives "a_".
        String[] namePres = TextUtils.isEmpty(hxUserName) ? new String[0] : hxUserName.split("_");
        String preName = "";
        for (int i = 0; i < namePres.length - 1; i++) {
            preName += namePres[i] + "_";
        }
        IMUtils.setmHxUserNamePre(preName);
        // The credentials are stored before any check, even when the name is empty. With an empty
        // name nothing else runs and the callback is never called.
        IMPreferenceManager.getInstance().setHxUserName(hxUserName);
        IMPreferenceManager.getInstance().setHxPassWord(hxPassWord);
        if (!TextUtils.isEmpty(hxUserName)) {
            // Login is skipped only when both the SDK's cached login state and IMHelper's own flag
            // are true. If either one is false, a full login request is sent.
            if (EMClient.getInstance().isLoggedInBefore() && IMHelper.getInstance().isHxLogin()) {
                if (callback != null) {
                    // The callback is posted to the UI thread so the caller gets it on the main
                    // thread. The helper flag is refreshed from the SDK just before.
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            IMHelper.getInstance().setHxLogin(EMClient.getInstance().isLoggedInBefore());
                            callback.onSuccess(null);
                        }
                    });
                }
                return;
            }
            // The per-user local database is opened for the user id derived from the Hyphenate
            // name before the login request is sent.
            IMDBManager.getInstance().init(activity, IMUtils.hxIdToUserId(hxUserName));
            StatisticsUtils.onEvent("IM_CHAT_EVENTPOINT_EASE_LOGIN");
            EMClient.getInstance().login(hxUserName, hxPassWord, new EMCallBack() {

                @Override
                public void onSuccess() {
                    Log.d("login", "retrylogin: onSuccess");
                    MobclickAgent.onEvent(activity, "im_login_success");
                    StatisticsUtils.onEvent("IM_CHAT_EVENTPOINT_EASE_LOGIN_SUCCESS");
                    // Loads the stored conversations into memory after login, then makes the
                    // helper flag match the SDK's login state.
                    EMClient.getInstance().chatManager().loadAllConversations();
                    IMHelper.getInstance().setHxLogin(EMClient.getInstance().isLoggedInBefore());

                    // The nick is pushed only when the app's own user record says a user is logged
                    // in.
                    if (DBManager.getInstance().isLogined()) {
                        //更新当前用户的nickname 此方法的作用是在ios离线推送时能够显示用户nick
                        EMClient.getInstance().updateCurrentUserNick(DBManager.getInstance().getUser().getNickName());
                    }
                    // An IMMessageEvent with code 6 is posted after each successful login, before
                    // the caller's callback.
                    EventBus.getDefault().post(new IMMessageEvent(6, null));
                    if (callback != null) {
                        // This uses the same UI-thread hand-off as the early return. The flag was
                        // already set above, so it is not refreshed here.
                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                callback.onSuccess(null);
                            }
                        });
                    }
                }

                @Override
                public void onProgress(int progress, String status) {
                    Log.d("login", "retrylogin: onProgress");
                }

                @Override
                public void onError(final int code, final String message) {
                    Log.d("login", "retrylogin: onError: " + code);
                    MobclickAgent.onEvent(activity, "im_login_error");
                    // The failure event carries the SDK error code, message and user name, but not
                    // the password.
                    StatisticsUtils.onEvent("IM_CHAT_EVENTPOINT_EASE_LOGIN_FAILED", new String[]{"code", "message", "userName"},
                            new String[]{code + "", message, hxUserName});
                    if (callback != null) {
                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // The SDK code is passed on unchanged and the message is wrapped
                                // in an Exception.
                                callback.onError(code, new Exception(message));
                            }
                        });
                    }
                }
            });
        }
    }

    @Override
    public void retrylogin(Activity activity, IMModuleCallBack callback) {
        // These are the values written by the four-argument retrylogin, and so also by saveHxUser,
        // and cleared to "" by logout.
        String hxUserName = IMPreferenceManager.getInstance().getHxUserName();
        String hxPassWord = IMPreferenceManager.getInstance().getHxPassWord();
        if (!TextUtils.isEmpty(hxUserName) && !TextUtils.isEmpty(hxPassWord)) {
            // The login goes through the IMModuleApi singleton rather than calling this object
            // directly.
            IMModuleApi.getInstance().retrylogin(activity, hxUserName, hxPassWord, callback);
        } else {
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // When either stored value is empty, the caller gets code 0 and an exception
                    // whose message says the account or password is empty.
                    callback.onError(0, new Exception("账号或密码为空"));
                }
            });
        }
    }

    @Override
    public void startContacts(Activity activity) {
        StartActivityHelp.startContacts(activity);
    }

    /**
     * 跳转到创建聊天界面;
     *
     * @param activity
     */
    @Override
    public void startCreateGroupChat(Activity activity) {
        StartActivityHelp.startCreateGroupChat(activity);
    }

    @Override
    public void startShare(Activity activity, String imageUrl) {
        StartActivityHelp.startShare(activity, imageUrl);
    }

    @Override
    public void startShare(Activity activity, String imageUrl, String title, String content, String url) {
        StartActivityHelp.startShare(activity, imageUrl, title, content, url);
    }

    @Override
    public void startShare(Activity activity, String imageUrl, String title, String content, String url, String type) {
        StartActivityHelp.startShare(activity, imageUrl, title, content, url, type);
    }

    @Override
    public void startChatRoomList(Activity activity) {
        StartActivityHelp.startChatRoomList(activity);
    }

    @Override
    public void startAddFriend(Activity mActivity) {
        StartActivityHelp.startAddFriend(mActivity);
    }

    @Override
    public void startInviteJoinClub(Activity mActivity, String groupId, int type, String clubId) {
        StartActivityHelp.startInviteJoinClub(mActivity, groupId, type, clubId);
    }

    @Override
    public void addChatGroup(String groupId, final IMModuleCallBack<BaseModel> callBack) {
        // Forwards the manager's result to callBack and drops the input string passed to
        // onSuccess.
        IMProcessProvider.getIMGroupsManager().personApplyAddGroup(groupId, new IMNetCallBack<BaseModel, String>() {
            @Override
            public void onSuccess(BaseModel respones, String input) {
                callBack.onSuccess(respones);
            }

            @Override
            public void onError(int code, Exception ex) {
                callBack.onError(code, ex);
            }
        });
    }

    @Override
    public void logout() {
        // Clearing the stored credentials makes any later retrylogin(activity, callback) fail with
        // code 0 instead of logging back in.
        IMPreferenceManager.getInstance().setHxUserName("");
        IMPreferenceManager.getInstance().setHxPassWord("");
        EventBus.getDefault().post(new NotifyEvent(0, NotifyEvent.Type.message));
        // Passing true asks the SDK to also unbind the device from push. Success and error are
        // both ignored, so a failed logout is not reported to anyone.
        EMClient.getInstance().logout(true, new EMCallBack() {

            @Override
            public void onSuccess() {
            }

            @Override
            public void onProgress(int progress, String status) {
            }

            @Override
            public void onError(int code, String message) {
            }

        });
    }

    @Override
    public void attentionUser(String userId, IApiCallback callback) {
        // Unlike the IMModuleCallBack overload, this one posts UserFollowEvent right after
        // starting the request, whatever its result.
        IMProcessProvider.getIMContactManager().followUser(userId, callback);
        EventBus.getDefault().post(new UserFollowEvent());
    }

    @Override
    public void attentionUser(String userId, final IMModuleCallBack<BaseModel> callBack) {
        IMProcessProvider.getIMContactManager().followUser(userId, new IMNetCallBack<BaseModel, String>() {
            @Override
            public void onSuccess(BaseModel respones, String input) {
                // The event is posted only on success, and before the caller's callback runs.
                EventBus.getDefault().post(new UserFollowEvent());
                callBack.onSuccess(respones);
            }

            @Override
            public void onError(int code, Exception ex) {
                callBack.onError(code, ex);
            }
        });
    }

    @Override
    public void cancleAttentionUser(String userId, IApiCallback callback) {
        // As with the follow overload above, the event is posted at once and does not depend on
        // the request's outcome.
        IMProcessProvider.getIMContactManager().cancleFollowUser(userId, callback);
        EventBus.getDefault().post(new UserFollowEvent());
    }

    @Override
    public void cancleAttentionUser(String userId, final IMModuleCallBack<BaseModel> callBack) {
        IMProcessProvider.getIMContactManager().cancleFollowUser(userId, new IMNetCallBack<BaseModel, String>() {
            @Override
            public void onSuccess(BaseModel respones, String input) {
                // The event is posted only when the unfollow succeeds, and before the caller's
                // callback runs.
                EventBus.getDefault().post(new UserFollowEvent());
                callBack.onSuccess(respones);
            }

            @Override
            public void onError(int code, Exception ex) {
                callBack.onError(code, ex);
            }
        });
    }

    @Override
    public void followUserList(List<String> userIdList, final IMModuleCallBack<BaseModel> callBack) {
        // No UserFollowEvent is posted for the batch follow, unlike the single-user variants.
        IMProcessProvider.getIMContactManager().followUserList(userIdList, new IMNetCallBack<BaseModel, String>() {
            @Override
            public void onSuccess(BaseModel respones, String input) {
                callBack.onSuccess(respones);
            }

            @Override
            public void onError(int code, Exception ex) {
                callBack.onError(code, ex);
            }
        });
    }

    @Override
    public void isAttentionUser(String userId, final IMModuleCallBack<Boolean> callBack) {
        IMProcessProvider.getIMContactManager().getUserRelationInfo(userId, new IMNetCallBack<IMUserRelationInfoResponse, String>() {
            @Override
            public void onSuccess(IMUserRelationInfoResponse respones, String input) {
                // True for relation types 2 and 4, where the user does not follow this one yet; 1
                // and 3 (following) yield false.
                if (respones.getData().getRelationType() == 2 || respones.getData().getRelationType() == 4) {
                    callBack.onSuccess(true);
                } else {
                    callBack.onSuccess(false);
                }
            }

            @Override
            public void onError(int code, Exception ex) {
                callBack.onError(code, ex);
            }
        });
    }

    @Override
    public void startGroupDetails(Activity activity, String groupId) {
        StartActivityHelp.startGroupDetails(activity, groupId);
    }

    @Override
    public void startPersonalDetails(Activity activity, String uid) {
        StartActivityHelp.startPersonalDetails(activity, uid);
    }

    @Override
    public void startSingleChat(Activity activity, String uid, String nick) {
        // A single chat opens through startChatActivity with type code 7, while group-style chats
        // go through startGroupActivity.
        StartActivityHelp.startChatActivity(activity, 7, uid, nick);
    }

    @Override
    public void startGroupChat(Activity activity, String groupId, String groupName) {
        // The group-style openers differ only in the type code and the trailing id. A plain group
        // chat passes code 1 and an empty id, while the others pass their own code with the
        // related arena, activity, appointment or club id.
        StartActivityHelp.startGroupActivity(activity, 1, groupId, groupName, "");
    }

    @Override
    public void startArenaChat(Activity activity, String groupId, String groupName, String arenaId) {
        StartActivityHelp.startGroupActivity(activity, 5, groupId, groupName, arenaId);
    }

    @Override
    public void startActivityChat(Activity activity, String groupId, String groupName, String activityId) {
        StartActivityHelp.startGroupActivity(activity, 3, groupId, groupName, activityId);
    }

    @Override
    public void startDateChat(Activity activity, String groupId, String groupName, String appointId) {
        StartActivityHelp.startGroupActivity(activity, 4, groupId, groupName, appointId);
    }

    @Override
    public void startClubChat(Activity activity, String groupId, String groupName, String clubId) {
        StartActivityHelp.startGroupActivity(activity, 2, groupId, groupName, clubId);
    }

    @Override
    public void addBlackList(String userId, IApiCallback callback) {
        // Uses the application context from IMHelper instead of an Activity and a new BaseModel as
        // the response model. The result goes straight to the caller's callback.
        IMHttpClient.getInstance().addBlackList(IMHelper.getInstance().getAppContext(), new BaseModel(), userId, callback);
    }

    @Override
    public void removeBlackList(String userId, IApiCallback callback) {
        IMHttpClient.getInstance().removeBlackList(IMHelper.getInstance().getAppContext(), new BaseModel(), userId, callback);
    }

    @Override
    public void startVideoSelect(Activity activity, int requestCode) {
        StartActivityHelp.startVideoSelect(activity, requestCode);
    }

    @Override
    public int getUnMessageNum() {
        // The total unread count is computed by IMUtils on each call, with no caching here.
        return IMUtils.getAllUnreadMsgCount();
    }

    @Override
    public boolean getGroupIsMsgBlocked(String groupId) {
        // Reads only the local group database and makes no network call. An unknown group id
        // returns false, meaning not blocked.
        IMGroup group = IMProcessProvider.getIMGroupsManager().getGroupByDB(groupId);
        if (group != null) {
            return IMUtils.toBoolean(group.getIsMsgBlocked());
        }
        return false;
    }

    @Override
    public void startSinglePickContactsActivity(Activity mActivity, int requestCode) {
        StartActivityHelp.startSinglePickContactsActivity(mActivity, requestCode);

    }

    @Override
    public void isHasFriend(final IMModuleCallBack<Boolean> callBack) {
        // Fetches the full relation list from the server on every call. The answer is true only
        // when the friends list is non-null and has at least one entry; a null or empty list gives
        // false.
        IMProcessProvider.getIMContactManager().getAllContactsFromServer(0, new IMNetCallBack<IMAllRelationListResponse, String>() {
            @Override
            public void onSuccess(IMAllRelationListResponse respones, String input) {
                if (respones.getFriendsList() != null && respones.getFriendsList().size() > 0) {
                    callBack.onSuccess(true);
                } else {
                    callBack.onSuccess(false);
                }
            }

            @Override
            public void onError(int code, Exception ex) {
                callBack.onError(code, ex);
            }
        });
    }

}
