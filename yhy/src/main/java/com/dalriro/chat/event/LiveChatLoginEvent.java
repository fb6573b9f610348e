package com.dalriro.chat.event;

/**
 * The outcome of logging in to a live's chat room: SUCCESS with the room (liveId), or FAIL with
 * the server's or the request's error code.
 */
public class LiveChatLoginEvent {

    public enum Event {
        SUCCESS, FAIL
    }

    public final Event event;

    public final long liveId;

    public final int errorCode;

    public LiveChatLoginEvent(Event event, long liveId, int errorCode) {
        this.event = event;
        this.liveId = liveId;
        this.errorCode = errorCode;
    }
}
