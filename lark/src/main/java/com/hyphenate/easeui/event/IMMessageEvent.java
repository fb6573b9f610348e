/*
 * Event wrapping a message notification: type is one of the six ON_* codes here and object carries
 * the related payload, left untyped so each type can pass its own kind of data.
 */
package com.hyphenate.easeui.event;

public class IMMessageEvent {
    public static final int ON_MESSAGE_RECEIVED = 1;
    public static final int ON_CMD_MESSAGE_RECEIVED = 2;
    public static final int ON_MESSAGE_READ_ACK_RECEIVED = 3;
    public static final int ON_MESSAGE_DELIVERY_ACK_RECEIVED = 4;
    public static final int ON_MESSAGE_CHANGED = 5;
    public static final int ON_MESSAGE_LIST_REFRESH = 6;
    public int type;
    public Object object;

    public IMMessageEvent(int type, Object msg) {
        this.type = type;
        this.object = msg;
    }


}
