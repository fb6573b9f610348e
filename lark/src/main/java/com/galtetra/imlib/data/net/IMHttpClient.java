/*
 * Builds JSON request bodies for IM relation, group, chat-room, club, search and push-message
 * endpoints, and sends each one through a single shared send method to ReqBase.doExecute. Callers
 * use the singleton from getInstance. Most public methods forward to a private overload with
 * isNetWork set to true, which fills a fresh JSONObject, resolves the path with getFullUrl and
 * calls send. send stamps ver and protocol_ver onto every body and passes along a data tag: a
 * NETWORK_KEY, or the URL path for the push calls. Results arrive through the caller's
 * IApiCallback, and isError tests the code on a returned model.
 */
package com.galtetra.imlib.data.net;

import android.content.Context;
import android.os.Handler;

import com.hyphenate.easeui.IMGroup;
import com.networkbench.agent.impl.instrumentation.NBSJSONObjectInstrumentation;
import com.galtetra.httplib.api.EAPIConstants;
import com.galtetra.httplib.api.HandlerAPI;
import com.galtetra.httplib.api.IApiCallback;
import com.galtetra.httplib.api.ModelBase;
import com.galtetra.httplib.api.ReqBase;
import com.galtetra.httplib.models.BaseModel;
import com.galtetra.httplib.models.notifymsg.DelMsg;
import com.galtetra.httplib.models.notifymsg.MsgBoxList;
import com.galtetra.imlib.data.bean.IMFollowAndFansNumber;
import com.galtetra.imlib.data.bean.IMShareShortLink;
import com.galtetra.imlib.data.bean.IMUserRemarkListResponse;
import com.galtetra.imlib.data.manager.IMDBManager;
import com.galtetra.imlib.utils.IMUtils;
import com.galtetra.larkutillib.LarkUtils;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Instances carry no fields. Apart from the IMDBManager version read in getAllRelationList, each
 * request depends only on its arguments and the base URL. The private constructor and the Instance
 * holder keep this to the one object that getInstance returns.
 */
public class IMHttpClient {

    /**
     * Relative endpoint paths; getFullUrl prefixes each with the user base URL. Most sit under
     * IM/, but the club, share-link, search, home-page and push paths below use other prefixes on
     * the same base.
     */
    private static final String NETWORK_URL_ADDBLACKLIST = "IM/addBlackList.api";
    private static final String NETWORK_URL_ADDMEMBERS = "IM/addMembers.api";
    private static final String NETWORK_URL_CANCLEFOLLOWUSER = "IM/cancelFollowUser.api";
    private static final String NETWORK_URL_CREATEGROUP = "IM/createGroup.api";
    private static final String NETWORK_URL_DELETEMEMBERS = "IM/deleteMembers.api";
    private static final String NETWORK_URL_FOLLOWUSER = "IM/followUser.api";
    private static final String NETWORK_URL_GETALLRELATIONLIST = "IM/getFriendsList.api";
    private static final String NETWORK_URL_GETGROUPINFO = "IM/getGroupInfo.api";
    private static final String NETWORK_URL_GETNEWRELATIONINFOLIST = "IM/GetNewRelationInfoList.api";
    private static final String NETWORK_URL_GETUSERRELATIONINFO = "IM/GetUserRelationInfo.api";
    private static final String NETWORK_URL_MODIFYGROUP = "IM/modifyGroup.api";
    private static final String NETWORK_URL_MODIFYINFORMATION = "IM/modifyInformation.api";
    private static final String NETWORK_URL_QUITGROUP = "IM/quitGroup.api";
    private static final String NETWORK_URL_REMOVEBLACKLIST = "IM/removeBlackList.api";
    private static final String NETWORK_URL_SENDAUTHORITY = "IM/sendAuthority.api";
    private static final String NETWORK_URL_SETFRIENDNICKNAMELIST = "IM/setFriendNickNameList.api";

    /**
     * Public, unlike the IM/ paths above it. Each NETWORK_KEY below is passed to send as the data
     * tag for its request. The keys are separate strings, not derived from their paths, so a pair
     * can differ in case, as with relationCount and RelationCount.api.
     * NETWORK_KEY_GETALLRELATIONLIST also serves as the IMDBManager version key.
     */
    public static final String NETWORK_URL_GETREMARKLIST = "IM/GetRemarkList.api";
    /**
     * 获取关注用户的备注
     */
    public static final String NETWORK_KEY_GETREMARKLIST = "GetRemarkList";
    /**
     * 修改信息
     */
    public static final String NETWORK_KEY_MODIFYINFORMATION = "modifyInformation";
    /**
     * 创建群组
     */
    public static final String NETWORK_KEY_CREATEGROUP = "createGroup";
    /**
     * 获取群组详情
     */
    public static final String NETWORK_KEY_GETGROUPINFO = "getGroupInfo";
    /**
     * 获取关系列表
     */
    public static final String NETWORK_KEY_GETALLRELATIONLIST = "getFriendsList";
    /**
     * 修改群组信息
     */
    public static final String NETWORK_KEY_MODIFYGROUP = "modifyGroup";
    /**
     * 添加成员
     */
    public static final String NETWORK_KEY_ADDMEMBERS = "addMembers";
    /**
     * 删除成员
     */
    public static final String NETWORK_KEY_DELETEMEMBERS = "deleteMembers";
    /**
     * 关注
     */
    public static final String NETWORK_KEY_FOLLOWUSER = "followUser";
    /**
     * 取消关注
     */
    public static final String NETWORK_KEY_CANCLEFOLLOWUSER = "cancelFollowUser";
    /**
     * 加入黑名单
     */
    public static final String NETWORK_KEY_ADDBLACKLIST = "addBlackList";
    /**
     * 移出黑名单
     */
    public static final String NETWORK_KEY_REMOVEBLACKLIST = "removeBlackList";
    /**
     * 关系列表类型标志位，可按位组合
     */
    public static final int NETWORK_PARAM_FIRENDS = 1;
    /**
     * Each flag is a distinct bit (1, 2, 4), so getAllRelationList can take any sum of them. For
     * example, 7 asks for all three lists, 6 for follows and fans only, and a value with the low
     * three bits clear selects none.
     */
    public static final int NETWORK_PARAM_ATTENTION = 2;
    public static final int NETWORK_PARAM_FANS = 4;

