package com.belvabex.common.eventbus.event;

/**
 * 未读消息数变化
 */
public class EvBusMessageCount {
    private int count;

    public EvBusMessageCount(int count) {
        this.count = count;
    }

    public int getCount() {
        return count;
    }
}
