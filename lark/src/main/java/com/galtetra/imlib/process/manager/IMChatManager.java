/*
 * Sends chat messages through the Hyphenate EMClient with the sender's identity attached, and
 * fills each conversation's ext field with JSON that describes the peer user or group. sendMessage
 * tags the outgoing message and seeds the ext field of a single chat that has none. addExtInfo
 * rewrites the ext field from a message's attributes and records unknown groups in IMDBManager.
 * addGroupExtInfo re-serialises a group's ext field and posts an IMGroupUpdateEvent.
 * loadConversationList returns only conversations that have messages and a non-empty ext field,
 * newest first. One shared instance also holds a share-jump list that is created on first use.
 */
package com.galtetra.imlib.process.manager;

import android.text.TextUtils;
import android.util.Log;
import android.util.Pair;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.IMGroup;
import com.hyphenate.easeui.event.IMGroupUpdateEvent;
import com.lorvevik.statistics.StatisticsUtils;
import com.galtetra.baselib.moduleapi.IMShareInterface;
import com.galtetra.dao.user.User;
import com.galtetra.httplib.dao.DBManager;
import com.galtetra.httplib.models.BaseModel;
import com.galtetra.imlib.data.callback.IApiBaseHandleCallback;
import com.galtetra.imlib.data.callback.IMNetCallBack;
import com.galtetra.imlib.data.manager.IMDBManager;
import com.galtetra.imlib.data.net.IMHttpClient;
import com.galtetra.imlib.utils.IMHelper;
import com.galtetra.imlib.utils.IMUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * 聊天相关业务
 */
public class IMChatManager {

    private IMChatManager(){
    }

    /**
     * Holder class: the instance is built the first time getInstance touches Instance, and JVM
     * class initialisation makes that creation happen once across threads.
     */
    private static class Instance{ private static IMChatManager mIMChatManager = new IMChatManager();}

    public static IMChatManager getInstance(){
        return Instance.mIMChatManager;
    }

    /**
     * Created on the first getShareJumpList call and then returned to every caller, who add to or
     * read from this same list directly.
     */
    private List<IMShareInterface> shareJumpList;


    /**
     * 发送信息
     * @param msg
     */
    public void sendMessage(EMMessage msg,String toNickName){
        // The user read from the local DB may be null. In that case the statistics checks and the
        // identity attributes are skipped, and the message is still sent.
        User user = DBManager.getInstance().getUser();
        if (user!=null){
            // A missing sender avatar or nickname is only reported to statistics; it does not stop
            // the send.
            if (TextUtils.isEmpty(user.getIcon())){
                StatisticsUtils.onEvent("IM_CHAT_EVENTPOINT_AVATAR_NULL");
            }
            if (TextUtils.isEmpty(user.getNickName())){
                StatisticsUtils.onEvent("IM_CHAT_EVENTPOINT_NICK_NULL");
            }
        }
        // This must be set before addDefaultExtInfo, which reads this attribute to seed the
        // conversation's ext field and then clears it.
        msg.setAttribute("message_attr_default_nick", toNickName);
        if (user!=null){
            msg.setAttribute("message_attr_nick", user.getNickName());
            msg.setAttribute("message_attr_avatar", user.getIcon());
            // The uid is stored as a string; addExtInfo reads it back under the same key and
            // converts it to a Hyphenate id.
            msg.setAttribute("message_attr_uid",""+user.getUid());
        }
        addDefaultExtInfo(msg);
        EMClient.getInstance().chatManager().sendMessage(msg);
    }

    /**
     * 添加默认环信存储用户信息
     * @param msg
     */
    private EMMessage addDefaultExtInfo(EMMessage msg) {
        EMConversation.EMConversationType conversationType = IMUtils.getEMConversationTypeByEMChatType(msg.getChatType());
        if (conversationType!=null&&conversationType== EMConversation.EMConversationType.Chat) {
            EMConversation conversation =  EMClient.getInstance().chatManager().getConversation(msg.getTo(), conversationType, true);
            String info = conversation.getExtField();
            if(TextUtils.isEmpty(info)){
                String defaultNick = msg.getStringAttribute("message_attr_default_nick","");
                conversation.setExtField(IMUtils.imUserToJson(IMUtils.hxIdToUserId(msg.getTo()),defaultNick,""));
            }
            msg.setAttribute("message_attr_default_nick","");
        }
        return msg;
    }