    /**
     * 发送服务器认证
     */
    public static final String NETWORK_KEY_SENDAUTHORITY = "sendAuthority";
    /**
     * 设置好友昵称
     */
    public static final String NETWORK_KEY_SETFRIENDNICKNAMELIST = "setFriendNickNameList";
    /**
     * 退出群组
     */
    public static final String NETWORK_KEY_QUITGROUP = "quitGroup";
    /**
     * 获取指定uid用户与本uid用户的关系
     */
    public static final String NETWORK_KEY_GETUSERRELATIONINFO = "getUserRelationInfo";

    /**
     * Address-book relation pair: as for every pair here, the key is the data tag and the path
     * goes through getFullUrl.
     */
    public static final String NETWORK_KEY_GETADDRESSLISTRELATION = "getAddressListRelation";
    public static final String NETWORK_URL_GETADDRESSLISTRELATION = "IM/getAddressListRelation.api";

    /**
     * 在begintime这个时间点之后更新的关系列表
     */
    public static final String NETWORK_KEY_GETNEWRELATIONINFOLIST = "getNewRelationInfoList";

    /**
     * 获取聊天室列表
     */
    public static final String NETWORK_URL_GETCHATROOMLIST = "IM/getChatRoomList.api";
    /**
     * 获取聊天室列表接口key
     */
    public static final String NETWORK_KEY_GETCHATROOMLIST = "getChatRoomList";
    /**
     * 上传群聊的某个聊天室
     */
    public static final String NETWORK_URL_UPLOADUSERCHATROOM = "IM/uploadUserChatRoom.api";
    /**
     * 上传群聊的某个聊天室
     */
    public static final String NETWORK_KEY_UPLOADUSERCHATROOM = "uploadUserChatRoom";

    /**
     * 上传地址数据
     */
    public static final String NETWORK_URL_UPLOADADDRESSLIST = "IM/uploadAddressList.api";
    /**
     * 上传地址数据
     */
    public static final String NETWORK_KEY_UPLOADADDRESSLIST = "uploadAddressList";

    /**
     * 获取我参与的俱乐部
     */
    public static final String NETWORK_URL_MYCLUBS = "api/club/system/myclubs";
    /**
     * 获取我参与的俱乐部
     */
    public static final String NETWORK_KEY_MYCLUBS = "myclubs";
    /**
     * 获取群加群邀请列表
     */
    public static final String NETWORK_URL_GETGROUPINVITELIST = "IM/getGroupInviteList.api";
    /**
     * 获取群加群邀请列表
     */
    public static final String NETWORK_KEY_GETGROUPINVITELIST = "getGroupInviteList";

    /**
     * Share-link endpoint, outside the IM/ prefix; getShortLink sends type 0 to it on every call.
     */
    public static final String NETWORK_URL_SHORTLINK = "api/place/shareUrl";
    public static final String NETWORK_KEY_SHORTLINK = "shareUrl";
    /**
     * 搜索用户
     */
    public static final String NETWORK_URL_SEARCHUSER = "search/SearchUser.api";
    /**
     * 搜索用户
     */
    public static final String NETWORK_KEY_SEARCHUSER = "SearchUser";

    /**
     * 欢乐玩家
     */
    public static final String NETWORK_URL_FUNNYPLAYER = "homepage/funnyPlayer.api";
    /**
     * 欢乐玩家
     */
    public static final String NETWORK_KEY_FUNNYPLAYER = "funnyPlayer";

    /**
     * 获取可能认识的人列表
     */
    public static final String NETWORK_URL_GETPEOPLEMAYKNOW = "IM/GetPeopleMayKnow.api";
    /**
     * 获取可能认识的人列表
     */
    public static final String NETWORK_KEY_GETPEOPLEMAYKNOW = "GetPeopleMayKnow";
    /**
     * 批量关注用户
     */
    public static final String NETWORK_URL_FOLLOWUSERLIST = "IM/followUserList.api";
    /**
     * 批量关注用户
     */
    public static final String NETWORK_KEY_FOLLOWUSERLIST = "followUserList";

    /**
     * 申请加入俱乐部
     */
    public static final String NETWORK_URL_PERSONAPPLYADDGROUP = "IM/PersonApplyAddGroup.api";
    /**
     * 申请加入俱乐部
     */
    public static final String NETWORK_KEY_PERSONAPPLYADDGROUP = "PersonApplyAddGroup";

