/*
 * Stand-in for the Hyphenate 3 chat SDK (com.hyphenate), which can not be had here: users,
 * groups, chat rooms, conversations and messages are kept locally in this process.
 */
package com.hyphenate.chat;

import com.hyphenate.EMError;
import com.hyphenate.EMValueCallBack;

/**
 * The chat rooms of the local store. The app's backend makes its rooms on the chat server, so a
 * signed-in user joins a room by any id: the room is kept, with its members.
 */
public class EMChatRoomManager {

    EMChatRoomManager() {
    }

    public void joinChatRoom(String roomId, EMValueCallBack<EMChatRoom> callback) {
        String me = EMClient.getInstance().getCurrentUser();
        if (me == null) {
            callback.onError(EMError.USER_NOT_LOGIN, "not signed in");
            return;
        }
        if (roomId == null || roomId.length() == 0) {
            callback.onError(EMError.CHATROOM_INVALID_ID, "no such chat room: " + roomId);
            return;
        }
        EMChatRoom room;
        synchronized (EMLocalServer.class) {
            room = EMLocalServer.chatRooms.get(roomId);
            if (room == null) {
                room = new EMChatRoom(roomId);
                EMLocalServer.chatRooms.put(roomId, room);
            }
        }
        room.addMember(me);
        callback.onSuccess(room);
    }

    public void leaveChatRoom(String roomId) {
        EMChatRoom room = EMLocalServer.chatRooms.get(roomId);
        String me = EMClient.getInstance().getCurrentUser();
        if (room != null && me != null) {
            room.removeMember(me);
        }
    }
}