    /**
     * 重新写入环信群会话的扩展信息
     * @param groupId
     * @param nickName
     */
    public void addGroupExtInfo(String groupId ,String nickName){
        Map<String, EMConversation> conversationList = EMClient.getInstance().chatManager().getAllConversations();
        EMConversation emConversation = null;
        for (EMConversation temp:conversationList.values()) {
            if(groupId.equals(temp.getUserName())){
                emConversation = temp;
                break;
            }
        }
        if (emConversation!=null){
            String str = emConversation.getExtField();
            IMGroup imGroup = IMUtils.josnToImGroup(groupId,str);
            String extStr = IMUtils.imGroupToJson(imGroup.getGroupId(),imGroup.getGroupName(),imGroup.getGroupType(),imGroup.getGroupTypeId());
            emConversation.setExtField(extStr);
            EventBus.getDefault().post(new IMGroupUpdateEvent(1,groupId,nickName));
            Log.e("message","savaGroupExt:"+emConversation.getExtField());
        }
    }

    /**
     * 添加环信信息id
     * @param msg
     */
    public void addExtInfo(EMMessage msg){
        EMConversation.EMConversationType conversationType = IMUtils.getEMConversationTypeByEMChatType(msg.getChatType());
        Map<String, EMConversation> conversationList = EMClient.getInstance().chatManager().getAllConversations();
        EMConversation emConversation = null;
        for (EMConversation temp:conversationList.values()) {
            if(temp.getUserName().equals(msg.getTo())){
                emConversation = temp;
                break;
            }
        }
        if (null == emConversation) {
            String id = msg.getChatType() == EMMessage.ChatType.Chat ? msg.getFrom() : msg.getTo();
            emConversation = EMClient.getInstance().chatManager().getConversation(id, conversationType, true);
        }

        // Single chat: the ext field becomes user JSON built from the nick, uid and avatar
        // attributes that sendMessage attaches; any missing attribute is read as "".
        if (conversationType!=null&&conversationType== EMConversation.EMConversationType.Chat) {
            String from = msg.getStringAttribute("message_attr_nick", "");
            String toUid = msg.getStringAttribute("message_attr_uid", "");
            String from_head = msg.getStringAttribute("message_attr_avatar", "");
            emConversation.setExtField(IMUtils.imUserToJson(IMUtils.userIdToHxId(toUid),from,from_head));
            Log.e("message","savaExt:"+emConversation.getExtField());
            Log.e("message","savaExt_id:"+emConversation.conversationId());
        }else {
            // The group type defaults to "1" when absent and is later passed to Integer.parseInt,
            // so a non-numeric value throws NumberFormatException out of this method.
            String groupExtId = msg.getStringAttribute("message_attr_group_ext_id","");
            String group_type = msg.getStringAttribute("message_attr_conversation_type","1");
            String groupId = emConversation.getUserName();
            String groupName = msg.getStringAttribute("message_attr_group_name","");
            String group_head = msg.getStringAttribute("message_attr_group_avatar","");
            // For a system message whose group is stored in the DB, only the DB name is updated
            // and an IMGroupUpdateEvent is posted. The conversation's ext field is rewritten only
            // when the DB has no record.
            if (IMUtils.isSystemInfo(msg)){
                //系统消息：数据库有就修改群名，没有则只更新会话扩展信息
                IMGroup imGroup = IMDBManager.getInstance().getGroupInfo(groupId);
                if (imGroup!=null){
                    imGroup.setGroupName(groupName);
                    IMDBManager.getInstance().saveGroupInfoNoConfig(groupId,imGroup);
                    EventBus.getDefault().post(new IMGroupUpdateEvent(1,groupId,groupName));
                }else {
                    emConversation.setExtField(IMUtils.imGroupToJson(groupId,groupName,Integer.parseInt(group_type),groupExtId));
                }
            }else {
                // An ordinary group message inserts a DB record only when none exists, so an
                // existing record's name or avatar is not overwritten here; the ext field,
                // however, is rewritten every time.
                if (IMDBManager.getInstance().getGroupInfo(groupId)==null){
                    IMGroup group = new IMGroup(groupId);
                    group.setGroupName(groupName);
                    group.setGroupType(Integer.parseInt(group_type));
                    group.setGroupTypeId(groupExtId);
                    group.setAvatar(group_head);
                    IMDBManager.getInstance().saveGroupInfoNoConfig(groupId,group);
                }
                // Example: type "2" with an empty ext id logs IM_CHAT_EVENTPOINT_MSG_EXT_NULL,
                // while type "1" never logs.
                if (Integer.parseInt(group_type)!= 1&&TextUtils.isEmpty(groupExtId)){
                    StatisticsUtils.onEvent("IM_CHAT_EVENTPOINT_MSG_EXT_NULL","type",
                            group_type+""
                            ,"conversationId",emConversation.conversationId());
                }
                emConversation.setExtField(IMUtils.imGroupToJson(groupId,groupName,Integer.parseInt(group_type),groupExtId));
            }

        }
    }

