package com.galtetra.imlib.utils;

import android.app.Activity;
import android.net.Uri;
import android.text.TextUtils;

import com.galtetra.baselib.moduleapi.IMShareInterface;
import com.galtetra.dao.msg.MsgBox;
import com.galtetra.httplib.dao.DBManager;
import com.galtetra.imlib.constant.IMShareConstant;
import com.galtetra.imlib.data.bean.IMChatRoomInfo;
import com.galtetra.imlib.process.IMProcessProvider;
import com.galtetra.larkutillib.ContactBookPeople;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.IMGroup;
import com.hyphenate.easeui.ImUser;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Chat helpers: chat id and user id, the json kept in a conversation's ext field, unread counts,
 * system and share messages.
 */
public class IMUtils {

    /**
     * The part of a chat id before the user id, e.g. "lark_" for "lark_123". Set on login.
     */
    private static String mHxUserNamePre = "";

    public static void setmHxUserNamePre(String pre) {
        mHxUserNamePre = pre == null ? "" : pre;
    }

    /** "lark_123" gives "123"; an id without the prefix is returned as it is. */
    public static String hxIdToUserId(String hxId) {
        if (hxId != null && !TextUtils.isEmpty(mHxUserNamePre) && hxId.startsWith(mHxUserNamePre)) {
            return hxId.substring(mHxUserNamePre.length());
        }
        return hxId;
    }

    /** "123" gives "lark_123"; an id that already has the prefix is returned as it is. */
    public static String userIdToHxId(String uid) {
        if (uid == null || TextUtils.isEmpty(mHxUserNamePre) || uid.startsWith(mHxUserNamePre)) {
            return uid;
        }
        return mHxUserNamePre + uid;
    }

    public static int toInt(boolean value) {
        return value ? 1 : 0;
    }

    /** Null counts as false. */
    public static boolean toBoolean(Integer value) {
        return value != null && value == 1;
    }

    public static EMConversation.EMConversationType getEMConversationTypeByEMChatType(EMMessage.ChatType chatType) {
        if (chatType == null) {
            return null;
        }
        switch (chatType) {
            case Chat:
                return EMConversation.EMConversationType.Chat;
            case GroupChat:
                return EMConversation.EMConversationType.GroupChat;
            case ChatRoom:
                return EMConversation.EMConversationType.ChatRoom;
            default:
                return null;
        }
    }

