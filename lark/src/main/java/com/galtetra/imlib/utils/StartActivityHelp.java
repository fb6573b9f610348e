/*
 * Routes the IM module's navigation. Each public static method builds an Intent for a chat,
 * contact, share, group or video screen and starts it from the caller's Activity. Many entries
 * first require the app account to be logged in and send the user to the login screen otherwise.
 * Chat, share and group-creation entries also require the chat SDK session; when it is absent they
 * hand the Intent to a retry flow that logs in again with stored credentials and launches only on
 * success. Chat requests all reach the five-argument startChatActivity, which dispatches on the
 * numeric chat type. The class holds no state.
 */
package com.galtetra.imlib.utils;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.easeui.IMGroup;
import com.jw.hybridkit.ui.activity.WebActivity;
import com.lorvevik.statistics.StatisticsUtils;
import com.galtetra.baselib.base.BaseActivity;
import com.galtetra.baselib.moduleapi.IMModuleApi;
import com.galtetra.baselib.moduleapi.IMModuleCallBack;
import com.galtetra.baselib.view.CustomDialog;
import com.galtetra.commonlib.AppEntry;
import com.galtetra.commonlib.activity.ImageGridActivity;
import com.galtetra.commonlib.activity.WebViewActivity;
import com.galtetra.httplib.dao.DBManager;
import com.galtetra.imlib.activity.AllContactsActivity;
import com.galtetra.imlib.activity.ChatActivity;
import com.galtetra.imlib.activity.ContactsActivity;
import com.galtetra.imlib.activity.GroupDetailsActivity;
import com.galtetra.imlib.activity.GroupPickContacts1Activity;
import com.galtetra.imlib.activity.IMAddFriendActivity;
import com.galtetra.imlib.activity.IMAddPhoneContactsFriendActivity;
import com.galtetra.imlib.activity.IMChatRoomActivity;
import com.galtetra.imlib.activity.IMNewFriendActivity;
import com.galtetra.imlib.activity.IMRecordVideoPreviewActivity;
import com.galtetra.imlib.activity.IMVideoRecordActivity;
import com.galtetra.imlib.activity.InviteJoinClubActivity;
import com.galtetra.imlib.activity.PersonalDetailsActivity;
import com.galtetra.imlib.activity.SettingAttractActivity;
import com.galtetra.imlib.activity.SinglePickContactsActivity;
import com.galtetra.imlib.data.bean.ShareEventDataBean;
import com.galtetra.imlib.data.manager.IMPreferenceManager;
import com.galtetra.imlib.process.manager.IMUserManager;
import com.galtetra.larkutillib.ToastUtils;
import com.umeng.analytics.MobclickAgent;

import java.util.Set;

/**
 * 所有启动activity，这里统一管理
 */
public class StartActivityHelp {

    /**
     * 启动聊天 activity
     * @param activity
     */
    public static void startChatActivity(final Activity activity, final EMConversation Conversation, String uid, String nick){
        // Maps the conversation's SDK type to the numeric chat type used by the five-argument
        // overload. uid and nick are used only for single chat, chat room and the fallback; group
        // chats take their id, name and type from the conversation itself.
        if(Conversation.getType() == EMConversation.EMConversationType.Chat){
            startChatActivity(activity, 7, uid, nick);
        }else if(Conversation.getType() == EMConversation.EMConversationType.ChatRoom){
            startChatActivity(activity, 6, uid, nick);
        }else if(Conversation.getType() == EMConversation.EMConversationType.GroupChat){
            // The group's id, name, type and type id are decoded from the conversation's user name
            // and ext field. The group's own type number becomes the chat type, so the
            // five-argument overload dispatches it like any other value.
            IMGroup imGroup = IMUtils.josnToImGroup(Conversation.getUserName(), Conversation.getExtField());
            startGroupActivity(activity, imGroup.getGroupType(), imGroup.getGroupId(), imGroup.getGroupName(), imGroup.getGroupTypeId());
        }else{
            // Any other conversation type maps to 0, which the five-argument overload only reports
            // as an error event and never opens.
            startChatActivity(activity, 0, uid, nick);
        }
    }

    /**
     * 启动聊天 activity
     */
    public static void startChatActivity(Activity activity, int type, String uidOrGroupId, String nick){
        // A null bundle means nothing is added beyond chat type, id and nickname.
        startChatActivity(activity, type, uidOrGroupId, nick, null);
    }

