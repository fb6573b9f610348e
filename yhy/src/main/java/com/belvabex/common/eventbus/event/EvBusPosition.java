/*
 * Wraps one int position, readable through the public field or through getPosition.
 */
package com.belvabex.common.eventbus.event;

/**
 * 定位
 */
public class EvBusPosition {
    public int position;

    public EvBusPosition(int position) {
        this.position = position;
    }

    public int getPosition() {
        return position;
    }
}