    /** The single chat's ext field: {"id", "nick", "head"}. */
    public static String imUserToJson(String id, String nick, String head) {
        JSONObject obj = new JSONObject();
        try {
            obj.put("id", id);
            obj.put("nick", nick);
            obj.put("head", head);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return obj.toString();
    }

    /**
     * The user of a single chat's ext field; only the uid is set when the field holds no json. The
     * field keeps no sex: it reads -1 (unknown), as the lists that show it expect a value.
     */
    public static ImUser josnToImUser(String uid, String json) {
        ImUser imUser = new ImUser();
        imUser.setUid(uid);
        imUser.setSex(-1);
        if (!TextUtils.isEmpty(json)) {
            try {
                JSONObject obj = new JSONObject(json);
                imUser.setNickname(obj.optString("nick", ""));
                imUser.setHead(obj.optString("head", ""));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return imUser;
    }

    /** The group chat's ext field: {"id", "name", "type", "typeId"}. */
    public static String imGroupToJson(String groupId, String groupName, Integer groupType, String groupTypeId) {
        JSONObject obj = new JSONObject();
        try {
            obj.put("id", groupId);
            obj.put("name", groupName);
            obj.put("type", groupType);
            obj.put("typeId", groupTypeId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return obj.toString();
    }

    /** The group of a group chat's ext field; only the id is set when the field holds no json. */
    public static IMGroup josnToImGroup(String groupId, String json) {
        IMGroup group = new IMGroup(groupId);
        if (!TextUtils.isEmpty(json)) {
            try {
                JSONObject obj = new JSONObject(json);
                group.setGroupName(obj.optString("name", ""));
                if (obj.has("type")) {
                    group.setGroupType(obj.optInt("type", 1));
                }
                group.setGroupTypeId(obj.optString("typeId", ""));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return group;
    }

    /** Unread messages of every conversation but the chat rooms. */
    public static int getAllUnreadMsgCount() {
        int count = 0;
        Map<String, EMConversation> conversations = EMClient.getInstance().chatManager().getAllConversations();
        for (EMConversation conversation : conversations.values()) {
            if (conversation.getType() != EMConversation.EMConversationType.ChatRoom) {
                count += conversation.getUnreadMsgCount();
            }
        }
        return count;
    }

    /** Unread notices of the message boxes kept in the local database. */
    public static int getNotifyNum() {
        int count = 0;
        if (DBManager.getInstance().getMsgDaoSession() == null) {
            return count;
        }
        for (MsgBox msgBox : DBManager.getInstance().getMsgDaoSession().getMsgBoxDao().loadAll()) {
            count += msgBox.getUnread();
        }
        return count;
    }

    private static String groupNameOf(EMConversation conversation) {
        String name = josnToImGroup(conversation.conversationId(), conversation.getExtField()).getGroupName();
        return TextUtils.isEmpty(name) ? "" : "\"" + name + "\"";
    }

    public static String getGroupDestroyedMessage(EMConversation conversation) {
        return "群" + groupNameOf(conversation) + "已被群主解散";
    }

    public static String getGroupRemovedMessage(EMConversation conversation) {
        return "你已被移出群" + groupNameOf(conversation);
    }

    /** Notices written by the app itself into a conversation (group destroyed, removed). */
    public static boolean isSystemInfo(EMMessage message) {
        return message.getBooleanAttribute("em_system_info", false);
    }

    /** A text message that carries a shared page (em_share_* attributes). */
    public static boolean isShareInfo(EMMessage message) {
        return message.getType() == EMMessage.Type.TXT && message.getBooleanAttribute("em_is_share_info_h5", false);
    }

    /**
     * Opens what a share message points to: its url's larkImJumpType names the handler, and the
     * url's other parameters are passed on. The first handler that takes it ends the search.
     */
    public static boolean shareJump(Activity activity, EMMessage message) {
        String url = message.getStringAttribute("em_share_url", "");
        if (TextUtils.isEmpty(url)) {
            return false;
        }
        Uri uri = Uri.parse(url);
        String type = uri.getQueryParameter(IMShareConstant.shareTypeKey);
        Map<String, String> params = new HashMap<>();
        for (String name : uri.getQueryParameterNames()) {
            params.put(name, uri.getQueryParameter(name));
        }
        for (IMShareInterface shareInterface : IMProcessProvider.getIMChatManager().getShareJumpList()) {
            if (shareInterface.jumpEvent(activity, params, type)) {
                return true;
            }
        }
        return false;
    }

    /** The page of a venue's details. */
    public static String getUrlToH5(String venueId) {
        return "venue/venue-details.html?placeId=" + venueId;
    }

    /** The chat rooms of every label, in the map's order. */
    public static List<IMChatRoomInfo> charRoomInfoMapToList(Map<String, List<IMChatRoomInfo>> map) {
        List<IMChatRoomInfo> list = new ArrayList<>();
        if (map != null) {
            for (List<IMChatRoomInfo> rooms : map.values()) {
                if (rooms != null) {
                    list.addAll(rooms);
                }
            }
        }
        return list;
    }

    /**
     * The phone book for upload: {"addressList": [{"name", "phone"}], "addressListSecret": md5 of
     * the list}, so an unchanged book need not be sent again.
     */
    public static JSONObject phoneContactsToJson(List<ContactBookPeople> list) {
        JSONObject rootObj = new JSONObject();
        JSONArray array = new JSONArray();
        try {
            if (list != null) {
                for (ContactBookPeople people : list) {
                    JSONObject obj = new JSONObject();
                    obj.put("name", people.getContactName());
                    obj.put("phone", people.getContactNumber());
                    array.put(obj);
                }
            }
            rootObj.put("addressList", array);
            rootObj.put("addressListSecret", md5(array.toString()));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return rootObj;
    }

    private static String md5(String text) {
        try {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            StringBuilder sb = new StringBuilder();
            for (byte b : digest.digest(text.getBytes("UTF-8"))) {
                sb.append(String.format("%02x", b));
            }
            return sb.toString();
        } catch (Exception e) {
            return "";
        }
    }
}
