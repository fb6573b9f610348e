/*
 * Stand-in for the Hyphenate 3 chat SDK (com.hyphenate), which can not be had here: users,
 * groups, conversations and messages are kept locally in this process.
 */
package com.hyphenate.chat;

import java.util.ArrayList;
import java.util.List;

public class EMGroup {
    private final String groupId;
    private String groupName;
    private String description;
    private String owner;
    private final List<String> members = new ArrayList<String>();
    private final List<String> blockedUsers = new ArrayList<String>();

    EMGroup(String groupId, String groupName, String description, String owner) {
        this.groupId = groupId;
        this.groupName = groupName;
        this.description = description;
        this.owner = owner;
    }

    public String getGroupId() { return groupId; }
    public String getGroupName() { return groupName; }
    public String getDescription() { return description; }
    public String getOwner() { return owner; }

    public synchronized List<String> getMembers() {
        return new ArrayList<String>(members);
    }

    /** Members, the owner among them. */
    public synchronized int getAffiliationsCount() {
        return members.size();
    }

    public synchronized int getMemberCount() {
        return members.size();
    }

    public synchronized List<String> getBlockedUsers() {
        return new ArrayList<String>(blockedUsers);
    }

    synchronized void addMember(String user) {
        if (!members.contains(user)) {
            members.add(user);
        }
    }

    synchronized void removeMember(String user) {
        members.remove(user);
    }

    synchronized void block(String user) {
        members.remove(user);
        if (!blockedUsers.contains(user)) {
            blockedUsers.add(user);
        }
    }
}