    /**
     * 群类型activity
     * @param activity
     * @param type
     * @param uidOrGroupId
     * @param nick
     * @param groupTypeId
     */
    public static void startGroupActivity(Activity activity, int type, String uidOrGroupId, String nick, String groupTypeId){
        Bundle extra = new Bundle();
        // The group type id is put as an extra even when it is null.
        extra.putString("extra_group_ext_id", groupTypeId);
        startChatActivity(activity, type, uidOrGroupId, nick, extra);
    }

    /**
     * 启动单聊室的聊天界面
     * @param type 聊天的类型
     * @param uidOrGroupId 用户id或者群id
     * @param nick 群名称或者用户昵称
     */
    private static void startSingleChatOrChatRoomActivity(Activity activity, int type, String uidOrGroupId, String nick, Bundle bundle){

        Intent chatIntent = new Intent(activity, ChatActivity.class);
        // The same number that chose this builder is passed on to ChatActivity as "chatType".
        chatIntent.putExtra("chatType", type);
        //p2p
        if (type == 7) { // 单聊信息
            // For type 7 the caller's user id is converted with IMUtils.userIdToHxId before it is
            // stored as "userId". Chat room ids (type 6) are stored unchanged.
            chatIntent.putExtra("userId", IMUtils.userIdToHxId(uidOrGroupId));
        } else {
            chatIntent.putExtra("userId", uidOrGroupId);
        }

        chatIntent.putExtra("user_nickName", nick);
        // The bundle is merged after the fixed extras, so a bundle key such as "userId" would
        // replace the value set above.
        if(bundle != null){
            chatIntent.putExtras(bundle);
        }
        // The launch goes through the shared login gate rather than straight to startActivity.
        startChatActivity(activity, chatIntent);
    }

    /**
     * 启动聊天 activity
     * @param activity
     * @param type 0 未知 7 单聊 6 聊天室 其他为群聊
     * @param uidOrGroupId 用户id，群id，聊天室 聊天id
     * @param nick 群名称，用户昵称， 聊天室名称
     */
    public static void startChatActivity(Activity activity, int type, String uidOrGroupId, String nick, Bundle bundle){

        // Type 0 opens nothing. It captures the current call stack, reports it as a statistics
        // event and returns.
        if(type == 0){ //未知聊天类型，上报调用栈
            Exception ex = new Exception("未知聊天类型");
            StackTraceElement[] infos = ex.getStackTrace();
            if(infos == null) infos = new StackTraceElement[0];
            String info = "";
            // Frames are concatenated with no separator, so the reported value is "info" followed
            // by every frame's text run together.
            for(int i = 0; i < infos.length; i ++){
                info += infos[i];
            }
            StatisticsUtils.onEvent("IM_CHAT_EVENTPOINT_PUSH_CHAT_ERROR",
                    "type", ""+type,
                    "info", "info"+info);
            return;
        }else if (type == 7){ //单聊
            startSingleChatOrChatRoomActivity(activity, type, uidOrGroupId, nick, bundle);
        }else if (type == 6) { //聊天室
            startSingleChatOrChatRoomActivity(activity, type, uidOrGroupId, nick, bundle);
        }else{ //群组
            // Every type other than 0, 6 and 7 is treated as a group, including negative or
            // unlisted numbers.
            startGroupChatActivity(activity, type, uidOrGroupId, nick, bundle);
        }
    }

    /**
     * 启动群组聊天界面
     * @param type 聊天的类型
     * @param groupId 群id
     * @param groupName 群名称
     */
    private static void startGroupChatActivity(Activity activity, int type, String groupId, String groupName, Bundle bundle){
        Intent chatIntent = new Intent(activity, ChatActivity.class);
        //group chat
        chatIntent.putExtra("chatType", type);
        // Unlike the single-chat builder, the group id is passed with no id conversion.
        chatIntent.putExtra("userId", groupId);
        chatIntent.putExtra("user_nickName", groupName);
        if(bundle != null){
            chatIntent.putExtras(bundle);
        }
        startChatActivity(activity, chatIntent);
    }

