package com.galtetra.clublib.event;

/**
 * Posted when a club activity's state was changed from its list (1 or 2, as the poster says).
 */
public class ActivityStatusChangedEvent {
    private int status;

    public ActivityStatusChangedEvent(int status) {
        this.status = status;
    }

    public int getStatus() {
        return status;
    }
}
