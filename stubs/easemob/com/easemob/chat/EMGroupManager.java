/*
 * Stand-in for the Easemob 2 chat SDK (com.easemob.*): the chat server can't be had here, so
 * conversations, messages and groups are kept locally in memory (EMChatManager, EMGroupManager),
 * and each message that arrives for the signed-in user is delivered to the registered
 * EMEventListeners. Only the members the lark code calls.
 */
package com.easemob.chat;

import android.text.TextUtils;

import com.easemob.EMValueCallBack;
import com.easemob.exceptions.EaseMobException;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** Keeps the groups created here; the signed-in user owns and belongs to each. */
public class EMGroupManager {
    private static final EMGroupManager INSTANCE = new EMGroupManager();

    private final Map<String, EMGroup> groups = new LinkedHashMap<String, EMGroup>();
    private long nextId = 1;

    public static EMGroupManager getInstance() {
        return INSTANCE;
    }

    public synchronized EMGroup getGroup(String groupId) {
        return groups.get(groupId);
    }

    public EMGroup createPrivateGroup(String groupName, String desc, String[] members,
            boolean allowInvites, int maxUsers) throws EaseMobException {
        return createGroup(groupName, desc, members);
    }

    public EMGroup createPublicGroup(String groupName, String desc, String[] members,
            boolean needApprovalRequired, int maxUsers) throws EaseMobException {
        return createGroup(groupName, desc, members);
    }

    private synchronized EMGroup createGroup(String groupName, String desc, String[] members)
            throws EaseMobException {
        String owner = EMChatManager.getInstance().getCurrentUser();
        if (owner == null) {
            throw new EaseMobException(-1, "not logged in");
        }
        if (TextUtils.isEmpty(groupName)) {
            throw new EaseMobException(-1, "group name is empty");
        }
        EMGroup group = new EMGroup(String.valueOf(nextId++));
        group.setGroupName(groupName);
        group.setDescription(desc);
        group.setOwner(owner);
        group.addMember(owner);
        if (members != null) {
            for (String member : members) {
                group.addMember(member);
            }
        }
        groups.put(group.getGroupId(), group);
        return group;
    }

    /** Answers with the groups the signed-in user belongs to. */
    public void asyncGetGroupsFromServer(EMValueCallBack<List<EMGroup>> callback) {
        String user = EMChatManager.getInstance().getCurrentUser();
        if (user == null) {
            callback.onError(-1, "not logged in");
            return;
        }
        List<EMGroup> mine = new ArrayList<EMGroup>();
        synchronized (this) {
            for (EMGroup group : groups.values()) {
                if (group.getMembers().contains(user)) {
                    mine.add(group);
                }
            }
        }
        callback.onSuccess(mine);
    }
}
