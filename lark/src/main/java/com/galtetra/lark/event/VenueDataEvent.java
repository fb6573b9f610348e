package com.galtetra.lark.event;

/**
 * Posted by the collect fragments after a delete, so that the collect screen leaves edit mode.
 */
public class VenueDataEvent {
    private int type;

    public VenueDataEvent(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
