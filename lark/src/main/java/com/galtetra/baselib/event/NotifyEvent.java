package com.galtetra.baselib.event;

/**
 * 消息数变化: the new unread count, for chat messages or for the message centre's notices.
 */
public class NotifyEvent {

    public enum Type {
        /** 聊天消息 */
        message,
        /** 消息中心通知 */
        notify
    }

    private int count;
    private Type type;

    /** A change of the message centre's notices. */
    public NotifyEvent(int count) {
        this(count, Type.notify);
    }

    public NotifyEvent(int count, Type type) {
        this.count = count;
        this.type = type;
    }

    public int getCount() {
        return count;
    }

    public Type getType() {
        return type;
    }
}