    /**
     * 根据最后一条消息的时间排序
     *
     * @param conversationList
     */
    private void sortConversationByLastChatTime(List<Pair<Long, EMConversation>> conversationList) {
        Collections.sort(conversationList, new Comparator<Pair<Long, EMConversation>>() {
            @Override
            public int compare(final Pair<Long, EMConversation> con1, final Pair<Long, EMConversation> con2) {
                if (con1.first.longValue() == con2.first.longValue()) {
                    return 0;
                } else if (con2.first > con1.first) {
                    return 1;
                } else {
                    return -1;
                }
            }
        });
    }

    /**
     * 加载会话列表
     * @return
     */
    public List<EMConversation> loadConversationList() {
        List<EMConversation> li = new ArrayList<>();
        if(EMClient.getInstance().chatManager()!=null) {
            // 获取所有会话，包括陌生人
            Map<String, EMConversation> conversationList = EMClient.getInstance().chatManager().getAllConversations();
            // 过滤掉messages size为0的conversation
            /**
             * 保证Conversation在Sort过程中最后一条消息的时间不变
             */
            List<Pair<Long, EMConversation>> sortList = new ArrayList<Pair<Long, EMConversation>>();
            synchronized (conversationList) {
                for (EMConversation conversation : conversationList.values()) {
                    if (conversation.getAllMessages().size() != 0&&!TextUtils.isEmpty(conversation.getExtField())) {
                        if (conversation.getType()!= EMConversation.EMConversationType.ChatRoom){
                            // getLastMessage is reached only after the message count has been
                            // checked to be non-zero.
                            sortList.add(new Pair<>(conversation.getLastMessage().getMsgTime(), conversation));
                            Log.i("ConversationList","extFile:"+conversation.getExtField());
                            Log.i("ConversationList","id:"+conversation.conversationId());
                        }
                        if(TextUtils.isEmpty(conversation.getExtField())){
                            StatisticsUtils.onEvent("IM_CHAT_EVENTPOINT_CONVERSATION_NULL"
                                    ,"conversationId",conversation.conversationId()
                                    ,"conversationName",conversation.getUserName());
                        }
                    }
                }
            }
            try {
                sortConversationByLastChatTime(sortList);
            } catch (Exception e) {
                e.printStackTrace();
            }
            for (Pair<Long, EMConversation> sortItem : sortList) {
                li.add(sortItem.second);
            }
        }
        return li;
    }

    /**
     * 统计用户聊天数据
     * @param uid
     * @param callback
     */
    public void uploadUserChatRoom(String uid, final IMNetCallBack callback){
        IMHttpClient.getInstance().uploadUserChatRoom(IMHelper.getInstance().getAppContext(), new BaseModel(),uid,
                new IApiBaseHandleCallback(callback));
    }

    public List<IMShareInterface> getShareJumpList() {
        if (shareJumpList==null){
            shareJumpList = new ArrayList<>();
        }
        return shareJumpList;
    }
}
