/*
 * Stand-in for the Hyphenate 3 chat SDK (com.hyphenate), which can not be had here: users,
 * groups, conversations and messages are kept locally in this process.
 */
package com.hyphenate.chat;

/** A chat room as a join hands it over; the local store holds none (see EMChatRoomManager). */
public abstract class EMChatRoom {
    public abstract String getId();

    public abstract String getName();
}
