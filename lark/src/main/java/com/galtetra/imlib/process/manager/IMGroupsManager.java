/*
 * Wraps group operations for the chat layer by combining server calls through IMHttpClient, cached
 * group records in IMDBManager and direct queries to the EMClient group manager. Network methods
 * wrap the caller's IMNetCallBack in an IApiBaseHandleCallback. Methods that change names or
 * membership override onHandle to load the cached IMGroup, edit it and store it again with
 * saveGroupInfoNoConfig. Membership changes then post an IMGroupUpdateEvent on the default
 * EventBus. Those local edits read the cached record, so a group must have been stored first,
 * through getGroupInfo, getGroupMembersInfo or getGroupByDB.
 */
package com.galtetra.imlib.process.manager;

import android.text.TextUtils;

import com.hyphenate.EMGroupChangeListener;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMGroup;
import com.hyphenate.easeui.IMGroup;
import com.hyphenate.easeui.ImUser;
import com.hyphenate.easeui.event.IMGroupUpdateEvent;
import com.hyphenate.exceptions.HyphenateException;
import com.galtetra.dao.user.User;
import com.galtetra.httplib.dao.DBManager;
import com.galtetra.httplib.models.BaseModel;
import com.galtetra.imlib.data.bean.IMChatRoomListResponse;
import com.galtetra.imlib.data.bean.IMGroupInfoResponse;
import com.galtetra.imlib.data.bean.IMGroupResponse;
import com.galtetra.imlib.data.bean.IMMyClubListResponse;
import com.galtetra.imlib.data.callback.IApiBaseHandleCallback;
import com.galtetra.imlib.data.callback.IMNetCallBack;
import com.galtetra.imlib.data.manager.IMDBManager;
import com.galtetra.imlib.data.net.IMHttpClient;
import com.galtetra.imlib.process.IMProcessProvider;
import com.galtetra.imlib.utils.IMHelper;
import com.galtetra.imlib.utils.IMUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Singleton with no fields of its own, so all group state lives in IMDBManager, the HTTP client
 * and EMClient.
 */
public class IMGroupsManager {

    private IMGroupsManager() {
    }

    /**
     * Holder class: the instance is created on the first getInstance call, and class
     * initialization makes that creation thread-safe.
     */
    private static class Instance{
        private static IMGroupsManager mIMGroupsManager = new IMGroupsManager();
    }

    public static IMGroupsManager getInstance(){
        return Instance.mIMGroupsManager;
    }


    /**
     * 获取群组数据
     * @param grouId 群组id
     * @param callback 回调
     */
    public void getGroupInfo( final String grouId, final IMNetCallBack callback){
        // Always requests page 0, and the override stores the server's group under grouId exactly
        // as received, replacing any cached record.
        IMHttpClient.getInstance().getGroupInfo(IMHelper.getInstance().getAppContext(), new IMGroupInfoResponse(grouId), grouId, 0, new IApiBaseHandleCallback(callback){
            @Override
            public void onHandle(Object output, Object input) {
                IMDBManager.getInstance().saveGroupInfoNoConfig(grouId,  ((IMGroupInfoResponse)output).getData());
            }


        });
    }

