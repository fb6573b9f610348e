/*
 * An event object carrying one integer location type, set at construction and read through
 * getLocationType.
 */
package com.lorvevik.yhy.eventbus;

public class EvBusLocation {
    private int type;

    public EvBusLocation(int type) {
        this.type = type;
    }

    public int getLocationType() {
        return type;
    }
}
