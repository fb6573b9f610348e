package com.lorvevik.yhy.eventbus;

/**
 * The user followed or stopped following another user.
 */
public class EvBusUGCInfoAttention {
    private final long userId;
    private final boolean follow;

    public EvBusUGCInfoAttention(long userId, boolean follow) {
        this.userId = userId;
        this.follow = follow;
    }

    public long getUserId() {
        return userId;
    }

    public boolean isFollow() {
        return follow;
    }
}