    /**
     * Shared gate for chat launches. The app account is checked first, so a logged-out user goes
     * to the login screen and never reaches the chat retry. The Intent starts directly only when
     * the SDK reports a previous login and IMHelper reports the session active.
     */
    private static void startChatActivity(Activity activity, Intent intent){
        if(!DBManager.getInstance().isLogined()) {
            AppEntry.enterLoginActivity(activity);
            return;
        }

        if (EMClient.getInstance().isLoggedInBefore() && IMHelper.getInstance().isHxLogin()) {
            activity.startActivity(intent);
        } else {
            showHXRetryLoginDialog(activity, intent);
        }
    }

    /**
     * 重试登录提示框
     */
    private static void showHXRetryLoginDialog(final Activity activity, final Intent intent){
        // Credentials come from IMPreferenceManager. If either one is empty, the method returns
        // without starting the Intent and without showing any message.
        final String userName = IMPreferenceManager.getInstance().getHxUserName();
        final String passWord = IMPreferenceManager.getInstance().getHxPassWord();
        if(TextUtils.isEmpty(userName) || TextUtils.isEmpty(passWord)){
            return;
        }

        // Web screens get their own loading-dialog calls. The early return at the end of this
        // branch keeps them away from the BaseActivity cast below. WebViewActivity is tested
        // before WebActivity.
        if(activity instanceof WebViewActivity || activity instanceof WebActivity ){
            if(activity instanceof WebViewActivity){
                ((WebViewActivity)activity).showLoadingDialog();
            }else if(activity instanceof WebActivity){
                ((WebActivity)activity).showLoadingDialog();
            }
            IMModuleApi.getInstance().retrylogin(activity, userName, passWord, new IMModuleCallBack() {
                @Override
                public void onSuccess(Object respones) {
                    // The target screen is started before the loading dialog is dismissed.
                    activity.startActivity(intent);
                    if(activity instanceof WebViewActivity){
                        ((WebViewActivity)activity).dismissLoadingDialog();
                    }else if(activity instanceof WebActivity){
                        ((WebActivity)activity).dismissLoadingDialog();
                    }
                }

                @Override
                public void onError(int code, Exception ex) {
                    if(activity instanceof WebViewActivity){
                        ((WebViewActivity)activity).dismissLoadingDialog();
                    }else if(activity instanceof WebActivity){
                        ((WebActivity)activity).dismissLoadingDialog();
                    }
                    // When this automatic retry fails, the flow falls back to the confirmation
                    // dialog so the user can try once more by hand.
                    showHXRetryLoginDialog1(activity, intent);
                }
            });
            return;
        }

        ((BaseActivity)activity).showLoadingDialog();
        // Any other caller must be a BaseActivity; otherwise the cast on the line above throws
        // ClassCastException before the retry is requested.
        IMModuleApi.getInstance().retrylogin(activity, userName, passWord, new IMModuleCallBack() {
            @Override
            public void onSuccess(Object respones) {
                activity.startActivity(intent);
                ((BaseActivity)activity).dismissLoadingDialog();
            }

            @Override
            public void onError(int code, Exception ex) {
                ((BaseActivity)activity).dismissLoadingDialog();
                showHXRetryLoginDialog1(activity, intent);
            }
        });
    }

    /**
     * Confirmation dialog shown after an automatic retry fails. Cancel does nothing, so the Intent
     * is dropped. Retry reads the credentials again and tries to log in once more; on a second
     * failure it only shows a toast and opens no further dialog.
     */
    private static void  showHXRetryLoginDialog1(final Activity activity, final Intent intent){
        CustomDialog dialog = new CustomDialog(activity, new CustomDialog.OnClickListener() {
            @Override
            public void onLeftClick() {

            }

            @Override
            public void onRightClick() {
                final String userName = IMPreferenceManager.getInstance().getHxUserName();
                final String passWord = IMPreferenceManager.getInstance().getHxPassWord();
                // Empty credentials here get the same failure toast as a failed login, unlike the
                // silent return in showHXRetryLoginDialog.
                if(TextUtils.isEmpty(userName) || TextUtils.isEmpty(passWord)){
                    ToastUtils.show(activity, "重试连接失败");
                    return;
                }
                // The loading helpers choose the dialog by the caller's concrete type, so this
                // path works for web screens and BaseActivity alike.
                showRetryLoading(activity);
                IMModuleApi.getInstance().retrylogin(activity, userName, passWord, new IMModuleCallBack() {
                    @Override
                    public void onSuccess(Object respones) {
                        activity.startActivity(intent);
                        dismissRetryLoading(activity);
                    }

                    @Override
                    public void onError(int code, Exception ex) {
                        ToastUtils.show(activity, "重试连接失败");
                        dismissRetryLoading(activity);
                    }
                });
            }
        });
        dialog.setTitle("提示");
        dialog.setContent("聊天功能打瞌睡了，重试一下");
        dialog.setRight("重试");
        dialog.setLeft("取消");
        dialog.show();
    }

