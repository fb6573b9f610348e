package com.dalriro.chat.event;

import com.dalriro.chat.entity.LiveChatMessageEntity;

/**
 * A chat message of the room: one the user sent (SEND_SUCESS once delivered, SEND_FAIL if not)
 * or one received (REC).
 */
public class LiveChatMessageEvent {

    public enum Event {
        SEND_SUCESS, SEND_FAIL, REC
    }

    private final Event event;

    public final LiveChatMessageEntity object;

    public LiveChatMessageEvent(Event event, LiveChatMessageEntity object) {
        this.event = event;
        this.object = object;
    }

    public Event getEvent() {
        return event;
    }
}