    /**
     * 获取群组数据
     * @param groupId  群组id
     * @param page  页数  0 第1页
     * @param callback 回调
     */
    public void getGroupMembersInfo(final String groupId, final int page,final IMNetCallBack callback)
    {
        IMHttpClient.getInstance().getGroupInfo(IMHelper.getInstance().getAppContext(), new IMGroupInfoResponse(groupId), groupId, page, new IApiBaseHandleCallback(callback){
            @Override
            public void onHandle(Object output, Object input) {
                // For later pages the server members are merged into the cached list, and each
                // incoming member is appended only if no cached member has the same uid. Example:
                // cached uids [1,2] and page uids [2,3]; 2 matches at j=1 and breaks, while 3
                // reaches the last index without a match and is appended, giving [1,2,3].
                IMGroup netData = ((IMGroupInfoResponse) output).getData();
                //如果是分页
                if (page != 0) {
                    IMGroup imGroup = IMDBManager.getInstance().getGroupInfo(groupId);
                    for (int i = 0; i < netData.getMembers().size(); i++) {
                        // An empty cached list would keep the inner loop from running, so nothing
                        // could be added; the member is appended directly, and the list is
                        // non-empty from then on.
                        if (imGroup.getMembers().isEmpty()) {
                            imGroup.getMembers().add(netData.getMembers().get(i));
                            continue;
                        }
                        //判断是否已经存在
                        for (int j = 0; j < imGroup.getMembers().size(); j++) {
                            if (imGroup.getMembers().get(j).getUid().equals(netData.getMembers().get(i).getUid())) {
                                break;
                            } else {
                                //如果到最后查询数据库没有同样的数据就添加到本地的现有的里面
                                if (j == imGroup.getMembers().size() - 1) {
                                    imGroup.getMembers().add(netData.getMembers().get(i));
                                }
                            }
                        }
                    }
                    IMDBManager.getInstance().saveGroupInfoNoConfig(groupId, imGroup);
                } else {
                    // Page 0 replaces the whole cached group, so members merged from earlier pages
                    // are dropped.
                    IMDBManager.getInstance().saveGroupInfoNoConfig(groupId, netData);
                }
            }
        });
    }

    /**
     * Asks EMClient to reload its copy of the group from its server; the returned group is
     * discarded and an exception is only printed, so the caller gets no result.
     */
    public void getHxGroupInfoFromServer(String grouId){
        try {
            EMClient.getInstance().groupManager().getGroupFromServer(grouId);
        } catch (HyphenateException e) {
            e.printStackTrace();
        }
    }

    /**
     * Reads the group EMClient already holds locally and returns an empty string when the SDK does
     * not know the group.
     */
    public String getHxGroupName(String grouId){
        EMGroup group = EMClient.getInstance().groupManager().getGroup(grouId);
        if(group!=null) {
            return group.getGroupName();
        }
        return "";
    }

    /**
     * Affiliation count from EMClient's local group, or 0 when the SDK does not know the group.
     */
    public int getHxGroupMembersNumber(String groupId){
        EMGroup group = EMClient.getInstance().groupManager().getGroup(groupId);
        if (group == null) {
            return 0;
        }
        return group.getAffiliationsCount();
    }

    /**
     * Sends only the id and the new name to the server; after success the cached record is renamed
     * and saved with its members untouched.
     */
    public void modifyGroupName(final String groupId, final String groupName, final IMNetCallBack callback){
        IMGroup imGroup = new IMGroup(groupId);
        imGroup.setGroupName(groupName);
        IMHttpClient.getInstance().modifyGroup(IMHelper.getInstance().getAppContext(), new BaseModel(), imGroup, new IApiBaseHandleCallback(callback){
            @Override
            public void onHandle(Object output, Object input) {
                // Runs the base class handling before the cache update.
                super.onHandle(output,  input);
                IMGroup imGroup = IMDBManager.getInstance().getGroupInfo(groupId);
                imGroup.setGroupName(groupName);
                IMDBManager.getInstance().saveGroupInfoNoConfig(groupId, imGroup);
            }

        });
    }

    /**
     * 从本地存储获取群组信息，如果不存在则生成默认群组信息并保存到本地
     * @param groupId 群组id
     */
    public IMGroup getGroupByDB(String groupId){
        IMGroup imGroup = IMDBManager.getInstance().getGroupInfo(groupId);
        if (imGroup==null)
        {
            // Saving the default means later calls return it from the cache instead of building it
            // again.
            imGroup = IMProcessProvider.getIMGroupsManager().getDefaultGroupInfo(groupId);
            IMDBManager.getInstance().saveGroupInfoNoConfig(groupId,imGroup);
        }
        return imGroup;
    }

    /**
     * 从本地存储获取群组信息，如果不存在的话返回空
     * @param groupId 群组id
     */
    public IMGroup getGroupByDBHasNull(String groupId){
        IMGroup imGroup = IMDBManager.getInstance().getGroupInfo(groupId);
        return imGroup;
    }

