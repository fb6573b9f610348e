/*
 * Carries no data, so posting an instance is itself the whole signal.
 */
package com.belvabex.common.eventbus.event;

/**
 * 圈子Tab 点击刷新
 */
public class EvBusCircleTabRefresh {

    public EvBusCircleTabRefresh() {
    }
}
