/*
 * Wraps a single FocusChangeEnum value that the constructor sets. The setter can replace it, and
 * getEventType reads it back.
 */
package com.galtetra.baselib.event;

/**
 * 关注状态变化
 */
public class FocusChangeEvent {
    private FocusChangeEnum eventType;
    public FocusChangeEvent(FocusChangeEnum changeEnum){
        this.eventType=changeEnum;
    }

    public FocusChangeEnum getEventType() {
        return eventType;
    }

    public void setEventType(FocusChangeEnum eventType) {
        this.eventType = eventType;
    }

    /**
     * Has exactly two states, focus and cancelFocus, so a listener can branch on the value.
     */
    public static enum FocusChangeEnum{
        focus,cancelFocus;
    }
}