    public void addUsersToGroup(final String groupId, final List<ImUser> newmembers, final IMNetCallBack callback){
        // Only uids go to the server, while the full ImUser objects are kept for the local cache
        // update after success.
        ImUser[] arr = newmembers.toArray(new ImUser[0]);
        String[] strArr = new String[arr.length];
        for(int i=0;i<arr.length;i++){
            strArr[i] = arr[i].getUid();
        }

        IMHttpClient.getInstance().addMembers(IMHelper.getInstance().getAppContext(), new BaseModel(), groupId, strArr, new IApiBaseHandleCallback(callback){
            @Override
            public void onHandle(Object output, Object input) {

                IMGroup imGroup = IMDBManager.getInstance().getGroupInfo(groupId);
                // Appends the given members without a duplicate check and grows the count by the
                // list size. Example: 5 members plus 2 added gives 7.
                imGroup.getMembers().addAll(newmembers);
                imGroup.setMembersCount(imGroup.getMembersCount() + newmembers.size());
                IMDBManager.getInstance().saveGroupInfoNoConfig(groupId, imGroup);
                // Listeners receive only the newly added members, not the whole list.
                EventBus.getDefault().post(new IMGroupUpdateEvent(2, groupId, newmembers));
            }
        });
    }

    /**
     * Builds a local placeholder group whose member list holds only the logged-in user from
     * DBManager, or stays empty when no user is stored; membersCount is set to 1 in both cases.
     */
    public IMGroup getDefaultGroupInfo(String groupId){
        EMGroup emGroup = EMClient.getInstance().groupManager().getGroup(groupId);
        List<ImUser> members = new ArrayList<>();
        User user = DBManager.getInstance().getUser();
        if (user != null) {
            ImUser imUser = new ImUser();
            imUser.setUid(user.getUid()+"");
            imUser.setNickname(user.getNickName());
            imUser.setHead(user.getIcon());
            members.add(imUser);
        }
        IMGroup group = new IMGroup(groupId);
        group.setMembersCount(1);
        group.setMembers(members);
        // Name and owner are filled in only when EMClient knows the group. An empty SDK name is
        // replaced with a fixed placeholder, and the owner id is converted with
        // IMUtils.hxIdToUserId.
        if (emGroup!=null)
        {
            String defaulName = emGroup.getGroupName();
            if (TextUtils.isEmpty(defaulName)){
                defaulName = "未命名";
            }

            group.setGroupName(defaulName);
            group.setOwner(IMUtils.hxIdToUserId(emGroup.getOwner()));
        }


        return group;
    }

    /**
     * Converts members to uids in list order and delegates to the private overload.
     */
    public void createGroup(String groupName, List<ImUser> allMembers, IMNetCallBack callback){
        String[] strArr = new String[allMembers.size()];
        for(int i=0;i<allMembers.size();i++){
            strArr[i] = allMembers.get(i).getUid();
        }


        createGroup(groupName, strArr, callback);
    }

    /**
     * The response arrives as an IMGroupResponse and goes straight to the caller's callback, with
     * nothing cached locally.
     */
    private void createGroup(String groupName, String[] allMembers, IMNetCallBack callback){
        IMGroup info = new IMGroup();
        info.setGroupName(groupName);
        info.setDescription("");
        // The owner is the logged-in user's uid, so a user must be stored in DBManager before
        // calling.
        info.setOwner(DBManager.getInstance().getUser().getUid()+"");
        IMHttpClient.getInstance().createGroup(IMHelper.getInstance().getAppContext(), new IMGroupResponse(), info, allMembers, new IApiBaseHandleCallback(callback));
    }

    public void blockUser(String groupId, String username, IMNetCallBack callback){
        try {
            // Goes to EMClient directly rather than the HTTP client; a HyphenateException is
            // printed and swallowed.
            EMClient.getInstance().groupManager().blockUser(groupId, username);
        } catch (HyphenateException e) {
            e.printStackTrace();
        }
    }

