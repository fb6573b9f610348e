/*
 * Stand-in for the Hyphenate 3 chat SDK (com.hyphenate), which can not be had here: users,
 * groups, conversations and messages are kept locally in this process.
 */
package com.hyphenate.chat;

import com.hyphenate.EMError;
import com.hyphenate.EMGroupChangeListener;
import com.hyphenate.exceptions.HyphenateException;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicLong;

/**
 * The groups of the local store. The owner creates, blocks, removes and destroys; each member
 * it touches is told through the registered listeners when signed in, else on signing in.
 */
public class EMGroupManager {

    /** A new group's options; the local store makes every group alike, so it reads none. */
    public static class EMGroupOptions {
    }

    private static final AtomicLong IDS = new AtomicLong(System.currentTimeMillis());

    private final List<EMGroupChangeListener> listeners = new CopyOnWriteArrayList<EMGroupChangeListener>();

    EMGroupManager() {
    }

    public void addGroupChangeListener(EMGroupChangeListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeGroupChangeListener(EMGroupChangeListener listener) {
        listeners.remove(listener);
    }

    /** The group, when the signed-in user is one of its members; else null. */
    public EMGroup getGroup(String groupId) {
        EMGroup group = EMLocalServer.groups.get(groupId);
        String me = EMClient.getInstance().getCurrentUser();
        if (group == null || me == null || !group.getMembers().contains(me)) {
            return null;
        }
        return group;
    }

    public EMGroup getGroupFromServer(String groupId) throws HyphenateException {
        checkSignedIn();
        EMGroup group = EMLocalServer.groups.get(groupId);
        if (group == null) {
            throw new HyphenateException(EMError.GROUP_INVALID_ID, "no such group: " + groupId);
        }
        return group;
    }

    /** Makes a group owned by the signed-in user; each invitee joins and is told so. */
    public EMGroup createGroup(String groupName, String desc, String[] allMembers, String reason, EMGroupOptions option) throws HyphenateException {
        String me = checkSignedIn();
        String groupId = String.valueOf(IDS.incrementAndGet());
        EMGroup group = new EMGroup(groupId, groupName, me);
        group.addMember(me);
        EMLocalServer.groups.put(groupId, group);
        if (allMembers != null) {
            for (String member : allMembers) {
                group.addMember(member);
                tell(member, new EMLocalServer.GroupNotice(EMLocalServer.GroupNotice.AUTO_ACCEPTED, groupId, groupName, me));
            }
        }
        return group;
    }

    public void blockUser(String groupId, String username) throws HyphenateException {
        EMGroup group = owned(groupId);
        group.block(username);
        tell(username, new EMLocalServer.GroupNotice(EMLocalServer.GroupNotice.REMOVED, groupId, group.getGroupName(), null));
    }

    private String checkSignedIn() throws HyphenateException {
        String me = EMClient.getInstance().getCurrentUser();
        if (me == null) {
            throw new HyphenateException(EMError.USER_NOT_LOGIN, "not signed in");
        }
        return me;
    }

    private EMGroup owned(String groupId) throws HyphenateException {
        String me = checkSignedIn();
        EMGroup group = EMLocalServer.groups.get(groupId);
        if (group == null) {
            throw new HyphenateException(EMError.GROUP_INVALID_ID, "no such group: " + groupId);
        }
        if (!me.equals(group.getOwner())) {
            throw new HyphenateException(EMError.GROUP_PERMISSION_DENIED, "only the owner may do this");
        }
        return group;
    }

    private void tell(String user, EMLocalServer.GroupNotice notice) {
        if (user.equals(EMClient.getInstance().getCurrentUser())) {
            deliver(notice);
        } else {
            EMLocalServer.post(user, notice);
        }
    }

    void deliver(EMLocalServer.GroupNotice notice) {
        for (EMGroupChangeListener listener : listeners) {
            if (notice.kind == EMLocalServer.GroupNotice.REMOVED) {
                listener.onUserRemoved(notice.groupId, notice.groupName);
            } else {
                listener.onAutoAcceptInvitationFromGroup(notice.groupId, notice.inviter, "");
            }
        }
    }
}