    /**
     * Checks in the same order as the retry flow: WebViewActivity, then WebActivity, and otherwise
     * a BaseActivity cast, which throws for any other Activity.
     */
    private static void showRetryLoading(Activity activity){
        if(activity instanceof WebViewActivity){
            ((WebViewActivity)activity).showLoadingDialog();
        }else if(activity instanceof WebActivity){
            ((WebActivity)activity).showLoadingDialog();
        }else{
            ((BaseActivity)activity).showLoadingDialog();
        }
    }

    /**
     * Mirrors showRetryLoading, so each dismiss goes to the same kind of screen that showed the
     * dialog.
     */
    private static void dismissRetryLoading(Activity activity){
        if(activity instanceof WebViewActivity){
            ((WebViewActivity)activity).dismissLoadingDialog();
        }else if(activity instanceof WebActivity){
            ((WebActivity)activity).dismissLoadingDialog();
        }else{
            ((BaseActivity)activity).dismissLoadingDialog();
        }
    }

    /**
     * 启动联系列表界面
     */
    public static void startContacts(final Activity activity){
        // Only the app login is checked here; the contacts list opens without the chat SDK session
        // check.
        if(!DBManager.getInstance().isLogined()) {
            AppEntry.enterLoginActivity(activity);
            return;
        }

        // Requests the user remark list, passing null, just before the screen opens.
        IMUserManager.getInstance().getUserRemarkList(null);

        Intent intent = new Intent(activity, AllContactsActivity.class);
        activity.startActivity(intent);
    }

    /**
     * 分享图片
     * @param activity
     * @param ImageUrl
     */
    public static void startShare(final Activity activity, String ImageUrl){
        // Image-only share: type 2 with just the image URL. The same Intent then goes either to
        // the direct launch or to the retry flow.
        ShareEventDataBean dataBean = new ShareEventDataBean();
        dataBean.setType(2);
        dataBean.setShareImageUrl(ImageUrl);

        // Every share variant opens ContactsActivity with "chattype_event_type" set to 1; only the
        // bean differs.
        Intent intent = new Intent(activity, ContactsActivity.class)
                .putExtra("chattype_event_type", 1)
                .putExtra("IMContactsShareData", dataBean);

        if(!DBManager.getInstance().isLogined()) {
            AppEntry.enterLoginActivity(activity);
            return;
        }

        if (EMClient.getInstance().isLoggedInBefore() && IMHelper.getInstance().isHxLogin()) {
            activity.startActivity(intent);
        } else {
            showHXRetryLoginDialog(activity, intent);
        }
    }

    /**
     *
     * @param activity
     * @param ImageUrl
     * @param title
     * @param content
     * @param url
     */
    public static void startShare(final Activity activity, String ImageUrl, String title, String content, String url){
        // Link share: type 1 carrying url, title, content and image.
        ShareEventDataBean dataBean = new ShareEventDataBean();
        dataBean.setType(1);
        dataBean.setShareUrl(url);
        dataBean.setShareTittle(title);
        dataBean.setShareContent(content);
        dataBean.setShareImageUrl(ImageUrl);

        Intent intent = new Intent(activity, ContactsActivity.class)
                .putExtra("chattype_event_type", 1)
                .putExtra("IMContactsShareData", dataBean);

        if(!DBManager.getInstance().isLogined()) {
            AppEntry.enterLoginActivity(activity);
            return;
        }

        if (EMClient.getInstance().isLoggedInBefore() && IMHelper.getInstance().isHxLogin()) {
            activity.startActivity(intent);
        } else {
            showHXRetryLoginDialog(activity, intent);
        }

    }

