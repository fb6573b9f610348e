/*
 * Pairs a venue id with a boolean collect flag. Both fields are private behind getters and
 * setters, so either can change after construction.
 */
package com.belvabex.common.eventbus.event;

public class EvBusVenueCollect {
    private long venueId;
    /**
     * One event type carries both true and false, so it reports either value of the flag.
     */
    private boolean collect;

    public EvBusVenueCollect(long venueId, boolean collect) {
        this.venueId = venueId;
        this.collect = collect;
    }

    public boolean isCollect() {
        return collect;
    }

    public void setCollect(boolean collect) {
        this.collect = collect;
    }

    public long getVenueId() {
        return venueId;
    }

    public void setVenueId(long venueId) {
        this.venueId = venueId;
    }
}
