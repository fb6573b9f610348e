/*
 * Stand-in for the Hyphenate 3 chat SDK (com.hyphenate), which can not be had here: users,
 * groups, chat rooms, conversations and messages are kept locally in this process.
 */
package com.hyphenate.chat;

import java.util.ArrayList;
import java.util.List;

/**
 * A chat room of the local store. The app's backend names its rooms, the chat server only knows
 * their ids: a room's name is its id.
 */
public class EMChatRoom {
    private final String id;
    private final List<String> members = new ArrayList<String>();

    EMChatRoom(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return id;
    }

    synchronized List<String> getMembers() {
        return new ArrayList<String>(members);
    }

    synchronized void addMember(String user) {
        if (!members.contains(user)) {
            members.add(user);
        }
    }

    synchronized void removeMember(String user) {
        members.remove(user);
    }
}