    /**
     * @param activity
     * @param ImageUrl
     * @param title
     * @param content
     * @param url
     */
    public static void startShare(final Activity activity, String ImageUrl, String title, String content, String url, String type){
        // url must be non-null and parse to a hierarchical URI, because getQueryParameterNames
        // throws UnsupportedOperationException for opaque ones.
        Uri uri = Uri.parse(url);
        Set<String> names = uri.getQueryParameterNames();
        // The separator depends on whether the URL already has query parameters. For example,
        // "a/b" with type "3" becomes "a/b?larkImJumpType=3", and "a/b?x=1" becomes
        // "a/b?x=1&larkImJumpType=3".
        if(names.size() == 0){
            url = url + "?";
        }else{
            url = url + "&";
        }
        // type is appended exactly as given, without URL encoding.
        url += "larkImJumpType=" + type;
        // Once the URL is rebuilt, the flow matches the five-argument link share.
        ShareEventDataBean dataBean = new ShareEventDataBean();
        dataBean.setType(1);
        dataBean.setShareUrl(url);
        dataBean.setShareTittle(title);
        dataBean.setShareContent(content);
        dataBean.setShareImageUrl(ImageUrl);

        Intent intent = new Intent(activity, ContactsActivity.class)
                .putExtra("chattype_event_type", 1)
                .putExtra("IMContactsShareData", dataBean);

        if(!DBManager.getInstance().isLogined()) {
            AppEntry.enterLoginActivity(activity);
            return;
        }

        if (EMClient.getInstance().isLoggedInBefore() && IMHelper.getInstance().isHxLogin()) {
            activity.startActivity(intent);
        } else {
            showHXRetryLoginDialog(activity, intent);
        }

    }

    /**
     * 启动聊天室列表界面
     */
    public static void startChatRoomList(final Activity activity){
        if(!DBManager.getInstance().isLogined()) {
            AppEntry.enterLoginActivity(activity);
            return;
        }

        // The umeng event is recorded only after the login check passes.
        MobclickAgent.onEvent(activity, "im_chat_room_list" );
        Intent intent = new Intent(activity, IMChatRoomActivity.class);
        activity.startActivity(intent);
    }

    /**
     * 发起群聊
     * @param activity
     */
    public static void startCreateGroupChat(Activity activity){
        if(!DBManager.getInstance().isLogined()) {
            AppEntry.enterLoginActivity(activity);
            return;
        }

        if (EMClient.getInstance().isLoggedInBefore() && IMHelper.getInstance().isHxLogin()) {
            // "intent_value_type" 0 is used for starting a new group here, while startAddGroupChat
            // passes 1 together with an existing group id.
            activity.startActivity(new Intent(activity, GroupPickContacts1Activity.class).putExtra("intent_value_type", 0));
        } else {
            showHXRetryLoginDialog(activity, new Intent(activity, GroupPickContacts1Activity.class)
                    .putExtra("intent_value_type", 0));
        }
    }

    /**
     * 发起群聊，预选指定用户
     * @param activity
     */
    public static void startCreateGroupChat(Activity activity, String[] uids){
        if(!DBManager.getInstance().isLogined()) {
            AppEntry.enterLoginActivity(activity);
            return;
        }

        if (EMClient.getInstance().isLoggedInBefore() && IMHelper.getInstance().isHxLogin()) {
            // The uid array is passed as given for pre-selection; a null array becomes a null
            // extra.
            activity.startActivity(new Intent(activity, GroupPickContacts1Activity.class)
                    .putExtra("intent_value_type", 0)
                    .putExtra("intent_value_userid_arrays", uids));
        } else {
            showHXRetryLoginDialog(activity, new Intent(activity, GroupPickContacts1Activity.class)
                    .putExtra("intent_value_type", 0)
                    .putExtra("intent_value_userid_arrays", uids));
        }
    }

    /**
     * 添加群人员
     * @param activity
     * @param groupId
     */
    public static void startAddGroupChat(Activity activity, String groupId){
        // Opens the picker directly, with no login checks.
        activity.startActivity(new Intent(activity, GroupPickContacts1Activity.class).
                putExtra("intent_value_groupid", groupId).
                putExtra("intent_value_type", 1));
    }

    /**
     * 添加朋友
     */
    public static void startAddFriend(Activity activity){
        if(!DBManager.getInstance().isLogined()) {
            AppEntry.enterLoginActivity(activity);
            return;
        }
        Intent intent = new Intent(activity, IMAddFriendActivity.class);
        activity.startActivity(intent);
    }