    public void blockGroupMessage(String groupId, IMNetCallBack callback){
        // Stores only a local per-group flag; no server or SDK call is made.
        IMDBManager.getInstance().saveBlockGroupConfig(groupId, true);
    }
    public void unblockGroupMessage(String groupId, IMNetCallBack callback){
        IMDBManager.getInstance().saveBlockGroupConfig(groupId,false);
    }

    public void saveSendGroupMessage(String groupId, boolean isSendMsg){
        // Local per-group send flag, read back by isSendGroupMessage.
        IMDBManager.getInstance().saveIsSendGroupMsg(groupId,isSendMsg);
    }
    public boolean isSendGroupMessage(String groupId){
        return IMDBManager.getInstance().IsSendGroupMsg(groupId);
    }

    public void quitGroup(String groupId, IMNetCallBack callback){
        // Leaves the cached group untouched, and the result goes straight to the callback.
        IMHttpClient.getInstance().quitGroup(IMHelper.getInstance().getAppContext(), new BaseModel(), groupId, new IApiBaseHandleCallback(callback));
    }

    public void removeUserFromGroup(final String groupId, final String uid, final IMNetCallBack callback){
        IMHttpClient.getInstance().deleteMembers(IMHelper.getInstance().getAppContext(), new BaseModel(), groupId, new String[]{uid}, new IApiBaseHandleCallback(callback){
            @Override
            public void onHandle(Object output, Object input) {

                IMGroup imGroup = IMDBManager.getInstance().getGroupInfo(groupId);
                // Removes at most one entry, the first with the given uid; breaking right after
                // remove keeps the shifted list from being walked with a stale index.
                for (int i = 0;i < imGroup.getMembers().size(); i++) {
                    if (uid.equals(imGroup.getMembers().get(i).getUid())) {
                        imGroup.getMembers().remove(i);
                        break;
                    }
                }
                // The count drops by one after each successful delete call.
                imGroup.setMembersCount(imGroup.getMembersCount() - 1);
                // After saving, the update event carries the remaining member list, whereas
                // addUsersToGroup sends only the added members.
                IMDBManager.getInstance().saveGroupInfoNoConfig(groupId, imGroup);
                //发送群组成员变更通知
                EventBus.getDefault().post(new IMGroupUpdateEvent(2, groupId, imGroup.getMembers()));
            }
        });
    }

    //获取聊天室列表服务器接口
    public void getChatRoomList(String cityId, String labelId, int page, IMNetCallBack callback){
        // Passes the chat room list response through unchanged, without caching.
        IMHttpClient.getInstance().getChatRoomList(IMHelper.getInstance().getAppContext(), new IMChatRoomListResponse(), cityId, labelId, page, new IApiBaseHandleCallback(callback));
    }

    //获取我的群组
    public void getMyclubs(IMNetCallBack callback){
        // Passes the club list response through unchanged, without caching.
        IMHttpClient.getInstance().getMyclubs(IMHelper.getInstance().getAppContext(), new IMMyClubListResponse(), new IApiBaseHandleCallback(callback));
    }

    //添加群组监听器
    public void addGroupChangeListener(EMGroupChangeListener listener){
        // Registers with the EMClient group manager; pair it with removeGroupChangeListener to
        // stop the callbacks.
        EMClient.getInstance().groupManager().addGroupChangeListener(listener);
    }
    //移除群组监听器
    public void removeGroupChangeListener(EMGroupChangeListener listener){
        EMClient.getInstance().groupManager().removeGroupChangeListener(listener);
    }

    /**
     * 申请加入群
     * @param groupId 群组id
     */
    public void personApplyAddGroup(String groupId, IMNetCallBack<BaseModel, String> callback){
        // Sends only the join request; nothing is cached locally.
        IMHttpClient.getInstance().personApplyAddGroup(IMHelper.getInstance().getAppContext(), new BaseModel(), groupId, new IApiBaseHandleCallback(callback));
    }
}
