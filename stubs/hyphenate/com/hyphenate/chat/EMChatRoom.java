/*
 * Stand-in for the Hyphenate 3 chat SDK (com.hyphenate), which can not be had here: users,
 * groups, conversations and messages are kept locally in this process.
 */
package com.hyphenate.chat;

import java.util.ArrayList;
import java.util.List;

public class EMChatRoom {
    private final String id;
    private final String name;
    private final String owner;
    private final List<String> members = new ArrayList<String>();

    EMChatRoom(String id, String name, String owner) {
        this.id = id;
        this.name = name;
        this.owner = owner;
    }

    public String getId() { return id; }
    public String getName() { return name; }
    public String getOwner() { return owner; }

    public synchronized List<String> getMemberList() {
        return new ArrayList<String>(members);
    }

    synchronized void join(String user) {
        if (!members.contains(user)) {
            members.add(user);
        }
    }

    synchronized void leave(String user) {
        members.remove(user);
    }
}