    /**
     * 群组详情
     * @param activity
     * @param groupId
     */
    public static void startGroupDetails(Activity activity, String groupId){
        activity.startActivity(new Intent(activity, GroupDetailsActivity.class)
                .putExtra("groupId", groupId));
    }

    /**
     * 个人详情
     * @param activity
     * @param uid
     */
    public static void startPersonalDetails(Activity activity, String uid){
        activity.startActivity(new Intent(activity, PersonalDetailsActivity.class)
                .putExtra("userId", uid));
    }

    /**
     * 新的朋友
     * @param activity
     */
    public static void startIMNewFriend(Activity activity){
        activity.startActivity(new Intent(activity, IMNewFriendActivity.class));
    }

    /**
     * 手机通讯录
     * @param activity
     */
    public static void startPhoneContacts(Activity activity){
        activity.startActivity(new Intent(activity, IMAddPhoneContactsFriendActivity.class));
    }

    /**
     * 俱乐部邀请列表
     * @param activity
     * @param groupId
     * @param type
     * @param clubId
     */
    public static void startInviteJoinClub(Activity activity, String groupId, int type, String clubId){
        // "intent_value_type" is always 1 here. The caller's type parameter is carried separately
        // as "club_invite_type".
        activity.startActivity(new Intent(activity, InviteJoinClubActivity.class).
                putExtra("intent_value_groupid", groupId).
                putExtra("intent_value_type", 1).
                putExtra("club_invite_type", type).
                putExtra("club_id_type", clubId));
    }

    /**
     * 添加手机通讯录好友
     * @param activity
     */
    public static void startAddPhoneContactsFriends(Activity activity) {
        // startPhoneContacts opens the same screen; this entry also records an umeng event.
        MobclickAgent.onEvent(activity,"im_add_phone_friends");
        Intent intent = new Intent(activity, IMAddPhoneContactsFriendActivity.class);
        activity.startActivity(intent);
    }

    /**
     * 为某个用户 设置昵称
     *
     * @param activity
     * @param uid
     * @param returnType
     *            请求码
     */
    public static void startForResultSetRemarkActivity(Activity activity,
                                                       String uid, int returnType, String name) {
        // returnType is used as the request code, so the result comes back to the caller's
        // onActivityResult under that code. "set_friend_nick" is set to true alongside the id and
        // name.
        activity.startActivityForResult(
                new Intent(activity, SettingAttractActivity.class)
                        .putExtra("set_friend_nick",
                                true)
                        .putExtra("extra_user_or_group_id", uid)
                        .putExtra("extra_user_or_group_name",
                                name), returnType);
    }

    /**
     * 选择本地小视频
     * @param activity 上下文
     * @param requestCode 方便回去选择结果
     */
    public static void startVideoSelect(Activity activity, int requestCode) {
        Intent intent = new Intent(activity, ImageGridActivity.class);
        // The picked result returns to the caller under requestCode.
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * 录制小视频
     * @param activity 上下文
     */
    public static void startVideoRecord(Activity activity) {
        Intent intent = new Intent(activity, IMVideoRecordActivity.class);
        activity.startActivity(intent);
    }

    /**
     * 选择本地小视频
     * @param activity 上下文
     * @param requestCode 方便回去选择结果
     */
    public static void startVideoChoose(Activity activity, int requestCode) {
        // Builds the same Intent as startVideoSelect.
        Intent intent = new Intent(activity, ImageGridActivity.class);
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * 预览视频
     * @param activity 上下文
     * @param path 视频地址
     */
    public static void startVideoPreview(Activity activity, String path, int dur) {
        Intent intent = new Intent(activity, IMRecordVideoPreviewActivity.class);
        intent.putExtra("path", path);
        // dur is stored as an int under "dur", next to the path under "path".
        intent.putExtra("dur", dur);
        activity.startActivity(intent);
    }

    /**
     * 单选通讯录好友
     * @param activity 上下文
     * @param requestCode 方便回去选择结果
     */
    public static void startSinglePickContactsActivity(Activity activity, int requestCode) {
        Intent intent = new Intent(activity, SinglePickContactsActivity.class);
        // The selected contact comes back to the caller under requestCode.
        activity.startActivityForResult(intent, requestCode);
    }

}
