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
    private String owner;
    private final List<String> members = new ArrayList<String>();

    EMGroup(String groupId, String groupName, String owner) {
        this.groupId = groupId;
        this.groupName = groupName;
        this.owner = owner;
    }

    public String getGroupId() { return groupId; }
    public String getGroupName() { return groupName; }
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

    synchronized void addMember(String user) {
        if (!members.contains(user)) {
            members.add(user);
        }
    }

    synchronized void block(String user) {
        members.remove(user);
    }
}
