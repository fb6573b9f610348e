/*
 * Stand-in for the Hyphenate 3 chat SDK (com.hyphenate), which can not be had here: users,
 * groups, chat rooms, conversations and messages are kept locally in this process.
 */
package com.hyphenate.chat;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * What the chat cloud would hold, kept in this process: the accounts, each user's local
 * conversations, the groups, the chat rooms joined, and what waits for a user who is not signed
 * in (messages and group notices), handed over when that user signs in.
 */
class EMLocalServer {

    /** A group event waiting for its user. */
    static final class GroupNotice {
        static final int REMOVED = 2;
        static final int AUTO_ACCEPTED = 3;

        final int kind;
        final String groupId;
        final String groupName;
        final String inviter;

        GroupNotice(int kind, String groupId, String groupName, String inviter) {
            this.kind = kind;
            this.groupId = groupId;
            this.groupName = groupName;
            this.inviter = inviter;
        }
    }

    static final Map<String, String> accounts = new HashMap<String, String>();
    static final Map<String, String> nicks = new HashMap<String, String>();
    static final Map<String, Map<String, EMConversation>> conversations = new HashMap<String, Map<String, EMConversation>>();
    /** What waits for each user, messages and group notices, in the order they happened. */
    static final Map<String, List<Object>> pending = new HashMap<String, List<Object>>();
    static final Map<String, EMGroup> groups = new LinkedHashMap<String, EMGroup>();
    static final Map<String, EMChatRoom> chatRooms = new HashMap<String, EMChatRoom>();

    /** The conversations kept on this device for the user ("" before anyone signs in). */
    static synchronized Map<String, EMConversation> conversationsOf(String user) {
        String key = user == null ? "" : user;
        Map<String, EMConversation> map = conversations.get(key);
        if (map == null) {
            map = new LinkedHashMap<String, EMConversation>();
            conversations.put(key, map);
        }
        return map;
    }

    static synchronized void post(String user, Object messageOrNotice) {
        List<Object> list = pending.get(user);
        if (list == null) {
            list = new ArrayList<Object>();
            pending.put(user, list);
        }
        list.add(messageOrNotice);
    }

    static synchronized List<Object> takePending(String user) {
        List<Object> list = pending.remove(user);
        return list == null ? new ArrayList<Object>() : list;
    }
}
