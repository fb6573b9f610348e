/*
 * Stand-in for the Hyphenate 3 chat SDK (com.hyphenate), which can not be had here: users,
 * groups, conversations and messages are kept locally in this process.
 */
package com.hyphenate.chat;

import com.hyphenate.EMError;
import com.hyphenate.EMValueCallBack;

/** The chat rooms of the local store: it holds none (nothing makes one), so no join succeeds. */
public class EMChatRoomManager {

    EMChatRoomManager() {
    }

    public void joinChatRoom(String roomId, EMValueCallBack<EMChatRoom> callback) {
        if (EMClient.getInstance().getCurrentUser() == null) {
            callback.onError(EMError.USER_NOT_LOGIN, "not signed in");
        } else {
            callback.onError(EMError.CHATROOM_INVALID_ID, "no such chat room: " + roomId);
        }
    }

    public void leaveChatRoom(String roomId) {
    }
}
