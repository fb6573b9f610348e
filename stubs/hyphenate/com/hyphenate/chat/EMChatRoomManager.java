/*
 * Stand-in for the Hyphenate 3 chat SDK (com.hyphenate), which can not be had here: users,
 * groups, conversations and messages are kept locally in this process.
 */
package com.hyphenate.chat;

import com.hyphenate.EMError;
import com.hyphenate.EMValueCallBack;
import com.hyphenate.exceptions.HyphenateException;

import java.util.concurrent.atomic.AtomicLong;

/** The chat rooms of the local store: made by a signed-in user, joined and left by id. */
public class EMChatRoomManager {

    private static final AtomicLong IDS = new AtomicLong(System.currentTimeMillis());

    EMChatRoomManager() {
    }

    public EMChatRoom createChatRoom(String subject, String description, String welcomeMessage, int maxUserCount, java.util.List<String> members) throws HyphenateException {
        String me = EMClient.getInstance().getCurrentUser();
        if (me == null) {
            throw new HyphenateException(EMError.USER_NOT_LOGIN, "not signed in");
        }
        EMChatRoom room = new EMChatRoom(String.valueOf(IDS.incrementAndGet()), subject, me);
        if (members != null) {
            for (String member : members) {
                room.join(member);
            }
        }
        EMLocalServer.chatRooms.put(room.getId(), room);
        return room;
    }

    public EMChatRoom getChatRoom(String roomId) {
        return EMLocalServer.chatRooms.get(roomId);
    }

    public void joinChatRoom(String roomId, EMValueCallBack<EMChatRoom> callback) {
        String me = EMClient.getInstance().getCurrentUser();
        EMChatRoom room = EMLocalServer.chatRooms.get(roomId);
        if (me == null) {
            callback.onError(EMError.USER_NOT_LOGIN, "not signed in");
        } else if (room == null) {
            callback.onError(EMError.CHATROOM_INVALID_ID, "no such chat room: " + roomId);
        } else {
            room.join(me);
            callback.onSuccess(room);
        }
    }

    public void leaveChatRoom(String roomId) {
        EMChatRoom room = EMLocalServer.chatRooms.get(roomId);
        String me = EMClient.getInstance().getCurrentUser();
        if (room != null && me != null) {
            room.leave(me);
        }
    }
}