    /**
     * 关注数量和粉丝数量
     */
    public static final String NETWORK_URL_RELATIONCOUNT = "IM/RelationCount.api";
    /**
     * 关注数量和粉丝数量
     */
    public static final String NETWORK_KEY_RELATIONCOUNT = "relationCount";

    /**
     * 获取推送列表
     */
    public static final String NETWORK_URL_GETMSGBOXLIST = "push/getMsgBoxList.api";
    /**
     * 删除消息
     */
    public static final String NETWORK_URL_DELMSG = "push/DelMsg.api";



    /**
     * Returns the one instance held by the Instance holder. The JVM initializes the holder class
     * only on its first use, so the object is created on the first call, and class initialization
     * runs once even if several threads make that first call together.
     */
    public static IMHttpClient getInstance() {
        return Instance.mImHttpClient;
    }

    /**
     * Private so that the holder's instance is the only one that can exist.
     */
    private IMHttpClient() {

    }

    private static class Instance {
        private static IMHttpClient mImHttpClient = new IMHttpClient();
    }

    /**
     * 服务器认证
     * 
     * @param context
     * @param raw
     * @param id
     * @param callback
     */
    public void sendAuthority(Context context, ModelBase raw, String id, IApiCallback callback) {
        // Public entry points like this pass isNetWork as true, and every send call in this class
        // does the same. The private overloads carry the flag unchanged to ReqBase.doExecute.
        sendAuthority(context, raw, id, true, callback);
    }

