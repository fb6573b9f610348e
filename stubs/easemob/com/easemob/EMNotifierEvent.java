/*
 * Stand-in for the Easemob 2 chat SDK (com.easemob.*): the chat server can't be had here, so
 * conversations, messages and groups are kept locally in memory (EMChatManager, EMGroupManager),
 * and each message that arrives for the signed-in user is delivered to the registered
 * EMEventListeners. Only the members the lark code calls.
 */
package com.easemob;

public class EMNotifierEvent {

    public enum Event {
        EventNewMessage, EventDeliveryAck, EventReadAck, EventOfflineMessage
    }

    private final Event event;
    private final Object data;

    public EMNotifierEvent(Event event, Object data) {
        this.event = event;
        this.data = data;
    }

    public Event getEvent() {
        return event;
    }

    public Object getData() {
        return data;
    }
}