    private void sendAuthority(Context context, ModelBase raw, String id, boolean isNetWork,
            IApiCallback callback) {
        // The body is just {"to": id} before send adds the protocol fields. On Android's org.json,
        // a null id drops the key instead of storing a null.
        JSONObject obj = new JSONObject();
        try {
            obj.put("to", id);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        String url = getFullUrl(NETWORK_URL_SENDAUTHORITY);
        send(context, callback, raw, url, obj, null, NETWORK_KEY_SENDAUTHORITY, isNetWork);
    }


    /**
     * 创建群组
     * 
     * @param context
     * @param raw
     * @param groupInfo
     * @param members
     * @param callback
     */
    public void createGroup(Context context, ModelBase raw, IMGroup groupInfo, String[] members, IApiCallback callback) {
        createGroup(context, raw, groupInfo, members, true, callback);
    }

    private void createGroup(Context context, ModelBase raw, IMGroup groupInfo, String[] members,
            boolean isNetWork, IApiCallback callback) {
        JSONObject obj = new JSONObject();
        JSONArray objArr = new JSONArray();
        try {
            // Members are optional: a null or empty array leaves "members" out of the body
            // entirely instead of sending an empty list. Ids are copied in order, with duplicates
            // kept.
            if (members != null && (members.length != 0)) {
                for (int i = 0; (members != null) && (i < members.length); i++) {
                    objArr.put(members[i]);
                }
                obj.put("members", objArr);
            }
            // groupInfo must be non-null. Calling a getter on null throws NullPointerException,
            // which the JSONException handler does not catch, so the exception escapes and no
            // request is sent.
            obj.put("groupname", groupInfo.getGroupName());
            obj.put("owner", groupInfo.getOwner());
            obj.put("groupdescriptions", groupInfo.getDescription());
            // ispublic is fixed to whatever IMUtils.toInt yields for true, and type is fixed at 1,
            // the same type modifyGroup sends; neither comes from groupInfo.
            obj.put("ispublic", IMUtils.toInt(true));
            obj.put("type", 1);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        String url = getFullUrl(NETWORK_URL_CREATEGROUP);
        send(context, callback, raw, url, obj, null, NETWORK_KEY_CREATEGROUP, isNetWork);

    }

    /**
     * 获取关系列表
     * 
     * @param context
     * @param model
     * @param param
     * @param pagenum
     * @param callback
     */
    public void getAllRelationList(Context context, ModelBase model, int param, int pagenum, IApiCallback callback) {
        getAllRelationList(context, model, param, pagenum, true, callback);
    }

    private void getAllRelationList(Context context, ModelBase model, int param, int pagenum, boolean isNetWork, IApiCallback callback) {
        // The stored version for the relation-list key is read once, before the loop, and only the
        // friends entry ends up carrying it.
        String version = IMDBManager.getInstance().getVeriosn(IMHttpClient.NETWORK_KEY_GETALLRELATIONLIST);

        JSONObject objRoot = new JSONObject();
        int[] keyValue = { IMHttpClient.NETWORK_PARAM_FIRENDS,
                IMHttpClient.NETWORK_PARAM_ATTENTION, IMHttpClient.NETWORK_PARAM_FANS };
        try {
            for (int i = 0; i < keyValue.length; i++) {
                // Walks the three flags in order and adds one sub-object for each flag set in
                // param. For example, param 5 (1|4) yields friendsparam and fansparam but no
                // focusparam. Param 0 yields an empty root, which still gets the protocol fields
                // in send.
                if ((keyValue[i] & param) > 0) {
                    JSONObject obj = new JSONObject();
                    obj.put("ver",0);// 设置为0，每次都要全部重新同步数据
                    obj.put("pagenum", pagenum);
                    // Page size is 20 for each list, and the one pagenum is shared by every
                    // selected list.
                    obj.put("offset", 20);
                    if (keyValue[i] == IMHttpClient.NETWORK_PARAM_FIRENDS) {
                        objRoot.put("friendsparam", obj);
                        // Runs after the put above yet still reaches the body, because objRoot
                        // keeps a reference to obj. This replaces the 0 inside friendsparam with
                        // the stored version, while focusparam and fansparam keep ver 0.
                        obj.put("ver", version);
                    } else if (keyValue[i] == IMHttpClient.NETWORK_PARAM_ATTENTION) {
                        objRoot.put("focusparam", obj);
                    } else if (keyValue[i] == IMHttpClient.NETWORK_PARAM_FANS) {
                        objRoot.put("fansparam", obj);
                    }
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        String url = getFullUrl(NETWORK_URL_GETALLRELATIONLIST);
        // The only request in this class given a Handler, built on the context's main looper;
        // every other call passes null to ReqBase.doExecute.
        send(context, callback, model, url, objRoot, new HandlerAPI(context.getMainLooper()), NETWORK_KEY_GETALLRELATIONLIST, isNetWork);

    }

    /**
     * 修改群组信息 目前仅仅用于修改群名字
     * 
     * @param context
     * @param model
     * @param groupInfo
     * @param callback
     */
    public void modifyGroup(Context context, ModelBase model, IMGroup groupInfo, IApiCallback callback) {
        modifyGroup(context, model, groupInfo, true, callback);
    }

    private void modifyGroup(Context context, ModelBase model, IMGroup groupInfo, boolean isNetWork, IApiCallback callback) {
        JSONObject obj = new JSONObject();
        try {
            // Only the id and name are sent, with type 1. Owner and description from groupInfo are
            // not sent, so changes to them do not go out through this call.
            obj.put("groupid", groupInfo.getGroupId());
            obj.put("groupname", groupInfo.getGroupName());
            obj.put("type", 1);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        String url = getFullUrl(NETWORK_URL_MODIFYGROUP);
        send(context, callback, model, url, obj, null, NETWORK_KEY_MODIFYGROUP, isNetWork);

    }

    /**
     * 获取群详情
     *
     * @param context
     * @param model
     * @param groupId
     * @param pagenum
     * @param callback
     */
    public void getGroupInfo(Context context, ModelBase model, String groupId, int pagenum, IApiCallback callback) {
        getGroupInfo(context, model, groupId, pagenum, true, callback);
    }

    private void getGroupInfo(Context context, ModelBase model, String groupId, int pagenum, boolean isNetWork, IApiCallback callback) {

        JSONObject objRoot = new JSONObject();
        // Member paging goes in the nested membersparam object with ver 0 and 20 per page, while
        // groupid stays at the root.
        JSONObject obj = new JSONObject();
        try {
            objRoot.put("groupid", groupId);
            obj.put("ver", 0);
            obj.put("pagenum", pagenum);
            obj.put("offset", 20);
            objRoot.put("membersparam", obj);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String url = getFullUrl(NETWORK_URL_GETGROUPINFO);
        send(context, callback, model, url, objRoot, null, NETWORK_KEY_GETGROUPINFO, isNetWork);

    }
    public void getGroupInfoAndMembers(Context context, ModelBase model, String groupId, int pagenum,IApiCallback callback){
        getGroupInfoAndMembers(context, model, groupId, pagenum, true, callback);
    }
    /**
     * Same endpoint and data tag as getGroupInfo. The body differs only in that membersparam has
     * no offset field, so no page size is sent.
     */
    private void getGroupInfoAndMembers(Context context, ModelBase model, String groupId, int pagenum,
            boolean isNetWork, IApiCallback callback) {
        JSONObject objRoot = new JSONObject();
        JSONObject obj = new JSONObject();
        try {
            objRoot.put("groupid", groupId);
            obj.put("ver", 0);
            obj.put("pagenum", pagenum);
            objRoot.put("membersparam", obj);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String url = getFullUrl(NETWORK_URL_GETGROUPINFO);
        send(context, callback, model, url, objRoot, null, NETWORK_KEY_GETGROUPINFO, isNetWork);
    }
    /**
     * 添加群成员
     * 
     * @param context
     * @param model
     * @param groupId
     * @param members
     * @param callback
     */
    public void addMembers(Context context, ModelBase model, String groupId, String[] members, IApiCallback callback) {
        addMembers(context, model, groupId, members, true, callback);
    }

    private void addMembers(Context context, ModelBase model, String groupId, String[] members,
            boolean isNetWork, IApiCallback callback) {
        JSONObject objRoot = new JSONObject();
        JSONArray jArr = new JSONArray();
        try {
            // members must be non-null: members.length on null throws NullPointerException, which
            // escapes because only JSONException is caught. Elements are copied in order, with
            // duplicates kept.
            for (int i = 0; i < members.length; i++) {
                jArr.put(members[i]);
            }
            objRoot.put("groupid", groupId);
            objRoot.put("members", jArr);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String url = getFullUrl(NETWORK_URL_ADDMEMBERS);
        send(context, callback, model, url, objRoot, null, NETWORK_KEY_ADDMEMBERS, isNetWork);
    }

    /**
     * 删除群成员
     * 
     * @param context
     * @param model
     * @param groupId
     * @param members
     * @param callback
     */
    public void deleteMembers(Context context, ModelBase model, String groupId, String[] members, IApiCallback callback) {
        deleteMembers(context, model, groupId, members, true, callback);
    }

    private void deleteMembers(Context context, ModelBase model, String groupId, String[] members,
            boolean isNetWork, IApiCallback callback) {
        JSONObject objRoot = new JSONObject();
        JSONArray jArr = new JSONArray();
        try {
            // Same body shape and null rule as addMembers; only the endpoint and data tag differ.
            for (int i = 0; i < members.length; i++) {
                jArr.put(members[i]);
            }
            objRoot.put("groupid", groupId);
            objRoot.put("members", jArr);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String url = getFullUrl(NETWORK_URL_DELETEMEMBERS);
        send(context, callback, model, url, objRoot, null, NETWORK_KEY_DELETEMEMBERS, isNetWork);
    }

    /**
     * 关注用户
     * 
     * @param context
     * @param model
     * @param userId
     * @param callback
     */
    public void followUser(Context context, ModelBase model, String userId, IApiCallback callback) {
        followUser(context, model, userId, true, callback);
    }

    private void followUser(Context context, ModelBase model, String userId, boolean isNetWork, IApiCallback callback) {
        JSONObject objRoot = new JSONObject();
        try {
            // Follow and unfollow use the keys "add" and "cancel", the same keys the blacklist
            // calls send, so only the endpoint tells the four requests apart.
            objRoot.put("add", userId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String url = getFullUrl(NETWORK_URL_FOLLOWUSER);
        send(context, callback, model, url, objRoot, null, NETWORK_KEY_FOLLOWUSER, isNetWork);
    }

    /**
     * 取消关注用户
     * 
     * @param context
     * @param model
     * @param userId
     * @param callback
     */
    public void cancleFollowUser(Context context, ModelBase model, String userId, IApiCallback callback) {
        cancleFollowUser(context, model, userId, true, callback);
    }

    private void cancleFollowUser(Context context, ModelBase model, String userId, boolean isNetWork,
            IApiCallback callback) {
        JSONObject objRoot = new JSONObject();
        try {
            objRoot.put("cancel", userId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String url = getFullUrl(NETWORK_URL_CANCLEFOLLOWUSER);
        send(context, callback, model, url, objRoot, null, NETWORK_KEY_CANCLEFOLLOWUSER, isNetWork);
    }

    /**
     * 将用户加入黑名单
     * 
     * @param context
     * @param model
     * @param userId
     * @param callback
     */
    public void addBlackList(Context context, ModelBase model, String userId, IApiCallback callback) {
        addBlackList(context, model, userId, true, callback);
    }

    private void addBlackList(Context context, ModelBase model, String userId, boolean isNetWork,
            IApiCallback callback) {
        JSONObject objRoot = new JSONObject();
        try {
            objRoot.put("add", userId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String url = getFullUrl(NETWORK_URL_ADDBLACKLIST);
        send(context, callback, model, url, objRoot, null, NETWORK_KEY_ADDBLACKLIST, isNetWork);
    }

    /**
     * 将用户从黑名单移除
     * 
     * @param context
     * @param model
     * @param userId
     * @param callback
     */
    public void removeBlackList(Context context, ModelBase model, String userId, IApiCallback callback) {
        removeBlackList(context, model, userId, true, callback);
    }

    private void removeBlackList(Context context, ModelBase model, String userId, boolean isNetWork,
            IApiCallback callback) {
        JSONObject objRoot = new JSONObject();
        try {
            objRoot.put("cancel", userId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String url = getFullUrl(NETWORK_URL_REMOVEBLACKLIST);
        send(context, callback, model, url, objRoot, null, NETWORK_KEY_REMOVEBLACKLIST, isNetWork);
    }

    /**
     * The private overload comes before its public wrapper. The body names the friend by friendid
     * and carries the remark text, and a null remark drops that key.
     */
    private void setFriendNickNameList(Context context, ModelBase model, String userId, String remark,
            boolean isNetWork, IApiCallback callback) {
        JSONObject objRoot = new JSONObject();
        try {
            objRoot.put("friendid", userId);
            objRoot.put("remark", remark);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String url = getFullUrl(NETWORK_URL_SETFRIENDNICKNAMELIST);
        send(context, callback, model, url, objRoot, null, NETWORK_KEY_SETFRIENDNICKNAMELIST, isNetWork);
    }

    /**
     * 设置好友备注
     * 
     * @param context
     * @param model
     * @param userId
     * @param remark
     * @param callback
     */
    public void setFriendNickNameList(Context context, ModelBase model, String userId, String remark, IApiCallback callback) {
        setFriendNickNameList(context, model, userId, remark, true, callback);
    }

    /**
     * 退出群
     * 
     * @param context
     * @param model
     * @param groupId
     * @param callback
     */
    public void quitGroup(Context context, ModelBase model, String groupId, IApiCallback callback) {
        quitGroup(context, model, groupId, true, callback);
    }

    private void quitGroup(Context context, ModelBase model, String groupId, boolean isNetWork,
            IApiCallback callback) {
        JSONObject objRoot = new JSONObject();
        try {
            // Only groupid is sent; the body names no user.
            objRoot.put("groupid", groupId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String url = getFullUrl(NETWORK_URL_QUITGROUP);

        send(context, callback, model, url, objRoot, null, NETWORK_KEY_QUITGROUP, isNetWork);
    }

    /**
     * 获取指定uid用户与本uid用户的关系
     *
     * @param context
     * @param model
     * @param uid
     * @param callback
     */
    public void getUserRelationInfo(Context context, ModelBase model, String uid, IApiCallback callback) {
        getUserRelationInfo(context, model, uid, true, callback);
    }

    private void getUserRelationInfo(Context context, ModelBase model, String uid, boolean isNetWork,
            IApiCallback callback) {
        JSONObject objRoot = new JSONObject();
        try {
            // The body holds just the other user's uid; the current user is not named in it.
            objRoot.put("uid", uid);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String url = getFullUrl(NETWORK_URL_GETUSERRELATIONINFO);
        send(context, callback, model, url, objRoot, null, NETWORK_KEY_GETUSERRELATIONINFO, isNetWork);
    }

    /**
     * 在begintime这个时间点之后更新的关系列表
     *
     * @param context
     * @param model
     * @param begintime
     * @param page
     * @param callback
     */
    public void getNewRelationInfoList(Context context, ModelBase model, long begintime, int page, IApiCallback callback) {
        getNewRelationInfoList(context, model, begintime, page, true, callback);
    }

    private void getNewRelationInfoList(Context context, ModelBase model, long begintime, int page, boolean isNetWork,
            IApiCallback callback) {
        JSONObject objRoot = new JSONObject();
        JSONObject obj = new JSONObject();
        try {
            // begintime is sent unchanged as the caller's long, with paging nested under pageparm
            // at 20 per page. Unlike getAllRelationList, no version is sent.
            objRoot.put("begintime", begintime);
            obj.put("pagenum", page);
            obj.put("offset", 20);
            objRoot.put("pageparm", obj);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String url = getFullUrl(NETWORK_URL_GETNEWRELATIONINFOLIST);
        send(context, callback, model, url, objRoot, null, NETWORK_KEY_GETNEWRELATIONINFOLIST, isNetWork);
    }

    /**
     * 获取俱乐部的聊天列表
     *
     * @param context
     * @param model
     * @param cityId 城市ID
     * @param labelId 标签ID
     * @param page
     * @param callback
     */
    public void getChatRoomList(Context context, ModelBase model, String cityId, String labelId, int page, IApiCallback callback){
        getChatRoomList(context, model, cityId, labelId, page, true, callback);
    }

    private void getChatRoomList(Context context, ModelBase model, String cityId, String labelId, int page,
            boolean isNetWork, IApiCallback callback) {
        JSONObject obj = new JSONObject();
        try {
            // cityId and labelId go in as strings. A null for either drops that key, which leaves
            // a request carrying only the remaining filter and the paging.
            obj.put("cityId",cityId);
            obj.put("labelId",labelId);
            obj.put("pagenum", page);
            obj.put("offset", 20);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String url = getFullUrl(NETWORK_URL_GETCHATROOMLIST);
        send(context, callback, model, url, obj, null, NETWORK_KEY_GETCHATROOMLIST, isNetWork);
    }


    /**
     * 上传用户在群聊加入的某个聊天室
     *
     * @param context
     * @param model
     * @param groupId
     * @param callback
     */
    public void uploadUserChatRoom(Context context, ModelBase model, String groupId, IApiCallback callback) {
        uploadUserChatRoom(context, model, groupId, true, callback);
    }

    private void uploadUserChatRoom(Context context, ModelBase model, String groupId, boolean isNetWork,
            IApiCallback callback) {
        JSONObject obj = new JSONObject();
        try {
            // The parameter named groupId is sent under the key chatRoomId.
            obj.put("chatRoomId", groupId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String url = getFullUrl(NETWORK_URL_UPLOADUSERCHATROOM);
        send(context, callback, model, url, obj, null, NETWORK_KEY_UPLOADUSERCHATROOM, isNetWork);
    }
    /**
     * 上传用户地址数据
     * @param appContext
     * @param baseModel
     * @param jsonObj
     * @param callback
     */
    public void uploadAddressList(Context appContext, BaseModel baseModel, JSONObject jsonObj, IApiCallback callback) {
        // Takes a BaseModel where the private overload expects a ModelBase, which compiles because
        // BaseModel is a ModelBase subtype.
        uploadAddressList(appContext,baseModel,jsonObj,true,callback);
    }


    private void uploadAddressList(Context context, ModelBase model, JSONObject jsonObj,
            boolean isNetWork, IApiCallback callback) {
        // jsonObj is sent as given, with nothing added here. send then puts ver and protocol_ver
        // into the caller's own object, so the caller sees those keys afterwards, and any
        // top-level ver it had set becomes "1.0".
        String url = getFullUrl(NETWORK_URL_UPLOADADDRESSLIST);
        send(context, callback, model, url, jsonObj, null, NETWORK_KEY_UPLOADADDRESSLIST, isNetWork);
    }

    /**
     * 获取我的俱乐部
     * @param appContext
     * @param baseModel
     * @param callback
     */
    public void getMyclubs(Context appContext, BaseModel baseModel, IApiCallback callback) {
        getMyclubs(appContext,baseModel,true,callback);
    }

    private void getMyclubs(Context context, ModelBase model,  boolean isNetWork, IApiCallback callback) {
        // The club path lies under api/club/system instead of IM/. The body is empty apart from
        // the protocol fields that send adds.
        String url = getFullUrl(NETWORK_URL_MYCLUBS);
        send(context, callback, model, url, new JSONObject(), null, NETWORK_KEY_MYCLUBS, isNetWork);
    }

    /**
     *
     * 获取群加入邀请列表
     * @param appContext
     * @param baseModel
     * @param groupId
     * @param page
     * @param callback
     */
    public void getGroupInvitelist(Context appContext, BaseModel baseModel, String groupId, int page, IApiCallback callback){
        getGroupInvitelist(appContext,baseModel,groupId,page,true,callback);
    }

    private void getGroupInvitelist(Context context, ModelBase model, String groupId, int page,
            boolean isNetWork, IApiCallback callback) {
        JSONObject obj = new JSONObject();
        try {
            // groupid, page number and a page size of 20 all sit at the root, unlike the nested
            // paging of the relation and group-info calls.
            obj.put("groupid", groupId);
            obj.put("pagenum", page);
            obj.put("offset", 20);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String url = getFullUrl(NETWORK_URL_GETGROUPINVITELIST);
        send(context, callback, model, url, obj, null, NETWORK_KEY_GETGROUPINVITELIST, isNetWork);
    }

    /**
     * 搜索用户
     * @param appContext
     * @param baseModel
     * @param term
     * @param type
     * @param callback
     */

    public void searchUser(Context appContext, BaseModel baseModel, String term, int type, IApiCallback callback){
        searchUser(appContext, baseModel, term, type, true, callback);
    }

    private void searchUser(Context context, ModelBase model, String term, int type, boolean isNetWork, IApiCallback callback) {

        JSONObject obj = new JSONObject();
        try {
            // term and type pass through unchanged; this class gives the type values no meaning of
            // its own.
            obj.put("term", term);
            obj.put("type", type);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String url = getFullUrl(NETWORK_URL_SEARCHUSER);
        send(context, callback, model, url, obj, null, NETWORK_KEY_SEARCHUSER, isNetWork);
    }

    /**
     * 欢乐玩家
     * @param appContext
     * @param baseModel
     * @param cityId
     * @param callback
     */
    public void funnyPlayer(Context appContext, BaseModel baseModel, String cityId, IApiCallback callback){
        funnyPlayer(appContext, baseModel, cityId, true, callback);
    }

    private void funnyPlayer(Context context, ModelBase model, String cityId, boolean isNetWork, IApiCallback callback) {

        JSONObject obj = new JSONObject();
        try {
            // Only the city is sent, to a home-page path outside IM/.
            obj.put("cityId", cityId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String url = getFullUrl(NETWORK_URL_FUNNYPLAYER);
        send(context, callback, model, url, obj, null, NETWORK_KEY_FUNNYPLAYER, isNetWork);
    }

    public void getPeopleMayKnow(Context appContext, BaseModel baseModel, IApiCallback callback){
        getPeopleMayKnow(appContext, baseModel, true, callback);
    }

    private void getPeopleMayKnow(Context context, ModelBase model,  boolean isNetWork, IApiCallback callback) {

        // Empty body, so the request carries only ver and protocol_ver.
        JSONObject obj = new JSONObject();
        String url = getFullUrl(NETWORK_URL_GETPEOPLEMAYKNOW);
        send(context, callback, model, url, obj, null, NETWORK_KEY_GETPEOPLEMAYKNOW, isNetWork);
    }

    /**
     * 批量关注用户
     * @param appContext
     * @param baseModel
     * @param idList
     * @param callback
     */
    public void followUserList(Context appContext, BaseModel baseModel, List<String> idList, IApiCallback callback){
        followUserList(appContext, baseModel, idList, true, callback);
    }

    private void followUserList(Context context, ModelBase model, List<String> idList, boolean isNetWork, IApiCallback callback) {
        JSONObject obj = new JSONObject();
        JSONArray jsonArray = new JSONArray();

        try {
            // idList must be non-null. Ids go into addList in list order, and an empty list sends
            // an empty array.
            for(int i = 0; i < idList.size(); i++){
                jsonArray.put(idList.get(i));
            }

            obj.put("addList", jsonArray);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String url = getFullUrl(NETWORK_URL_FOLLOWUSERLIST);
        send(context, callback, model, url, obj, null, NETWORK_KEY_FOLLOWUSERLIST, isNetWork);
    }

    /**
     * 申请加入俱乐部
     * @param appContext
     * @param baseModel
     * @param groupId
     * @param callback
     */
    public void personApplyAddGroup(Context appContext, BaseModel baseModel, String groupId, IApiCallback callback){
        personApplyAddGroup(appContext, baseModel, groupId, true, callback);
    }

    private void personApplyAddGroup(Context context, ModelBase model, String groupId, boolean isNetWork, IApiCallback callback) {
        JSONObject obj = new JSONObject();
        try {
            // The key here is groupId in camel case, unlike the lowercase groupid that the group
            // calls above send.
            obj.put("groupId", groupId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String url = getFullUrl(NETWORK_URL_PERSONAPPLYADDGROUP);
        send(context, callback, model, url, obj, null, NETWORK_KEY_PERSONAPPLYADDGROUP, isNetWork);
    }

    /**
     * 查询通讯录用户关系
     * @param appContext
     * @param baseModel
     * @param callback
     */
    public void getAddressListRelation(Context appContext, BaseModel baseModel, IApiCallback callback){
        getAddressListRelation(appContext, baseModel, true, callback);
    }

    private void getAddressListRelation(Context context, ModelBase model,  boolean isNetWork, IApiCallback callback) {

        JSONObject obj = new JSONObject();
        String url = getFullUrl(NETWORK_URL_GETADDRESSLISTRELATION);
        send(context, callback, model, url, obj, null, NETWORK_KEY_GETADDRESSLISTRELATION, isNetWork);
    }

    /**
     * 获取关注和粉丝数量
     * @param appContext
     * @param baseModel
     * @param callback
     */
    public void getFollowAndFansNumber(Context appContext, IMFollowAndFansNumber baseModel, IApiCallback callback) {
        getFollowAndFansNumber(appContext, baseModel, true, callback);
    }

    private void getFollowAndFansNumber(Context context, IMFollowAndFansNumber model,  boolean isNetWork, IApiCallback callback) {

        // The model is typed as IMFollowAndFansNumber and handed to ReqBase as the object to fill;
        // the body is empty.
        JSONObject obj = new JSONObject();
        String url = getFullUrl(NETWORK_URL_RELATIONCOUNT);
        send(context, callback, model, url, obj, null, NETWORK_KEY_RELATIONCOUNT, isNetWork);
    }


    /**
     * 获取关注用户的备注
     * @param appContext
     * @param baseModel
     * @param callback
     */
    public void getRemarkList(Context appContext, IMUserRemarkListResponse baseModel, IApiCallback callback){
        getRemarkList(appContext, baseModel, true, callback);
    }

    private void getRemarkList(Context context, IMUserRemarkListResponse model,  boolean isNetWork, IApiCallback callback) {

        // Empty body; the typed IMUserRemarkListResponse model is what ReqBase fills with the
        // result.
        JSONObject obj = new JSONObject();
        String url = getFullUrl(NETWORK_URL_GETREMARKLIST);
        send(context, callback, model, url, obj, null, NETWORK_KEY_GETREMARKLIST, isNetWork);
    }

    /**
     * 获取分享短连接
     */
    public void getShortLink(Context appContext, IMShareShortLink baseModel, IApiCallback callback) {
        getShortLink(appContext, baseModel, true, callback);
    }

    private void getShortLink(Context context, IMShareShortLink model, boolean isNetWork, IApiCallback callback) {
        JSONObject obj = new JSONObject();
        try {
            // type is fixed at 0, so no other share-link type can be requested through this class.
            obj.put("type", 0);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String url = getFullUrl(NETWORK_URL_SHORTLINK);
        send(context, callback, model, url, obj, null,
             NETWORK_KEY_SHORTLINK, isNetWork);
    }

    /**
     * 获取推送列表
     */
    public void getMsgBoxData(Context context, MsgBoxList model, IApiCallback callback){
        // Starts from the object LarkUtils.jsonObjectReq builds for the context, not from an empty
        // one. The URL path doubles as the data tag because no key constant exists for it. There
        // is no private overload, so isNetWork is passed to send directly as true.
        JSONObject jsonObject = LarkUtils.jsonObjectReq(context);
        String url = getFullUrl(NETWORK_URL_GETMSGBOXLIST);
        send(context, callback, model, url, jsonObject, null,
             NETWORK_URL_GETMSGBOXLIST, true);
    }

    /**
     * 删除推送列表
     */
    public void delMsgBoxData(Context context, DelMsg model, long type, IApiCallback callback){
        JSONObject jsonObject = LarkUtils.jsonObjectReq(context);
        try {
            // boxType carries the caller's long. The rest of the body is whatever jsonObjectReq
            // produced, plus the protocol fields that send adds.
            jsonObject.put("boxType", type);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        String url = getFullUrl(NETWORK_URL_DELMSG);
        send(context, callback, model, url, jsonObject, null,
             NETWORK_URL_DELMSG, true);
    }

    /**
     * Shared by every request. It changes obj in place before serializing it with
     * NBSJSONObjectInstrumentation.toString. It then hands the string to ReqBase.doExecute
     * together with the model to fill, the handler, the data tag and the isNetWork flag.
     */
    private void send(Context context, IApiCallback callback, ModelBase model, String url,
            JSONObject obj, Handler handler, Object data, boolean isNetWork) {
        try {

            // These top-level puts overwrite any top-level ver or protocol_ver already in the
            // body. Nested ver fields, such as the one in friendsparam, are not touched. A
            // JSONException here is printed and the request still goes out.
            obj.put("ver", "1.0");
            obj.put("protocol_ver", 1);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        ReqBase.doExecute(context, callback, model, url, NBSJSONObjectInstrumentation.toString(obj), handler,
                data, isNetWork);
    }

    /**
     * Plain concatenation with EAPIConstants.getUserUrl, read again on every call. The paths have
     * no leading slash, so any separator has to come from the base. For example, a base ending in
     * "/" plus "IM/quitGroup.api" gives base/IM/quitGroup.api.
     */
    private static String getFullUrl(String method) {
        return EAPIConstants.getUserUrl() + method;
    }

    /**
     * True for a null model or any errcode other than 200. For example, errcode 0 or 500 counts as
     * an error, and only exactly 200 counts as success.
     */
    public static <T extends BaseModel> boolean isError(T raw) {
        return raw == null || raw.getErrcode() != 200;
    }

}
